package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the root and two text views; it has no image or buttons, unlike the active coupon
 * binding.
 */
public final class FragmentPrivilegesExpireCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponExpireCode;

  @NonNull
  public final TextView tvStatusCoupon;

  /**
   * Stores the given references unchanged; no argument is validated.
   */
  public FragmentPrivilegesExpireCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponExpireCode, @NonNull TextView tvStatusCoupon) {
    this.rootView = rootView;
    this.tvCouponExpireCode = tvCouponExpireCode;
    this.tvStatusCoupon = tvStatusCoupon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
