package com.elladex.smartrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the splash screen's root and one inner layout.
 */
public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Nothing here requires this to differ from rootView; both are stored as passed.
   */
  @NonNull
  public final ConstraintLayout rootLayoutSplash;

  public ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayoutSplash) {
    this.rootView = rootView;
    this.rootLayoutSplash = rootLayoutSplash;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
