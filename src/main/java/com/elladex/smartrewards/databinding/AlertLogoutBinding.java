package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Keeps the root and btnClose as final fields. getRoot always returns the same ConstraintLayout
 * given at construction.
 */
public final class AlertLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  public AlertLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
