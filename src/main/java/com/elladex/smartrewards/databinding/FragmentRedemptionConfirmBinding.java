package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a redemption confirm layout. Cancel is a ConstraintLayout and Yes is a Button, so their
 * click listeners attach to different view types.
 */
public final class FragmentRedemptionConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPrivilegesRedemptionConfirmCancel;

  @NonNull
  public final Button btnPrivilegesRedemptionConfirmYes;

  @NonNull
  public final TextView tvCouponName;

  /**
   * All four references are stored as given; nothing is checked or copied.
   */
  public FragmentRedemptionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPrivilegesRedemptionConfirmCancel,
      @NonNull Button btnPrivilegesRedemptionConfirmYes, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.btnPrivilegesRedemptionConfirmCancel = btnPrivilegesRedemptionConfirmCancel;
    this.btnPrivilegesRedemptionConfirmYes = btnPrivilegesRedemptionConfirmYes;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
