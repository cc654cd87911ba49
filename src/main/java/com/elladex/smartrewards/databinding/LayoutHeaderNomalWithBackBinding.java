/*
 * Wraps a header view whose root is a ConstraintLayout and exposes one required child,
 * btnBackHeader, also a ConstraintLayout. Only bind is offered. It performs the single lookup and
 * throws at once if the view is absent.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class LayoutHeaderNomalWithBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBackHeader;

  public LayoutHeaderNomalWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBackHeader) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNomalWithBackBinding bind(@NonNull View rootView) {
    // Looked up by btn_back_header and cast straight to ConstraintLayout. A view of another type
    // under that id causes a ClassCastException, not the missing-view path.
    ConstraintLayout btnBackHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.btn_back_header);
    if (btnBackHeader == null) {
      // With only one lookup there is no id tracking; the message names btn_back_header directly.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_back_header)));
    }

    // The root must itself be a ConstraintLayout for this cast to succeed.
    return new LayoutHeaderNomalWithBackBinding((ConstraintLayout) rootView, btnBackHeader);
  }
}
