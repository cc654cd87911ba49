package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the card confirmation screen's views; every field is set once in the
 * constructor and never reassigned.
 */
public final class ActivityProfileConfirmCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imgMemberCard;

  /**
   * A nested binding for the header with a back button; it is not a View, so the header's views
   * are reached through it.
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
   * Arguments are stored as given. The NonNull marks guide tools only, so a null passes here and
   * fails at first use of that field.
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
}
