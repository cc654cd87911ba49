package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * btnRedemptionUseCoupon is a ConstraintLayout used as a button, so it takes click listeners but
 * has no text of its own. tvCountDownTime is a plain TextView whose text must be set from outside.
 */
public final class FragmentPrivilegesConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnRedemptionUseCoupon;

  @NonNull
  public final TextView tvCountDownTime;

  public FragmentPrivilegesConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnRedemptionUseCoupon, @NonNull TextView tvCountDownTime) {
    this.rootView = rootView;
    this.btnRedemptionUseCoupon = btnRedemptionUseCoupon;
    this.tvCountDownTime = tvCountDownTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
