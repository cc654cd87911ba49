package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Search result row with the same fields as RowHighlightsListItemBinding, minus tvStatusHighlight.
 */
public final class RowSearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHighlightLine;

  @NonNull
  public final ImageView imgPrivilegesList;

  @NonNull
  public final ConstraintLayout rootPrivileges;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  @NonNull
  public final TextView tvPrivilegesDetail;

  /**
   * The two ImageViews and three TextViews share types, so argument order must match field order
   * to bind the right views.
   */
  public RowSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHighlightLine, @NonNull ImageView imgPrivilegesList,
      @NonNull ConstraintLayout rootPrivileges, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesDetail) {
    this.rootView = rootView;
    this.imgHighlightLine = imgHighlightLine;
    this.imgPrivilegesList = imgPrivilegesList;
    this.rootPrivileges = rootPrivileges;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvPrivilegesDetail = tvPrivilegesDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
