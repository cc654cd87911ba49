package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the privilege history screen, with list, empty-state, loading and point views.
 */
public final class ActivityPrivilegesHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding for the header. Use its own getRoot for the header view.
   */
  @NonNull
  public final LayoutHeaderWithBackWhiteBinding layoutHeaderPrivHis;

  @NonNull
  public final ConstraintLayout layoutNonPrivilegesHistory;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final ProgressBar progressBarPrivHisList;

  @NonNull
  public final RecyclerView recyclerviewPrivilegesHistory;

  @NonNull
  public final TextView tvPrivilegesHistoryOrder;

  @NonNull
  public final TextView tvPrivilegesHistoryPoint;

  /**
   * Two ConstraintLayouts and two TextViews can be swapped without a compile error, so keep the
   * argument order.
   */
  public ActivityPrivilegesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithBackWhiteBinding layoutHeaderPrivHis,
      @NonNull ConstraintLayout layoutNonPrivilegesHistory, @NonNull ConstraintLayout layoutPoint,
      @NonNull ProgressBar progressBarPrivHisList, @NonNull RecyclerView recyclerviewPrivilegesHistory,
      @NonNull TextView tvPrivilegesHistoryOrder, @NonNull TextView tvPrivilegesHistoryPoint) {
    this.rootView = rootView;
    this.layoutHeaderPrivHis = layoutHeaderPrivHis;
    this.layoutNonPrivilegesHistory = layoutNonPrivilegesHistory;
    this.layoutPoint = layoutPoint;
    this.progressBarPrivHisList = progressBarPrivHisList;
    this.recyclerviewPrivilegesHistory = recyclerviewPrivilegesHistory;
    this.tvPrivilegesHistoryOrder = tvPrivilegesHistoryOrder;
    this.tvPrivilegesHistoryPoint = tvPrivilegesHistoryPoint;
  }

  /**
   * Returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
