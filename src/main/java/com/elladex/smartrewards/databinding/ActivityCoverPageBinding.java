/*
 * Binds the activity_cover_page layout: a back image, a go-to-top container and a RecyclerView
 * under a ConstraintLayout root. bind checks the three ids in order and returns the binding, or
 * throws naming the first missing id. Both inflate overloads end in bind.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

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

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoverPageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root, as an activity's setContentView
    // expects.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoverPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching, when asked for, is done by
    // addView below.
    View root = inflater.inflate(R.layout.activity_cover_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoverPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block with id still set, skipping the later
    // lookups.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.layoutGoToTop;
      ConstraintLayout layoutGoToTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutGoToTop == null) {
        break missingId;
      }

      id = R.id.recyclerviewCoverpage;
      RecyclerView recyclerviewCoverpage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewCoverpage == null) {
        break missingId;
      }

      // All three children were found, so the binding holds no null fields.
      return new ActivityCoverPageBinding((ConstraintLayout) rootView, btnBack, layoutGoToTop,
          recyclerviewCoverpage);
    }
    // The resource name, rather than the raw integer id, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
