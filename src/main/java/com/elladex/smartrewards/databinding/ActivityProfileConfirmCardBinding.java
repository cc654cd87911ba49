/*
 * Gives typed, final references to the views of activity_profile_confirm_card: a Button, an
 * ImageView, a ProgressBar, eight TextViews and the included header as a
 * LayoutHeaderNomalWithBackBinding. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each id in a fixed order and builds the object only when all twelve are
 * present. Any absent id ends in a NullPointerException naming it, so bind never returns a binding
 * with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityProfileConfirmCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imgMemberCard;

  /**
   * Holds the nested binding of the included header, not its root View; bind creates it from the
   * view found under the include's id.
   */
  @NonNull
  public final LayoutHeaderNomalWithBackBinding layoutHeaderWithBack;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final TextView tvConfirmCardDate;

  @NonNull
  public final TextView tvConfirmCardNumber;

  @NonNull
  public final TextView tvConfirmCardTitle;

  @NonNull
  public final TextView tvConfirmCardTitleCard;

  @NonNull
  public final TextView tvMemberCardMemberType;

  @NonNull
  public final TextView tvMemberCardMobileNumber;

  @NonNull
  public final TextView tvMemberCardPoint;

  @NonNull
  public final TextView tvMemberCardRegisterDate;

  /**
   * Assigns fields in parameter order with no checks of its own; the guarantee that every
   * reference is non-null and from one tree comes from bind.
   */
  public ActivityProfileConfirmCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView imgMemberCard,
      @NonNull LayoutHeaderNomalWithBackBinding layoutHeaderWithBack,
      @NonNull ProgressBar progressBar5, @NonNull TextView tvConfirmCardDate,
      @NonNull TextView tvConfirmCardNumber, @NonNull TextView tvConfirmCardTitle,
      @NonNull TextView tvConfirmCardTitleCard, @NonNull TextView tvMemberCardMemberType,
      @NonNull TextView tvMemberCardMobileNumber, @NonNull TextView tvMemberCardPoint,
      @NonNull TextView tvMemberCardRegisterDate) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imgMemberCard = imgMemberCard;
    this.layoutHeaderWithBack = layoutHeaderWithBack;
    this.progressBar5 = progressBar5;
    this.tvConfirmCardDate = tvConfirmCardDate;
    this.tvConfirmCardNumber = tvConfirmCardNumber;
    this.tvConfirmCardTitle = tvConfirmCardTitle;
    this.tvConfirmCardTitleCard = tvConfirmCardTitleCard;
    this.tvMemberCardMemberType = tvMemberCardMemberType;
    this.tvMemberCardMobileNumber = tvMemberCardMobileNumber;
    this.tvMemberCardPoint = tvMemberCardPoint;
    this.tvMemberCardRegisterDate = tvMemberCardRegisterDate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and gets no layout params from a container.
   */
  @NonNull
  public static ActivityProfileConfirmCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; attaching, if asked, is done here by addView, which
   * needs a non-null parent. parent still lets the inflater derive the root's layout params.
   */
  @NonNull
  public static ActivityProfileConfirmCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_confirm_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a complete binding or throws. Example: with buttonNext and imgMemberCard present but
   * the header include absent, id holds R.id.layoutHeaderWithBack when the lookup yields null. The
   * exception then names that id, and no later view is searched.
   */
  @NonNull
  public static ActivityProfileConfirmCardBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only path to the throw; a complete set of views returns
    // from inside it.
    missingId: {
      id = R.id.buttonNext;
      // A view with this id that is not a Button makes the assignment throw ClassCastException,
      // because the lookup's generic result is cast to the variable's type.
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imgMemberCard;
      ImageView imgMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberCard == null) {
        break missingId;
      }

      id = R.id.layoutHeaderWithBack;
      View layoutHeaderWithBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderWithBack == null) {
        break missingId;
      }
      // Only reached when the include's root was found, so the nested bind is never handed null.
      LayoutHeaderNomalWithBackBinding binding_layoutHeaderWithBack = LayoutHeaderNomalWithBackBinding.bind(layoutHeaderWithBack);

      id = R.id.progressBar5;
      ProgressBar progressBar5 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar5 == null) {
        break missingId;
      }

      id = R.id.tvConfirmCardDate;
      TextView tvConfirmCardDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCardDate == null) {
        break missingId;
      }

      id = R.id.tvConfirmCardNumber;
      TextView tvConfirmCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCardNumber == null) {
        break missingId;
      }

      id = R.id.tvConfirmCardTitle;
      TextView tvConfirmCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCardTitle == null) {
        break missingId;
      }

      id = R.id.tvConfirmCardTitleCard;
      TextView tvConfirmCardTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCardTitleCard == null) {
        break missingId;
      }

      id = R.id.tvMemberCardMemberType;
      TextView tvMemberCardMemberType = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardMemberType == null) {
        break missingId;
      }

      id = R.id.tvMemberCardMobileNumber;
      TextView tvMemberCardMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvMemberCardPoint;
      TextView tvMemberCardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardPoint == null) {
        break missingId;
      }

      id = R.id.tvMemberCardRegisterDate;
      TextView tvMemberCardRegisterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCardRegisterDate == null) {
        break missingId;
      }

      // Needs the layout root to be a ConstraintLayout. Eight adjacent arguments are TextViews, so
      // their order must match the constructor's by hand; a swap would compile and point fields at
      // the wrong views.
      return new ActivityProfileConfirmCardBinding((ConstraintLayout) rootView, buttonNext,
          imgMemberCard, binding_layoutHeaderWithBack, progressBar5, tvConfirmCardDate,
          tvConfirmCardNumber, tvConfirmCardTitle, tvConfirmCardTitleCard, tvMemberCardMemberType,
          tvMemberCardMobileNumber, tvMemberCardPoint, tvMemberCardRegisterDate);
    }
    // getResourceName gives the id's full name, package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
