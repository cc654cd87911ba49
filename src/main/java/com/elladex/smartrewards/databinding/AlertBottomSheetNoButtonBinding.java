/*
 * Wraps the alert_bottom_sheet_no_button layout, exposing its ConstraintLayout root and two text
 * views found under tv_error_des and tv_error_title. The three-argument inflate creates the tree,
 * optionally attaches it, and passes the root to bind. bind finds the description first and then
 * the title, building the binding only when both are present. Otherwise it throws a
 * NullPointerException naming the first id not found.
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

public final class AlertBottomSheetNoButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Stores the references as given. Null checks happen only in bind, before this constructor runs.
   */
  public AlertBottomSheetNoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvErrorDes, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBottomSheetNoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, but attaching is deferred to the explicit addView below.
    View root = inflater.inflate(R.layout.alert_bottom_sheet_no_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBottomSheetNoButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id naming the lookup that returned null. The return inside
    // is the only successful exit.
    missingId: {
      id = R.id.tv_error_des;
      TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDes == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new AlertBottomSheetNoButtonBinding((ConstraintLayout) rootView, tvErrorDes,
          tvErrorTitle);
    }
    // Builds the error message from the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
