package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title and description only. There is no button field, so nothing in this binding can wire a
 * close action.
 */
public final class AlertBottomSheetNoButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  public AlertBottomSheetNoButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvErrorDes, @NonNull TextView tvErrorTitle) {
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
