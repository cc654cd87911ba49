package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root LinearLayout. No child views are exposed, so any child needs its own lookup.
 */
public final class ActivityYesNoAddCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityYesNoAddCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
