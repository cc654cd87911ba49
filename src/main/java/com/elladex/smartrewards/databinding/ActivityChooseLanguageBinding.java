package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the language choice screen. Every field is final, non-null and set once in the
 * constructor.
 */
public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout buttonLangCn;

  @NonNull
  public final ConstraintLayout buttonLangEn;

  @NonNull
  public final ConstraintLayout buttonLangLao;

  @NonNull
  public final TextView tvLangCn;

  @NonNull
  public final TextView tvLangEn;

  @NonNull
  public final TextView tvLangLa;

  /**
   * Three of the arguments are ConstraintLayouts and three are TextViews, so passing two of one
   * type in swapped order still compiles.
   */
  public ActivityChooseLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout buttonLangCn, @NonNull ConstraintLayout buttonLangEn,
      @NonNull ConstraintLayout buttonLangLao, @NonNull TextView tvLangCn,
      @NonNull TextView tvLangEn, @NonNull TextView tvLangLa) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.buttonLangCn = buttonLangCn;
    this.buttonLangEn = buttonLangEn;
    this.buttonLangLao = buttonLangLao;
    this.tvLangCn = tvLangCn;
    this.tvLangEn = tvLangEn;
    this.tvLangLa = tvLangLa;
  }

  /**
   * Returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
