/*
 * Wraps the bottom_sheet_layout: a ConstraintLayout root with a close button and two text views.
 * Unlike the other bindings here, there is no bind method and no attach flag. The two-argument
 * inflate creates the tree and performs the child lookups itself, in the order button_close,
 * tv_error_des, tv_error_title. It returns a binding only when all three views are found.
 * Otherwise it throws a NullPointerException naming the first missing id.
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

public final class BottomSheetLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Does not check its arguments. inflate calls it only after all three lookups have succeeded.
   */
  public BottomSheetLayoutBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * The parent may be null. It is used only for layout params and is never added to, so the caller
   * must attach getRoot() itself.
   */
  @NonNull
  public static BottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so root is the inflated layout root and not the parent.
    View root = inflater.inflate(R.layout.bottom_sheet_layout, parent, false);
    int id;
    // Each id is stored before its lookup, so a break leaves the missing id in place for the
    // message.
    missingId: {
      id = R.id.button_close;
      Button buttonClose = ViewBindings.findChildViewById(root, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.tv_error_des;
      TextView tvErrorDes = ViewBindings.findChildViewById(root, id);
      if (tvErrorDes == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(root, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new BottomSheetLayoutBinding((ConstraintLayout) root, buttonClose, tvErrorDes,
          tvErrorTitle);
    }
    // Reached only through a break. Turns the stored id into its resource name.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
