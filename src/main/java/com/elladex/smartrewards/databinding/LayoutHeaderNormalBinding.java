/*
 * Wraps a header view whose root is a ConstraintLayout and exposes two required children, the
 * ImageView btnBackHeader and the TextView tvHeaderNormal. Only bind is offered. It looks up both
 * ids in order and throws naming the first one missing.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class LayoutHeaderNormalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackHeader;

  @NonNull
  public final TextView tvHeaderNormal;

  public LayoutHeaderNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackHeader, @NonNull TextView tvHeaderNormal) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
    this.tvHeaderNormal = tvHeaderNormal;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNormalBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it on the view that was absent. btn_back_header is
    // checked first, so it is the one reported if both are missing.
    int id;
    missingId: {
      id = R.id.btn_back_header;
      ImageView btnBackHeader = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      id = R.id.tvHeaderNormal;
      TextView tvHeaderNormal = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNormal == null) {
        break missingId;
      }

      // Reached only after both views were found; the root must be a ConstraintLayout for the
      // cast.
      return new LayoutHeaderNormalBinding((ConstraintLayout) rootView, btnBackHeader,
          tvHeaderNormal);
    }
    // getResourceName gives the failing id's full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
