/*
 * Binds the activity_content_highlights layout to typed fields, including a nested binding for an
 * included header. bind looks up each child by id in order and builds the binding. A failed lookup
 * jumps to one error path that throws with the missing id's resource name. The inflate overloads
 * only inflate the layout and delegate to bind.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;
import com.synnapps.carouselview.CarouselView;

public final class ActivityContentHighlightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  /**
   * A nested binding object rather than a View; its own fields reach the views inside the included
   * header.
   */
  @NonNull
  public final LayoutHeaderNormalBinding layoutHeaderNormal;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final TextView tvContentHighlights;

  public ActivityContentHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView carouselView, @NonNull LayoutHeaderNormalBinding layoutHeaderNormal,
      @NonNull TextView tvContentDetail, @NonNull TextView tvContentHighlights) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.layoutHeaderNormal = layoutHeaderNormal;
    this.tvContentDetail = tvContentDetail;
    this.tvContentHighlights = tvContentHighlights;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a null parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.activity_content_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContentHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out here, leaving id set to the view that was not found.
    missingId: {
      id = R.id.carouselView;
      CarouselView carouselView = ViewBindings.findChildViewById(rootView, id);
      if (carouselView == null) {
        break missingId;
      }

      id = R.id.layoutHeaderNormal;
      // The included header is first found as a plain View, because its binding type is not a View
      // subclass.
      View layoutHeaderNormal = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderNormal == null) {
        break missingId;
      }
      // The nested bind does its own child lookups and can throw its own missing-view error before
      // the remaining ids here are checked.
      LayoutHeaderNormalBinding binding_layoutHeaderNormal = LayoutHeaderNormalBinding.bind(layoutHeaderNormal);

      id = R.id.tvContentDetail;
      TextView tvContentDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDetail == null) {
        break missingId;
      }

      id = R.id.tvContentHighlights;
      TextView tvContentHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvContentHighlights == null) {
        break missingId;
      }

      // The cast holds only if the layout root is a ConstraintLayout.
      return new ActivityContentHighlightsBinding((ConstraintLayout) rootView, carouselView,
          binding_layoutHeaderNormal, tvContentDetail, tvContentHighlights);
    }
    // Reached only through a break, so id always names a view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
