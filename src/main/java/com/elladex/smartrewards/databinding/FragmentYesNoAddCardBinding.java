/*
 * Binds the fragment_yes_no_add_card layout, which has a ConstraintLayout root, to ten typed
 * fields. They are a Button buttonNext plus matching Yes and No sets, each set made of an
 * ImageView, a ConstraintLayout and two TextViews. inflate creates the tree and hands it to bind.
 * bind checks all nine ids in a fixed order and returns the binding only when all are present;
 * otherwise it throws naming the first one missing. getRoot returns the root for display.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentYesNoAddCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final ImageView imgAddCardNo;

  @NonNull
  public final ImageView imgAddCardYes;

  @NonNull
  public final ConstraintLayout layoutAddCardNo;

  @NonNull
  public final ConstraintLayout layoutAddCardYes;

  @NonNull
  public final TextView tvAddCardDetailNo;

  @NonNull
  public final TextView tvAddCardDetailYes;

  @NonNull
  public final TextView tvAddCardNo;

  @NonNull
  public final TextView tvAddCardYes;

  public FragmentYesNoAddCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonNext, @NonNull ImageView imgAddCardNo, @NonNull ImageView imgAddCardYes,
      @NonNull ConstraintLayout layoutAddCardNo, @NonNull ConstraintLayout layoutAddCardYes,
      @NonNull TextView tvAddCardDetailNo, @NonNull TextView tvAddCardDetailYes,
      @NonNull TextView tvAddCardNo, @NonNull TextView tvAddCardYes) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.imgAddCardNo = imgAddCardNo;
    this.imgAddCardYes = imgAddCardYes;
    this.layoutAddCardNo = layoutAddCardNo;
    this.layoutAddCardYes = layoutAddCardYes;
    this.tvAddCardDetailNo = tvAddCardDetailNo;
    this.tvAddCardDetailYes = tvAddCardDetailYes;
    this.tvAddCardNo = tvAddCardNo;
    this.tvAddCardYes = tvAddCardYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYesNoAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A non-null parent is required when
    // attachToParent is true, because the root is added to it below.
    View root = inflater.inflate(R.layout.fragment_yes_no_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYesNoAddCardBinding bind(@NonNull View rootView) {
    // id always matches the lookup in progress, so the message after a break names the absent
    // view.
    int id;
    missingId: {
      // The No member of each pair is checked before its Yes member. If imgAddCardNo and
      // imgAddCardYes are both missing, the error names imgAddCardNo.
      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.imgAddCardNo;
      ImageView imgAddCardNo = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCardNo == null) {
        break missingId;
      }

      id = R.id.imgAddCardYes;
      ImageView imgAddCardYes = ViewBindings.findChildViewById(rootView, id);
      if (imgAddCardYes == null) {
        break missingId;
      }

      // The two ConstraintLayouts are looked up like the other views, and each must be present for
      // the bind to continue.
      id = R.id.layoutAddCardNo;
      ConstraintLayout layoutAddCardNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCardNo == null) {
        break missingId;
      }

      id = R.id.layoutAddCardYes;
      ConstraintLayout layoutAddCardYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddCardYes == null) {
        break missingId;
      }

      id = R.id.tvAddCardDetailNo;
      TextView tvAddCardDetailNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardDetailNo == null) {
        break missingId;
      }

      id = R.id.tvAddCardDetailYes;
      TextView tvAddCardDetailYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardDetailYes == null) {
        break missingId;
      }

      id = R.id.tvAddCardNo;
      TextView tvAddCardNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardNo == null) {
        break missingId;
      }

      id = R.id.tvAddCardYes;
      TextView tvAddCardYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCardYes == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeeded, and the root must be a ConstraintLayout for
      // the cast. Several parameters share a type, such as the two ImageViews and the four
      // TextViews. Swapped arguments would still compile but would fill the wrong fields.
      return new FragmentYesNoAddCardBinding((ConstraintLayout) rootView, buttonNext, imgAddCardNo,
          imgAddCardYes, layoutAddCardNo, layoutAddCardYes, tvAddCardDetailNo, tvAddCardDetailYes,
          tvAddCardNo, tvAddCardYes);
    }
    // The message uses the full resource name of the first failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
