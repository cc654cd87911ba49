package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a confirm layout's views. Cancel is a ConstraintLayout and Yes is a Button, so their click
 * listeners attach to different view types.
 */
public final class FragmentPrivilegesDetailConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPrivilegesDetailConfirmCancel;

  @NonNull
  public final Button btnPrivilegesDetailConfirmYes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  /**
   * tvTime and tvTime2 are both TextView, so passing them in swapped order compiles and only shows
   * as wrong text at run time.
   */
  public FragmentPrivilegesDetailConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPrivilegesDetailConfirmCancel,
      @NonNull Button btnPrivilegesDetailConfirmYes, @NonNull TextView tvTime,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.btnPrivilegesDetailConfirmCancel = btnPrivilegesDetailConfirmCancel;
    this.btnPrivilegesDetailConfirmYes = btnPrivilegesDetailConfirmYes;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
