/*
 * Wraps the activity_splash_screen layout, whose root is a ConstraintLayout exposed under two
 * names, rootView and rootLayoutSplash. No child ids are looked up, so bind fails only on a null
 * or non-ConstraintLayout root.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with message rootView when given null.
   */
  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootLayoutSplash is the root view itself, not a child. findChildViewById skips the root, so
    // the root is cast directly and the same object fills both fields.
    ConstraintLayout rootLayoutSplash = (ConstraintLayout) rootView;

    return new ActivitySplashScreenBinding((ConstraintLayout) rootView, rootLayoutSplash);
  }
}
