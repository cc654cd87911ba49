/*
 * Wraps the alert_bottom_sheet_with_button layout: a ConstraintLayout root with a close button and
 * two text views. inflate creates the tree and passes it to bind. bind resolves button_close,
 * tv_error_des and tv_error_title in that order. An object exists only if all three were found,
 * and the first absent view ends binding with a NullPointerException naming its id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class AlertBottomSheetWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id button_close. It must be a Button or a subclass of it, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Performs no validation. bind is the path that guarantees all three views are present.
   */
  public AlertBottomSheetWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull TextView tvErrorDes, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertBottomSheetWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so the returned view is the layout root in
    // every case. It is then attached by hand if requested.
    View root = inflater.inflate(R.layout.alert_bottom_sheet_with_button, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertBottomSheetWithButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is reported. For example, a layout missing both button_close
    // and tv_error_title reports button_close.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new AlertBottomSheetWithButtonBinding((ConstraintLayout) rootView, buttonClose,
          tvErrorDes, tvErrorTitle);
    }
    // Reached only after a break. Converts the recorded id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
