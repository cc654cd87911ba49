package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Horizontal form of the privilege history row. It has no imgPrivilegesHistoryLine field, so code
 * shared with the vertical row must not rely on that view.
 */
public final class RowPrivilegesHistoryItemHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivilegesHistoryList;

  @NonNull
  public final ConstraintLayout rootPrivilegesHistory;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  @NonNull
  public final TextView tvPrivilegesHistoryDetail;

  @NonNull
  public final TextView tvStatusPrivCoupon;

  public RowPrivilegesHistoryItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivilegesHistoryList,
      @NonNull ConstraintLayout rootPrivilegesHistory, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesHistoryDetail,
      @NonNull TextView tvStatusPrivCoupon) {
    this.rootView = rootView;
    this.imgPrivilegesHistoryList = imgPrivilegesHistoryList;
    this.rootPrivilegesHistory = rootPrivilegesHistory;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvPrivilegesHistoryDetail = tvPrivilegesHistoryDetail;
    this.tvStatusPrivCoupon = tvStatusPrivCoupon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
