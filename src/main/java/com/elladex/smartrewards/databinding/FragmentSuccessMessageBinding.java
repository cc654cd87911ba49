package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Only buttonDone is exposed as a field. getRoot() returns the root passed to the constructor, and
 * all other views are reached from it.
 */
public final class FragmentSuccessMessageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  public FragmentSuccessMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull ConstraintLayout layoutExtra) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
