package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the title and description TextViews of the add-card alert. The constructor requires
 * both, so neither field is null once built.
 */
public final class AlertAddCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  public AlertAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvErrorDes,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
