/*
 * Wraps the activity_yes_no_add_card layout, which has no child views looked up, so the binding
 * exposes only its LinearLayout root. inflate creates the tree and passes it to bind, which does
 * no more than a null check and a cast.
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

public final class ActivityYesNoAddCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityYesNoAddCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYesNoAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYesNoAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params of the root. Adding it to the parent is done
    // explicitly on the next line.
    View root = inflater.inflate(R.layout.activity_yes_no_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYesNoAddCardBinding bind(@NonNull View rootView) {
    // With no child lookups there is no resource id to report, so a null root is caught here and
    // the message is only the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ActivityYesNoAddCardBinding((LinearLayout) rootView);
  }
}
