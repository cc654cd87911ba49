/*
 * Wraps the fragment_begin_profile layout, with references to twenty-three children under a
 * ConstraintLayout root. These cover card areas, barcode and QR images, loading indicators, a
 * history list, several text views and a nested header binding. inflate creates the tree and calls
 * bind. bind walks the ids in declaration order and builds the object only when every child is
 * present. The layoutHeaderWithBack child is resolved as a plain View and wrapped by
 * LayoutHeaderWithBackBinding.bind before the remaining lookups continue. The first missing id
 * ends binding with a NullPointerException naming it.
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

public final class FragmentBeginProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Button. bind requires it even when the screen leaves it hidden.
   */
  @NonNull
  public final Button btnDeleteAccount;

  /**
   * Declared as a ConstraintLayout, not an ImageView. The view under imgAddCard must be a
   * ConstraintLayout or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout imgAddCard;

  @NonNull
  public final ImageView imgMemberCard;

  /**
   * Also a ConstraintLayout, despite the img prefix. Image-specific methods are not available on
   * it.
   */
  @NonNull
  public final ConstraintLayout imgPrivilegesBlank;

  /**
   * imgProfileCardBarcode and imgProfileCardQr are ImageViews. The code here never sets their
   * content.
   */
  @NonNull
  public final ImageView imgProfileCardBarcode;

  @NonNull
  public final ImageView imgProfileCardQr;

  /**
   * layoutCard, layoutCardBack and layoutCardFront are three separate ConstraintLayouts, each
   * required by bind.
   */
  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutCardBack;

  @NonNull
  public final ConstraintLayout layoutCardFront;

  /**
   * A nested binding object, not a view. Its own fields reach the header's children, and the
   * header's root view is found under the id layoutHeaderWithBack.
   */
  @NonNull
  public final LayoutHeaderWithBackBinding layoutHeaderWithBack;

  @NonNull
  public final ConstraintLayout layoutTabToScanBarcode;

  @NonNull
  public final ConstraintLayout layoutUnableCard;

  /**
   * progressBar2 and progressbarLoadingCard are separate ProgressBar views. Both must be present
   * for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressbarLoadingCard;

  /**
   * The RecyclerView for the history list. No adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView recyclerViewPrivilegesHistory;

  /**
   * Found under the id textView28 and required like every other child.
   */
  @NonNull
  public final TextView textView28;

  /**
   * tvCardNumber through tvHistory are all TextViews. Each must be present under its own id, so
   * removing any of them from the layout makes bind throw.
   */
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
   * Keeps the twenty-three children and the root without validation. Only bind ensures each
   * argument is a non-null view from the same tree.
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

  @NonNull
  public static FragmentBeginProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The explicit addView below does the attaching, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.fragment_begin_profile, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeginProfileBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id holds the missing view's id. Lookups are ordered, so with several views
    // missing only the first in this sequence is reported.
    missingId: {
      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.imgAddCard;
      ConstraintLayout imgAddCard = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCard == null) {
        break missingId;
      }

      id = R.id.imgMemberCard;
      ImageView imgMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (imgMemberCard == null) {
        break missingId;
      }

      id = R.id.imgPrivilegesBlank;
      ConstraintLayout imgPrivilegesBlank = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesBlank == null) {
        break missingId;
      }

      id = R.id.imgProfileCardBarcode;
      ImageView imgProfileCardBarcode = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCardBarcode == null) {
        break missingId;
      }

      id = R.id.imgProfileCardQr;
      ImageView imgProfileCardQr = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileCardQr == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutCardBack;
      ConstraintLayout layoutCardBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardBack == null) {
        break missingId;
      }

      id = R.id.layoutCardFront;
      ConstraintLayout layoutCardFront = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardFront == null) {
        break missingId;
      }

      id = R.id.layoutHeaderWithBack;
      // Typed only as View because its class is decided by the included layout. The nested bind
      // call below resolves the header's children.
      View layoutHeaderWithBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderWithBack == null) {
        break missingId;
      }
      // Runs before the ids that follow are checked. Any exception thrown inside this call
      // propagates out of bind unchanged, and later views are never looked up.
      LayoutHeaderWithBackBinding binding_layoutHeaderWithBack = LayoutHeaderWithBackBinding.bind(layoutHeaderWithBack);

      // Lookups resume for the outer layout after the nested header binding has been built.
      id = R.id.layoutTabToScanBarcode;
      ConstraintLayout layoutTabToScanBarcode = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabToScanBarcode == null) {
        break missingId;
      }

      id = R.id.layoutUnableCard;
      ConstraintLayout layoutUnableCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnableCard == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressbarLoadingCard;
      ProgressBar progressbarLoadingCard = ViewBindings.findChildViewById(rootView, id);
      if (progressbarLoadingCard == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrivilegesHistory;
      RecyclerView recyclerViewPrivilegesHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrivilegesHistory == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvChangeCard;
      TextView tvChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCard == null) {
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

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw header view, into the constructor. The root cast
      // throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentBeginProfileBinding((ConstraintLayout) rootView, btnDeleteAccount,
          imgAddCard, imgMemberCard, imgPrivilegesBlank, imgProfileCardBarcode, imgProfileCardQr,
          layoutCard, layoutCardBack, layoutCardFront, binding_layoutHeaderWithBack,
          layoutTabToScanBarcode, layoutUnableCard, progressBar2, progressbarLoadingCard,
          recyclerViewPrivilegesHistory, textView28, tvCardNumber, tvChangeCard, tvConfirmCardDate,
          tvConfirmCardNumber, tvConfirmCardTitle, tvConfirmCardTitleCard, tvHistory);
    }
    // Reached only through a break. Resolves the stored id to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
