package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the terms screen's views so callers avoid repeated lookups. Every
 * field is final, is set once in the constructor and is never reassigned.
 */
public final class ActivityTermAndConBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnTermAndConAccept;

  @NonNull
  public final Button btnTermAndConCancel;

  @NonNull
  public final Button btnTermAndConClose;

  @NonNull
  public final CheckBox ckTermAndCon;

  @NonNull
  public final ScrollView scrollTermAndCon;

  @NonNull
  public final TextView tvTermAndConDetail;

  public ActivityTermAndConBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTermAndConAccept, @NonNull Button btnTermAndConCancel,
      @NonNull Button btnTermAndConClose, @NonNull CheckBox ckTermAndCon,
      @NonNull ScrollView scrollTermAndCon, @NonNull TextView tvTermAndConDetail) {
    this.rootView = rootView;
    this.btnTermAndConAccept = btnTermAndConAccept;
    this.btnTermAndConCancel = btnTermAndConCancel;
    this.btnTermAndConClose = btnTermAndConClose;
    this.ckTermAndCon = ckTermAndCon;
    this.scrollTermAndCon = scrollTermAndCon;
    this.tvTermAndConDetail = tvTermAndConDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
