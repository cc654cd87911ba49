package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the yes and no buttons of the delete-account prompt as separate fields. No listeners are
 * attached here, so neither button acts until the caller adds one.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAccountNo;

  @NonNull
  public final Button btnDeleteAccountYes;

  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAccountNo, @NonNull Button btnDeleteAccountYes) {
    this.rootView = rootView;
    this.btnDeleteAccountNo = btnDeleteAccountNo;
    this.btnDeleteAccountYes = btnDeleteAccountYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
