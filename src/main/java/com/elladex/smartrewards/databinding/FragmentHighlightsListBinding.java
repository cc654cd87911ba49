package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the highlights list with its blank-state layout, progressBar11 and a search icon. This
 * class sets no visibility, so showing the list, the empty state or the spinner is the caller's
 * job.
 */
public final class FragmentHighlightsListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ConstraintLayout layoutHighlightBlank;

  @NonNull
  public final ProgressBar progressBar11;

  /**
   * The name uses a lowercase "view" (recyclerviewHighlights), so searches for recyclerView-style
   * names will miss it.
   */
  @NonNull
  public final RecyclerView recyclerviewHighlights;

  public FragmentHighlightsListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgSearch, @NonNull ConstraintLayout layoutHighlightBlank,
      @NonNull ProgressBar progressBar11, @NonNull RecyclerView recyclerviewHighlights) {
    this.rootView = rootView;
    this.imgSearch = imgSearch;
    this.layoutHighlightBlank = layoutHighlightBlank;
    this.progressBar11 = progressBar11;
    this.recyclerviewHighlights = recyclerviewHighlights;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
