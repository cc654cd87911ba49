package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding rooted at a CardView. Compared with RowHighlightItemBinding, it also holds
 * tvSubHeader.
 */
public final class RowHighlightItemAtSearchBinding implements ViewBinding {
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
   * Assigns the views without checking them. Callers must pass non-null views, as the annotations
   * declare.
   */
  public RowHighlightItemAtSearchBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePrivilege, @NonNull TextView tvHeader,
      @NonNull TextView tvPrivEndDate, @NonNull TextView tvPrivStartDate,
      @NonNull TextView tvSubHeader) {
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
