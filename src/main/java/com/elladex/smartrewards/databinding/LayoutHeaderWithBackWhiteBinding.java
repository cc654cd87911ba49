/*
 * Binds the smallest header layout, a ConstraintLayout root with a single back-button container,
 * and fails fast in bind if that child is missing.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class LayoutHeaderWithBackWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBackHeader;

  public LayoutHeaderWithBackWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBackHeader) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Only one id is checked, so any failure message names btn_back_header; the root must itself be
   * a ConstraintLayout or the cast throws ClassCastException.
   */
  @NonNull
  public static LayoutHeaderWithBackWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_header;
      ConstraintLayout btnBackHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      return new LayoutHeaderWithBackWhiteBinding((ConstraintLayout) rootView, btnBackHeader);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
