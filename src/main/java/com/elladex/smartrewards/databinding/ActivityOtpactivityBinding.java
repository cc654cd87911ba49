/*
 * Binds the activity_otpactivity layout, which exposes only its ConstraintLayout root; bind checks
 * the root for null, casts it and wraps it, and the inflate overloads delegate to bind.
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

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned root has no parent unless addView
    // below runs.
    View root = inflater.inflate(R.layout.activity_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpactivityBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this null check is the one error path, and it reports the
    // parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout root to be a ConstraintLayout.
    return new ActivityOtpactivityBinding((ConstraintLayout) rootView);
  }
}
