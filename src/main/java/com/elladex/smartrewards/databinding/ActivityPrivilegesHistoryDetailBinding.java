package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Holds fixed references to the privileges history detail screen's views, so callers reach each
 * view through a field instead of searching the tree.
 */
public final class ActivityPrivilegesHistoryDetailBinding implements ViewBinding {
  /**
   * Top of the view tree; getRoot returns this same object, and it is the view the screen should
   * display.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBranches;

  @NonNull
  public final ConstraintLayout btnConditions;

  @NonNull
  public final Button btnPrivilegesDetailRedeem;

  @NonNull
  public final Button btnPrivilegesDetailSeeCoupon;

  /**
   * Typed as the carousel library's ImageCarousel, so its own API is available without casting.
   */
  @NonNull
  public final ImageCarousel imgCaroselPrivilegesDetail;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPrivilegesDetail;

  /**
   * A nested binding, not a View, so the header's own views are reached through it.
   */
  @NonNull
  public final LayoutHeaderNormal2Binding layoutHeaderNormal2;

  @NonNull
  public final ConstraintLayout layoutPrivilegesPoint;

  @NonNull
  public final ProgressBar progressPrivHisDetail;

  @NonNull
  public final RecyclerView recyclerviewPolicy;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvDetailConditionBranches;

  @NonNull
  public final TextView tvPrivilegesDetailBy;

  @NonNull
  public final TextView tvPrivilegesDetailEndDate;

  @NonNull
  public final TextView tvPrivilegesDetailRemainingPoint;

  @NonNull
  public final TextView tvPrivilegesDetailStartDate;

  @NonNull
  public final TextView tvPrivilegesDetailTitle;

  @NonNull
  public final TextView tvPrivilegesPoint;

  /**
   * Every argument is stored as given. NonNull is only a hint for tools and nothing here checks it
   * at runtime, so a null would fail only at first use of that field.
   */
  public ActivityPrivilegesHistoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBranches, @NonNull ConstraintLayout btnConditions,
      @NonNull Button btnPrivilegesDetailRedeem, @NonNull Button btnPrivilegesDetailSeeCoupon,
      @NonNull ImageCarousel imgCaroselPrivilegesDetail, @NonNull ImageView imgDot,
      @NonNull ImageView imgLocation, @NonNull ImageView imgPrivilegesDetail,
      @NonNull LayoutHeaderNormal2Binding layoutHeaderNormal2,
      @NonNull ConstraintLayout layoutPrivilegesPoint, @NonNull ProgressBar progressPrivHisDetail,
      @NonNull RecyclerView recyclerviewPolicy, @NonNull TextView textView11,
      @NonNull TextView tvDetailConditionBranches, @NonNull TextView tvPrivilegesDetailBy,
      @NonNull TextView tvPrivilegesDetailEndDate,
      @NonNull TextView tvPrivilegesDetailRemainingPoint,
      @NonNull TextView tvPrivilegesDetailStartDate, @NonNull TextView tvPrivilegesDetailTitle,
      @NonNull TextView tvPrivilegesPoint) {
    this.rootView = rootView;
    this.btnBranches = btnBranches;
    this.btnConditions = btnConditions;
    this.btnPrivilegesDetailRedeem = btnPrivilegesDetailRedeem;
    this.btnPrivilegesDetailSeeCoupon = btnPrivilegesDetailSeeCoupon;
    this.imgCaroselPrivilegesDetail = imgCaroselPrivilegesDetail;
    this.imgDot = imgDot;
    this.imgLocation = imgLocation;
    this.imgPrivilegesDetail = imgPrivilegesDetail;
    this.layoutHeaderNormal2 = layoutHeaderNormal2;
    this.layoutPrivilegesPoint = layoutPrivilegesPoint;
    this.progressPrivHisDetail = progressPrivHisDetail;
    this.recyclerviewPolicy = recyclerviewPolicy;
    this.textView11 = textView11;
    this.tvDetailConditionBranches = tvDetailConditionBranches;
    this.tvPrivilegesDetailBy = tvPrivilegesDetailBy;
    this.tvPrivilegesDetailEndDate = tvPrivilegesDetailEndDate;
    this.tvPrivilegesDetailRemainingPoint = tvPrivilegesDetailRemainingPoint;
    this.tvPrivilegesDetailStartDate = tvPrivilegesDetailStartDate;
    this.tvPrivilegesDetailTitle = tvPrivilegesDetailTitle;
    this.tvPrivilegesPoint = tvPrivilegesPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
