package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elladex.smartrewards.ui.login.LoginWebView;

/**
 * View binding for the login screen, holding the LoginWebView and a skip label.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoginWebView loginWebView;

  @NonNull
  public final TextView tvSkip;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoginWebView loginWebView, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.loginWebView = loginWebView;
    this.tvSkip = tvSkip;
  }

  /**
   * Returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
