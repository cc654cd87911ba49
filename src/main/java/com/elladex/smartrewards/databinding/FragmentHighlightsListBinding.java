/*
 * Wraps the fragment_highlights_list layout: a FrameLayout root with a search image, a blank-state
 * container, a progress bar and a RecyclerView. inflate creates the tree, optionally attaches it,
 * and calls bind. bind resolves the four children in declaration order and builds the binding only
 * when all exist. The first missing child gives a NullPointerException naming its id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentHighlightsListBinding implements ViewBinding {
  /**
   * A FrameLayout, so bind casts the root to that type rather than to ConstraintLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * An ImageView under imgSearch. Any click handling is set by the caller.
   */
  @NonNull
  public final ImageView imgSearch;

  /**
   * A ConstraintLayout container for the blank state. It is required by bind even while hidden.
   */
  @NonNull
  public final ConstraintLayout layoutHighlightBlank;

  /**
   * Found under the id progressBar11.
   */
  @NonNull
  public final ProgressBar progressBar11;

  /**
   * A RecyclerView. Its adapter is not set here.
   */
  @NonNull
  public final RecyclerView recyclerviewHighlights;

  /**
   * Does not validate its arguments. Only bind ensures all four views are present.
   */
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

  @NonNull
  public static FragmentHighlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done explicitly below, so bind
    // receives the layout root.
    View root = inflater.inflate(R.layout.fragment_highlights_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsListBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id names the first child in this order that could not be found.
    missingId: {
      id = R.id.imgSearch;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutHighlightBlank;
      ConstraintLayout layoutHighlightBlank = ViewBindings.findChildViewById(rootView, id);
      if (layoutHighlightBlank == null) {
        break missingId;
      }

      id = R.id.progressBar11;
      ProgressBar progressBar11 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar11 == null) {
        break missingId;
      }

      id = R.id.recyclerviewHighlights;
      RecyclerView recyclerviewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHighlights == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentHighlightsListBinding((FrameLayout) rootView, imgSearch,
          layoutHighlightBlank, progressBar11, recyclerviewHighlights);
    }
    // Reached only on a failed lookup. Resolves the id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
