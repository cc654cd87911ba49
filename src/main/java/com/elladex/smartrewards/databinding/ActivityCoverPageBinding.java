package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the cover page list, with a back button and a go-to-top layout.
 */
public final class ActivityCoverPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout layoutGoToTop;

  @NonNull
  public final RecyclerView recyclerviewCoverpage;

  public ActivityCoverPageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout layoutGoToTop, @NonNull RecyclerView recyclerviewCoverpage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.layoutGoToTop = layoutGoToTop;
    this.recyclerviewCoverpage = recyclerviewCoverpage;
  }

  /**
   * Returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
