package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Row binding for a single policy line. It holds only tvPrivilegesDetailFor beside the root.
 */
public final class RowPrivilegesPolicyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrivilegesDetailFor;

  public RowPrivilegesPolicyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrivilegesDetailFor) {
    this.rootView = rootView;
    this.tvPrivilegesDetailFor = tvPrivilegesDetailFor;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
