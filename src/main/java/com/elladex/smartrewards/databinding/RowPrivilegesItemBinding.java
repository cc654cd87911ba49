package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Privilege row rooted at a CardView, with the same fields as RowHighlightItemAtSearchBinding.
 */
public final class RowPrivilegesItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imagePrivilege;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  @NonNull
  public final TextView tvSubHeader;

  /**
   * Stores the root and the five child views unchecked. All must be non-null.
   */
  public RowPrivilegesItemBinding(@NonNull CardView rootView, @NonNull ImageView imagePrivilege,
      @NonNull TextView tvHeader, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.imagePrivilege = imagePrivilege;
    this.tvHeader = tvHeader;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
