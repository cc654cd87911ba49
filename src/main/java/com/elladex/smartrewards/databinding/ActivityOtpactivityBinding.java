package com.elladex.smartrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding whose only view is the root layout.
 */
public final class ActivityOtpactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityOtpactivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
