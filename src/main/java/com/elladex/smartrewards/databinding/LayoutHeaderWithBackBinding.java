/*
 * Binds a back-header layout rooted in a ConstraintLayout that shows a title, a subtitle, a round
 * profile image with an edit icon, another image, and a point container with its text. bind checks
 * ten ids in a fixed order, three of them for views no field keeps, and throws on the first one
 * missing. When all are present it passes the root and seven views to the constructor by position.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutHeaderWithBackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEditPic;

  @NonNull
  public final TextView headerBackSubTitle;

  @NonNull
  public final TextView headerBackTitle;

  /**
   * A CircleImageView from the imported circleimageview library, so the layout element with this
   * id must be of that class or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final TextView tvPoint;

  public LayoutHeaderWithBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEditPic, @NonNull TextView headerBackSubTitle,
      @NonNull TextView headerBackTitle, @NonNull CircleImageView imageProfile,
      @NonNull ImageView imageView5, @NonNull ConstraintLayout layoutPoint,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnEditPic = btnEditPic;
    this.headerBackSubTitle = headerBackSubTitle;
    this.headerBackTitle = headerBackTitle;
    this.imageProfile = imageProfile;
    this.imageView5 = imageView5;
    this.layoutPoint = layoutPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Lookups run in the listed order and the first null ends the search, so only one missing id is
   * ever reported, even when several are absent.
   */
  @NonNull
  public static LayoutHeaderWithBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_edit_pic;
      ImageView btnEditPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEditPic == null) {
        break missingId;
      }

      // constraintLayout2, guideline9 and imageView41 are only checked for presence: a layout
      // lacking any of them makes bind throw, though the binding stores none of them.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.header_back_sub_title;
      TextView headerBackSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackSubTitle == null) {
        break missingId;
      }

      id = R.id.header_back_title;
      TextView headerBackTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerBackTitle == null) {
        break missingId;
      }

      id = R.id.imageProfile;
      CircleImageView imageProfile = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // headerBackSubTitle comes before headerBackTitle here and in the constructor; both are
      // TextView, so swapping them would still compile but fill the wrong fields.
      return new LayoutHeaderWithBackBinding((ConstraintLayout) rootView, btnEditPic,
          headerBackSubTitle, headerBackTitle, imageProfile, imageView5, layoutPoint, tvPoint);
    }
    // id still holds the value set just before the failing lookup, so the message names that view,
    // for example imageView41 if only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
