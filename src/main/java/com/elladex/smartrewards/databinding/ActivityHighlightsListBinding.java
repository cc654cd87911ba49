package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the highlights list screen, with search, empty-state and loading views.
 */
public final class ActivityHighlightsListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutHighlightBlank;

  /**
   * Nothing in this class ties the blank layout and the progress bar together, so the screen that
   * uses them controls which one is visible.
   */
  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final RecyclerView recyclerviewHighlights;

  /**
   * Both ImageViews and both ConstraintLayouts can be swapped without a compile error, so keep the
   * argument order.
   */
  public ActivityHighlightsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView imgSearch,
      @NonNull ConstraintLayout layoutHighlightBlank, @NonNull ProgressBar progressBar10,
      @NonNull RecyclerView recyclerviewHighlights) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgSearch = imgSearch;
    this.layoutHighlightBlank = layoutHighlightBlank;
    this.progressBar10 = progressBar10;
    this.recyclerviewHighlights = recyclerviewHighlights;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
