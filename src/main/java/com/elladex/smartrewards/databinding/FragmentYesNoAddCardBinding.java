package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds two parallel choice groups, No and Yes, plus one shared buttonNext. Each group has a
 * ConstraintLayout container, an image, a title text and a detail text.
 */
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

  /**
   * Each No argument comes directly before its Yes twin of the same type. Reversing a pair
   * compiles and silently swaps the two options.
   */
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

}
