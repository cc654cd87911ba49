/*
 * Binds the activity_highlights_list layout to typed fields: back and search images, a blank-state
 * container, a progress bar and a RecyclerView. inflate inflates the layout, optionally adds it to
 * a parent, then calls bind. bind resolves each id in field order and returns the binding, or
 * throws a NullPointerException with the first missing id's resource name.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

/**
 * Instances come from bind, which ensures every field is non-null before the constructor runs.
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

  @NonNull
  public final ProgressBar progressBar10;

  @NonNull
  public final RecyclerView recyclerviewHighlights;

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

  @NonNull
  public static ActivityHighlightsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighlightsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_highlights_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighlightsListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives all five lookups one exit to the error path below.
    missingId: {
      // Lookup order matches the field order; for example, if both imgSearch and progressBar10 are
      // missing, only imgSearch is reported.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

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

      id = R.id.progressBar10;
      ProgressBar progressBar10 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar10 == null) {
        break missingId;
      }

      id = R.id.recyclerviewHighlights;
      RecyclerView recyclerviewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewHighlights == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityHighlightsListBinding((ConstraintLayout) rootView, btnBack, imgSearch,
          layoutHighlightBlank, progressBar10, recyclerviewHighlights);
    }
    // The id left over from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
