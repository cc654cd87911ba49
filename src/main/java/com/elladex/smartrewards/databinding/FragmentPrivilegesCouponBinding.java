package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the coupon layout's views as final fields set once in the constructor. btnCouponBarcode
 * and btnCouponQrcode are ConstraintLayouts, not Buttons.
 */
public final class FragmentPrivilegesCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCouponBarcode;

  @NonNull
  public final ConstraintLayout btnCouponQrcode;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final TextView tvCouponCode;

  public FragmentPrivilegesCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCouponBarcode, @NonNull ConstraintLayout btnCouponQrcode,
      @NonNull ImageView imgCoupon, @NonNull TextView tvCouponCode) {
    this.rootView = rootView;
    this.btnCouponBarcode = btnCouponBarcode;
    this.btnCouponQrcode = btnCouponQrcode;
    this.imgCoupon = imgCoupon;
    this.tvCouponCode = tvCouponCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
