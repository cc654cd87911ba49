/*
 * Gives typed, final references to the views of the activity_privileges_history_detail layout.
 * Either inflate overload inflates the layout and passes its root to bind, and bind can also be
 * called on a root inflated some other way. bind looks up each required child by id in a fixed
 * order and wraps the included header view in a LayoutHeaderNormal2Binding. It calls the
 * constructor only once every lookup has succeeded. Because every field is final and set once, an
 * instance stays tied to the one view tree it was built from, and a fresh inflation needs a fresh
 * binding.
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
 * Implements ViewBinding so code written against that interface can reach the layout's root
 * through getRoot; each field below is a descendant of that root found by bind.
 */
public final class ActivityPrivilegesHistoryDetailBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts its argument to that type before building the
   * object.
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

  @NonNull
  public final ImageCarousel imgCaroselPrivilegesDetail;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgPrivilegesDetail;

  /**
   * Holds a nested binding rather than a View: bind finds the included layout's root by the
   * include's id and passes it to LayoutHeaderNormal2Binding.bind.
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

  /**
   * Returns the same object passed as rootView to the constructor, never a new view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attaching, so the root comes back detached and its
   * layout params are not derived from any parent.
   */
  @NonNull
  public static ActivityPrivilegesHistoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always asks the inflater not to attach and attaches by hand afterwards, so parent serves only
   * to derive the root's layout params before bind runs. When attachToParent is true, parent must
   * not be null, since addView is then called on it.
   */
  @NonNull
  public static ActivityPrivilegesHistoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_privileges_history_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is absent the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  /**
   * Returns a binding holding every required view or throws; it never returns a partial one.
   * Example: if btnBranches is found but btnConditions is not, id is R.id.btnConditions when the
   * lookup yields null. The break then skips the return, and the exception names that id.
   */
  @NonNull
  public static ActivityPrivilegesHistoryDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view not found.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw below; success returns
    // from inside it. The order of the lookups matters only for which absent id is reported when
    // several are absent.
    missingId: {
      id = R.id.btnBranches;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. Its result is cast to the variable's type on assignment, so a view
      // with this id but of another class throws ClassCastException rather than breaking out.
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

      id = R.id.imgCaroselPrivilegesDetail;
      ImageCarousel imgCaroselPrivilegesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgCaroselPrivilegesDetail == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgPrivilegesDetail;
      ImageView imgPrivilegesDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesDetail == null) {
        break missingId;
      }

      id = R.id.layoutHeaderNormal2;
      // Fetched as a plain View because only its presence is checked here; the typed access comes
      // from the nested binding built next.
      View layoutHeaderNormal2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderNormal2 == null) {
        break missingId;
      }
      LayoutHeaderNormal2Binding binding_layoutHeaderNormal2 = LayoutHeaderNormal2Binding.bind(layoutHeaderNormal2);

      id = R.id.layoutPrivilegesPoint;
      ConstraintLayout layoutPrivilegesPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivilegesPoint == null) {
        break missingId;
      }

      id = R.id.progressPrivHisDetail;
      ProgressBar progressPrivHisDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressPrivHisDetail == null) {
        break missingId;
      }

      id = R.id.recyclerviewPolicy;
      RecyclerView recyclerviewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPolicy == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.tvDetailConditionBranches;
      TextView tvDetailConditionBranches = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailConditionBranches == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout, else ClassCastException is
      // thrown after all lookups have passed. Arguments must follow the constructor's parameter
      // order exactly; many neighbours share a type, so a swap would still compile.
      return new ActivityPrivilegesHistoryDetailBinding((ConstraintLayout) rootView, btnBranches,
          btnConditions, btnPrivilegesDetailRedeem, btnPrivilegesDetailSeeCoupon,
          imgCaroselPrivilegesDetail, imgDot, imgLocation, imgPrivilegesDetail,
          binding_layoutHeaderNormal2, layoutPrivilegesPoint, progressPrivHisDetail,
          recyclerviewPolicy, textView11, tvDetailConditionBranches, tvPrivilegesDetailBy,
          tvPrivilegesDetailEndDate, tvPrivilegesDetailRemainingPoint, tvPrivilegesDetailStartDate,
          tvPrivilegesDetailTitle, tvPrivilegesPoint);
    }
    // getResourceName maps the int id back to its full name, of the form package:type/entry, so
    // the message names the view. For the case above it ends in id/btnConditions.
    String missingId = rootView.getResources().getResourceName(id);
    // Every absent view gives the same exception type, so only the message tells which id was not
    // found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
