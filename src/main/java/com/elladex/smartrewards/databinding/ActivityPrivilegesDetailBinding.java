/*
 * Binds the activity_privileges_detail layout. It holds buttons, containers, an ImageCarousel, an
 * ImageView, a progress bar, a RecyclerView, a nested binding for an included header and eleven
 * TextViews. bind resolves each id in field order and wraps the included header in
 * LayoutHeaderNormal2Binding as it is reached. A failed lookup breaks out to one error path that
 * throws with that id's resource name. The constructor takes all twenty-three views in a fixed
 * order matching the fields, and bind passes them positionally, so adding a view means changing
 * the field, the constructor and the bind call together.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

import org.imaginativeworld.whynotimagecarousel.ImageCarousel;

/**
 * Instances are built by bind once every lookup has succeeded, so every field is non-null from
 * construction on.
 */
public final class ActivityPrivilegesDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This member is a ConstraintLayout, not a Button, so click handling attaches to a container.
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

  /**
   * ImageCarousel comes from the imported whynotimagecarousel library, and the lookup is typed to
   * that class.
   */
  @NonNull
  public final ImageCarousel imgCaroselPrivilegesDetail;

  @NonNull
  public final ImageView imgPrivilegesDetail;

  @NonNull
  public final ConstraintLayout layoutDetailBranches;

  @NonNull
  public final ConstraintLayout layoutDetailCondition;

  /**
   * Holds the included header's binding, not a View, so callers reach the header's views through
   * its fields.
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
   * Parameter order must line up exactly with the argument list in bind; swapping two same-typed
   * arguments, such as two TextViews, would compile and silently mix up the fields.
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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below attaches the root when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_privileges_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegesDetailBinding bind(@NonNull View rootView) {
    int id;
    // With twenty-three lookups, the labeled block gives every one of them a single break target
    // to the error path instead of a separate throw each.
    missingId: {
      // Lookups follow field order; if both btnBranches and tvPrivilegesPoint are missing, only
      // btnBranches is reported, because the first break ends the block.
      id = R.id.btnBranches;
      ConstraintLayout btnBranches = ViewBindings.findChildViewById(rootView, id);
      if (btnBranches == null) {
        break missingId;
      }

      id = R.id.btnConditions;
      ConstraintLayout btnConditions = ViewBindings.findChildViewById(rootView, id);
      if (btnConditions == null) {
        break missingId;
      }

      id = R.id.btnPrivilegesDetailRedeem;
      Button btnPrivilegesDetailRedeem = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilegesDetailRedeem == null) {
        break missingId;
      }

      id = R.id.btnPrivilegesDetailSeeCoupon;
      Button btnPrivilegesDetailSeeCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilegesDetailSeeCoupon == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout8 == null) {
        break missingId;
      }

      // The lookup is typed to ImageCarousel, so the layout must declare that class under this id.
      id = R.id.imgCaroselPrivilegesDetail;
      ImageCarousel imgCaroselPrivilegesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCaroselPrivilegesDetail == null) {
        break missingId;
      }

      id = R.id.imgPrivilegesDetail;
      ImageView imgPrivilegesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesDetail == null) {
        break missingId;
      }

      id = R.id.layoutDetailBranches;
      ConstraintLayout layoutDetailBranches = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailBranches == null) {
        break missingId;
      }

      id = R.id.layoutDetailCondition;
      ConstraintLayout layoutDetailCondition = ViewBindings.findChildViewById(rootView, id);
      if (layoutDetailCondition == null) {
        break missingId;
      }

      // The included header is found as a plain View first, because its binding class is not a
      // View.
      id = R.id.layoutHeaderNormal2;
      View layoutHeaderNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderNormal2 == null) {
        break missingId;
      }
      // This nested bind runs its own lookups inside the header, so a missing view in there throws
      // from the nested bind before the remaining ids here are checked.
      LayoutHeaderNormal2Binding binding_layoutHeaderNormal2 = LayoutHeaderNormal2Binding.bind(layoutHeaderNormal2);

      id = R.id.layoutPrivilegesPoint;
      ConstraintLayout layoutPrivilegesPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilegesPoint == null) {
        break missingId;
      }

      id = R.id.progressBarPrivDetail;
      ProgressBar progressBarPrivDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrivDetail == null) {
        break missingId;
      }

      id = R.id.recyclerviewPolicy;
      RecyclerView recyclerviewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPolicy == null) {
        break missingId;
      }

      // Looked up like any other child; the id name has no special handling.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvDetailBranches;
      TextView tvDetailBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailBranches == null) {
        break missingId;
      }

      id = R.id.tvDetailCondition;
      TextView tvDetailCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailCondition == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesDetailBy;
      TextView tvPrivilegesDetailBy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetailBy == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesDetailEndDate;
      TextView tvPrivilegesDetailEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetailEndDate == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesDetailRemainingPoint;
      TextView tvPrivilegesDetailRemainingPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetailRemainingPoint == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesDetailStartDate;
      TextView tvPrivilegesDetailStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetailStartDate == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesDetailTitle;
      TextView tvPrivilegesDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetailTitle == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesPoint;
      TextView tvPrivilegesPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesPoint == null) {
        break missingId;
      }

      // Arguments are passed in constructor order, with the nested header binding in the place of
      // the header View found above.
      return new ActivityPrivilegesDetailBinding((ConstraintLayout) rootView, btnBranches,
          btnConditions, btnPrivilegesDetailRedeem, btnPrivilegesDetailSeeCoupon, constraintLayout8,
          imgCaroselPrivilegesDetail, imgPrivilegesDetail, layoutDetailBranches,
          layoutDetailCondition, binding_layoutHeaderNormal2, layoutPrivilegesPoint,
          progressBarPrivDetail, recyclerviewPolicy, textView11, tvDetailBranches,
          tvDetailCondition, tvPrivilegesDetailBy, tvPrivilegesDetailEndDate,
          tvPrivilegesDetailRemainingPoint, tvPrivilegesDetailStartDate, tvPrivilegesDetailTitle,
          tvPrivilegesPoint);
    }
    // The message carries the resource name of the last id assigned before the break, which is the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
