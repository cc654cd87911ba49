package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding for the card number lookup screen.
 */
public final class ActivityFindMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText edtCardNumber;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * This field is separate from rootView. getRoot returns rootView, not this field.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Both rootView and root are ConstraintLayouts, so their argument order matters.
   */
  public ActivityFindMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button buttonNext, @NonNull TextInputEditText edtCardNumber,
      @NonNull ProgressBar progressBar3, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonNext = buttonNext;
    this.edtCardNumber = edtCardNumber;
    this.progressBar3 = progressBar3;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
