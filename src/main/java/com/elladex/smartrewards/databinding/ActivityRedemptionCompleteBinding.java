/*
 * Gives typed, final references to the views of activity_redemption_complete: two
 * ConstraintLayouts, an ImageView, a ProgressBar, two TextViews and the included header as a
 * LayoutHeaderNormalGreenBinding. Either inflate overload inflates the layout and passes its root
 * to bind. bind checks seven ids in a fixed order. It returns a complete binding or throws a
 * NullPointerException naming the first id not found.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityRedemptionCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout rather than Button; the class here must match the one in the layout
   * or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnCouponBarcode;

  @NonNull
  public final ConstraintLayout btnCouponQrcode;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final LayoutHeaderNormalGreenBinding layoutHeaderNormalGreen;

  @NonNull
  public final ProgressBar progressBarRedemption;

  @NonNull
  public final TextView tvPrivilegesRedeemCompleteDate;

  @NonNull
  public final TextView tvRemainingPoint;

  /**
   * Assigns each argument to its field without checks; two ConstraintLayout parameters sit side by
   * side, so callers must keep their order.
   */
  public ActivityRedemptionCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCouponBarcode, @NonNull ConstraintLayout btnCouponQrcode,
      @NonNull ImageView imgCoupon, @NonNull LayoutHeaderNormalGreenBinding layoutHeaderNormalGreen,
      @NonNull ProgressBar progressBarRedemption,
      @NonNull TextView tvPrivilegesRedeemCompleteDate, @NonNull TextView tvRemainingPoint) {
    this.rootView = rootView;
    this.btnCouponBarcode = btnCouponBarcode;
    this.btnCouponQrcode = btnCouponQrcode;
    this.imgCoupon = imgCoupon;
    this.layoutHeaderNormalGreen = layoutHeaderNormalGreen;
    this.progressBarRedemption = progressBarRedemption;
    this.tvPrivilegesRedeemCompleteDate = tvPrivilegesRedeemCompleteDate;
    this.tvRemainingPoint = tvRemainingPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent, so the returned root is detached.
   */
  @NonNull
  public static ActivityRedemptionCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does it when attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityRedemptionCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redemption_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with both btnCouponBarcode and btnCouponQrcode found but imgCoupon absent, id is
   * R.id.imgCoupon when the lookup returns null. The break skips the return, and the exception
   * names that id.
   */
  @NonNull
  public static ActivityRedemptionCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block's break is the only way to the throw after it.
    missingId: {
      id = R.id.btnCouponBarcode;
      ConstraintLayout btnCouponBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponBarcode == null) {
        break missingId;
      }

      id = R.id.btnCouponQrcode;
      ConstraintLayout btnCouponQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponQrcode == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.layoutHeaderNormalGreen;
      View layoutHeaderNormalGreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderNormalGreen == null) {
        break missingId;
      }
      // Built only after the include's view passed its null check.
      LayoutHeaderNormalGreenBinding binding_layoutHeaderNormalGreen = LayoutHeaderNormalGreenBinding.bind(layoutHeaderNormalGreen);

      id = R.id.progressBarRedemption;
      ProgressBar progressBarRedemption = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRedemption == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesRedeemCompleteDate;
      TextView tvPrivilegesRedeemCompleteDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesRedeemCompleteDate == null) {
        break missingId;
      }

      id = R.id.tvRemainingPoint;
      TextView tvRemainingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingPoint == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; the header argument is the nested
      // binding, not the raw view found for it.
      return new ActivityRedemptionCompleteBinding((ConstraintLayout) rootView, btnCouponBarcode,
          btnCouponQrcode, imgCoupon, binding_layoutHeaderNormalGreen, progressBarRedemption,
          tvPrivilegesRedeemCompleteDate, tvRemainingPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
