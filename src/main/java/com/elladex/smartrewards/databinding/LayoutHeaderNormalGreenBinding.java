/*
 * Wraps a header view whose root is a ConstraintLayout and exposes its one required child, the
 * ImageView btnBackHeader. Only bind is offered. It performs the single lookup and throws
 * immediately if the view is absent.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class LayoutHeaderNormalGreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackHeader;

  public LayoutHeaderNormalGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackHeader) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNormalGreenBinding bind(@NonNull View rootView) {
    // The result is cast straight to ImageView. A view of another type under btn_back_header
    // causes a ClassCastException instead of reaching the null check.
    ImageView btnBackHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back_header);
    if (btnBackHeader == null) {
      // With only one lookup, the message names btn_back_header directly.
      throw new NullPointerException(
          "Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btn_back_header)));
    }

    // The cast requires the root to be a ConstraintLayout.
    return new LayoutHeaderNormalGreenBinding((ConstraintLayout) rootView, btnBackHeader);
  }
}
