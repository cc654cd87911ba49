/*
 * Binds the activity_login layout: a LoginWebView and a skip TextView under a ConstraintLayout
 * root. bind looks both up by id and returns the binding, or throws naming whichever id was not
 * found first.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;
import com.elladex.smartrewards.ui.login.LoginWebView;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; addView below does the attaching when it is requested.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // loginWebView is checked before tvSkip, so if both are missing, loginWebView is the one named
    // in the error.
    missingId: {
      id = R.id.loginWebView;
      LoginWebView loginWebView = ViewBindings.findChildViewById(rootView, id);
      if (loginWebView == null) {
        break missingId;
      }

      id = R.id.tvSkip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      // The typed LoginWebView comes straight from the lookup, so the layout must declare that
      // exact view class under this id.
      return new ActivityLoginBinding((ConstraintLayout) rootView, loginWebView, tvSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
