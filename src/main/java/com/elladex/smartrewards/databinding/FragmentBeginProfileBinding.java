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

/**
 * Profile screen references: the member card's front and back faces, barcode and QR images, two
 * progress bars, the privileges history list and several card text views. All 24 constructor
 * arguments are required, so every field is non-null once built.
 */
public final class FragmentBeginProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  /**
   * imgAddCard and imgPrivilegesBlank are ConstraintLayouts despite the img prefix, so ImageView
   * methods such as setImageResource do not apply to them.
   */
  @NonNull
  public final ConstraintLayout imgAddCard;

  @NonNull
  public final ImageView imgMemberCard;

  @NonNull
  public final ConstraintLayout imgPrivilegesBlank;

  @NonNull
  public final ImageView imgProfileCardBarcode;

  @NonNull
  public final ImageView imgProfileCardQr;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final ConstraintLayout layoutCardFront;

  /**
   * This is a nested binding, not a view, so the header's children are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutHeaderWithBackBinding layoutHeaderWithBack;

  @NonNull
  public final ConstraintLayout layoutTabToScanBarcode;

  @NonNull
  public final ConstraintLayout layoutUnableCard;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressbarLoadingCard;

  @NonNull
  public final RecyclerView recyclerViewPrivilegesHistory;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvChangeCard;

  @NonNull
  public final TextView tvConfirmCardDate;

  @NonNull
  public final TextView tvConfirmCardNumber;

  @NonNull
  public final TextView tvConfirmCardTitle;

  @NonNull
  public final TextView tvConfirmCardTitleCard;

  @NonNull
  public final TextView tvHistory;

  /**
   * Arguments must follow the field order exactly. Many neighbouring arguments share a type
   * (ConstraintLayout, TextView), so a swapped pair still compiles but binds the wrong view.
   */
  public FragmentBeginProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull ConstraintLayout imgAddCard,
      @NonNull ImageView imgMemberCard, @NonNull ConstraintLayout imgPrivilegesBlank,
      @NonNull ImageView imgProfileCardBarcode, @NonNull ImageView imgProfileCardQr,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutCardBack,
      @NonNull ConstraintLayout layoutCardFront,
      @NonNull LayoutHeaderWithBackBinding layoutHeaderWithBack,
      @NonNull ConstraintLayout layoutTabToScanBarcode, @NonNull ConstraintLayout layoutUnableCard,
      @NonNull ProgressBar progressBar2, @NonNull ProgressBar progressbarLoadingCard,
      @NonNull RecyclerView recyclerViewPrivilegesHistory, @NonNull TextView textView28,
      @NonNull TextView tvCardNumber, @NonNull TextView tvChangeCard,
      @NonNull TextView tvConfirmCardDate, @NonNull TextView tvConfirmCardNumber,
      @NonNull TextView tvConfirmCardTitle, @NonNull TextView tvConfirmCardTitleCard,
      @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.imgAddCard = imgAddCard;
    this.imgMemberCard = imgMemberCard;
    this.imgPrivilegesBlank = imgPrivilegesBlank;
    this.imgProfileCardBarcode = imgProfileCardBarcode;
    this.imgProfileCardQr = imgProfileCardQr;
    this.layoutCard = layoutCard;
    this.layoutCardBack = layoutCardBack;
    this.layoutCardFront = layoutCardFront;
    this.layoutHeaderWithBack = layoutHeaderWithBack;
    this.layoutTabToScanBarcode = layoutTabToScanBarcode;
    this.layoutUnableCard = layoutUnableCard;
    this.progressBar2 = progressBar2;
    this.progressbarLoadingCard = progressbarLoadingCard;
    this.recyclerViewPrivilegesHistory = recyclerViewPrivilegesHistory;
    this.textView28 = textView28;
    this.tvCardNumber = tvCardNumber;
    this.tvChangeCard = tvChangeCard;
    this.tvConfirmCardDate = tvConfirmCardDate;
    this.tvConfirmCardNumber = tvConfirmCardNumber;
    this.tvConfirmCardTitle = tvConfirmCardTitle;
    this.tvConfirmCardTitleCard = tvConfirmCardTitleCard;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
