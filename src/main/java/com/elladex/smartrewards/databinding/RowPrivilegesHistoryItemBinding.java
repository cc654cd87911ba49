package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one privilege history row. The horizontal variant has the same fields except
 * imgPrivilegesHistoryLine.
 */
public final class RowPrivilegesHistoryItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivilegesHistoryLine;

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

  public RowPrivilegesHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivilegesHistoryLine, @NonNull ImageView imgPrivilegesHistoryList,
      @NonNull ConstraintLayout rootPrivilegesHistory, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesHistoryDetail,
      @NonNull TextView tvStatusPrivCoupon) {
    this.rootView = rootView;
    this.imgPrivilegesHistoryLine = imgPrivilegesHistoryLine;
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
    // The row's top view is rootView, not rootPrivilegesHistory.
    return rootView;
  }
}
