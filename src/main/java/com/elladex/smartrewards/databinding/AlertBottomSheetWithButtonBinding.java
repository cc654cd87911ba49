package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same title and description fields as the no-button sheet, plus buttonClose. All three
 * children are required, so this binding cannot be built for a layout without the button.
 */
public final class AlertBottomSheetWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonClose;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  public AlertBottomSheetWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonClose, @NonNull TextView tvErrorDes, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
