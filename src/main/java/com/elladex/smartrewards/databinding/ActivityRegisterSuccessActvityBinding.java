/*
 * Wraps the activity_register_success_actvity layout, whose root is a LinearLayout, and exposes
 * only that root. No child views are looked up, so bind cannot fail for an absent id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityRegisterSuccessActvityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityRegisterSuccessActvityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterSuccessActvityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterSuccessActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_success_actvity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with message rootView if given null, and ClassCastException if the
   * root is not a LinearLayout; any LinearLayout is accepted as is.
   */
  @NonNull
  public static ActivityRegisterSuccessActvityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRegisterSuccessActvityBinding((LinearLayout) rootView);
  }
}
