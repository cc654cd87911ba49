package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the redemption complete screen's views.
 */
public final class ActivityRedemptionCompleteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The barcode and QR code controls are ConstraintLayouts, not Buttons, so Button-only methods
   * are unavailable on them.
   */
  @NonNull
  public final ConstraintLayout btnCouponBarcode;

  @NonNull
  public final ConstraintLayout btnCouponQrcode;

  @NonNull
  public final ImageView imgCoupon;

  /**
   * Nested binding for the green header, not a View.
   */
  @NonNull
  public final LayoutHeaderNormalGreenBinding layoutHeaderNormalGreen;

  @NonNull
  public final ProgressBar progressBarRedemption;

  @NonNull
  public final TextView tvPrivilegesRedeemCompleteDate;

  @NonNull
  public final TextView tvRemainingPoint;

  /**
   * Stored as given; NonNull is not checked at runtime.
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
}
