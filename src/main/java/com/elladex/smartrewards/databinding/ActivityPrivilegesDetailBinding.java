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
 * View binding for the privilege detail screen. All 23 references are final, non-null and set once
 * in the constructor.
 */
public final class ActivityPrivilegesDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The branches and conditions buttons are ConstraintLayouts, not Buttons, so click handling
   * attaches to the layouts.
   */
  @NonNull
  public final ConstraintLayout btnBranches;

  @NonNull
  public final ConstraintLayout btnConditions;

  @NonNull
  public final Button btnPrivilegesDetailRedeem;

  @NonNull
  public final Button btnPrivilegesDetailSeeCoupon;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final ImageCarousel imgCaroselPrivilegesDetail;

  @NonNull
  public final ImageView imgPrivilegesDetail;

  @NonNull
  public final ConstraintLayout layoutDetailBranches;

  @NonNull
  public final ConstraintLayout layoutDetailCondition;

  /**
   * A nested binding, not a View. Reach the header views through it.
   */
  @NonNull
  public final LayoutHeaderNormal2Binding layoutHeaderNormal2;

  @NonNull
  public final ConstraintLayout layoutPrivilegesPoint;

  @NonNull
  public final ProgressBar progressBarPrivDetail;

  @NonNull
  public final RecyclerView recyclerviewPolicy;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvDetailBranches;

  @NonNull
  public final TextView tvDetailCondition;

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
   * The arguments are positional. Seven are ConstraintLayouts and nine are TextViews, so swapping
   * two of the same type compiles but wires the wrong view to a field.
   */
  public ActivityPrivilegesDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBranches, @NonNull ConstraintLayout btnConditions,
      @NonNull Button btnPrivilegesDetailRedeem, @NonNull Button btnPrivilegesDetailSeeCoupon,
      @NonNull ConstraintLayout constraintLayout8,
      @NonNull ImageCarousel imgCaroselPrivilegesDetail, @NonNull ImageView imgPrivilegesDetail,
      @NonNull ConstraintLayout layoutDetailBranches,
      @NonNull ConstraintLayout layoutDetailCondition,
      @NonNull LayoutHeaderNormal2Binding layoutHeaderNormal2,
      @NonNull ConstraintLayout layoutPrivilegesPoint, @NonNull ProgressBar progressBarPrivDetail,
      @NonNull RecyclerView recyclerviewPolicy, @NonNull TextView textView11,
      @NonNull TextView tvDetailBranches, @NonNull TextView tvDetailCondition,
      @NonNull TextView tvPrivilegesDetailBy, @NonNull TextView tvPrivilegesDetailEndDate,
      @NonNull TextView tvPrivilegesDetailRemainingPoint,
      @NonNull TextView tvPrivilegesDetailStartDate, @NonNull TextView tvPrivilegesDetailTitle,
      @NonNull TextView tvPrivilegesPoint) {
    this.rootView = rootView;
    this.btnBranches = btnBranches;
    this.btnConditions = btnConditions;
    this.btnPrivilegesDetailRedeem = btnPrivilegesDetailRedeem;
    this.btnPrivilegesDetailSeeCoupon = btnPrivilegesDetailSeeCoupon;
    this.constraintLayout8 = constraintLayout8;
    this.imgCaroselPrivilegesDetail = imgCaroselPrivilegesDetail;
    this.imgPrivilegesDetail = imgPrivilegesDetail;
    this.layoutDetailBranches = layoutDetailBranches;
    this.layoutDetailCondition = layoutDetailCondition;
    this.layoutHeaderNormal2 = layoutHeaderNormal2;
    this.layoutPrivilegesPoint = layoutPrivilegesPoint;
    this.progressBarPrivDetail = progressBarPrivDetail;
    this.recyclerviewPolicy = recyclerviewPolicy;
    this.textView11 = textView11;
    this.tvDetailBranches = tvDetailBranches;
    this.tvDetailCondition = tvDetailCondition;
    this.tvPrivilegesDetailBy = tvPrivilegesDetailBy;
    this.tvPrivilegesDetailEndDate = tvPrivilegesDetailEndDate;
    this.tvPrivilegesDetailRemainingPoint = tvPrivilegesDetailRemainingPoint;
    this.tvPrivilegesDetailStartDate = tvPrivilegesDetailStartDate;
    this.tvPrivilegesDetailTitle = tvPrivilegesDetailTitle;
    this.tvPrivilegesPoint = tvPrivilegesPoint;
  }

  /**
   * Returns rootView, the first constructor argument, not one of the other layouts.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
