/*
 * Wraps an already-inflated slide layout, exposing its single ImageView and its ConstraintLayout
 * root; only bind is provided, so the caller must inflate the view itself.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class SlideContainerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagesSlideIcon;

  public SlideContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagesSlideIcon) {
    this.rootView = rootView;
    this.imagesSlideIcon = imagesSlideIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SlideContainerItemBinding bind(@NonNull View rootView) {
    int id;
    // If imagesSlideIcon is not found, control leaves this block and the resource name of its id
    // goes into the thrown exception; otherwise the root is cast to ConstraintLayout.
    missingId: {
      id = R.id.imagesSlideIcon;
      ImageView imagesSlideIcon = ViewBindings.findChildViewById(rootView, id);
      if (imagesSlideIcon == null) {
        break missingId;
      }

      return new SlideContainerItemBinding((ConstraintLayout) rootView, imagesSlideIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
