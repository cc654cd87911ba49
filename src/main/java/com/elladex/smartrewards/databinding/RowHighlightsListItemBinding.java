package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one highlights list row. getRoot returns rootView; rootPrivileges is a separate field
 * and plays no part in it.
 */
public final class RowHighlightsListItemBinding implements ViewBinding {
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

  @NonNull
  public final TextView tvStatusHighlight;

  public RowHighlightsListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHighlightLine, @NonNull ImageView imgPrivilegesList,
      @NonNull ConstraintLayout rootPrivileges, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesDetail,
      @NonNull TextView tvStatusHighlight) {
    this.rootView = rootView;
    this.imgHighlightLine = imgHighlightLine;
    this.imgPrivilegesList = imgPrivilegesList;
    this.rootPrivileges = rootPrivileges;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvPrivilegesDetail = tvPrivilegesDetail;
    this.tvStatusHighlight = tvStatusHighlight;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
