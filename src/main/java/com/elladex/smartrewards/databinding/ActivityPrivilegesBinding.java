package com.elladex.smartrewards.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the privileges screen. Its only child is a nested header binding.
 */
public final class ActivityPrivilegesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding. Use its getRoot for the header view.
   */
  @NonNull
  public final LayoutHeaderPrivListBinding layoutTitleHeader;

  public ActivityPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderPrivListBinding layoutTitleHeader) {
    this.rootView = rootView;
    this.layoutTitleHeader = layoutTitleHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
