package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one coverpage list row. This class has no bind or inflate, so instances come
 * only from the constructor.
 */
public final class RowCoverpageListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCoverpageShare;

  @NonNull
  public final ImageView imgCoverpage;

  @NonNull
  public final ImageView imgCoverpageLine;

  @NonNull
  public final ConstraintLayout rootCoverpage;

  @NonNull
  public final TextView tvCoverPageTitle;

  @NonNull
  public final TextView tvCoverpageDate;

  @NonNull
  public final TextView tvCoverpageDescription;

  @NonNull
  public final TextView tvCoverpageShopName;

  public RowCoverpageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCoverpageShare, @NonNull ImageView imgCoverpage,
      @NonNull ImageView imgCoverpageLine, @NonNull ConstraintLayout rootCoverpage,
      @NonNull TextView tvCoverPageTitle, @NonNull TextView tvCoverpageDate,
      @NonNull TextView tvCoverpageDescription, @NonNull TextView tvCoverpageShopName) {
    this.rootView = rootView;
    this.btnCoverpageShare = btnCoverpageShare;
    this.imgCoverpage = imgCoverpage;
    this.imgCoverpageLine = imgCoverpageLine;
    this.rootCoverpage = rootCoverpage;
    this.tvCoverPageTitle = tvCoverPageTitle;
    this.tvCoverpageDate = tvCoverpageDate;
    this.tvCoverpageDescription = tvCoverpageDescription;
    this.tvCoverpageShopName = tvCoverpageShopName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // The root ConstraintLayout is the top of the row's view hierarchy.
    return rootView;
  }
}
