/*
 * Inflates activity_profile with no parent and exposes its ConstraintLayout root plus the included
 * header as a LayoutHeaderWithBackWhiteBinding. There is no bind method and no overload taking a
 * parent, so the only way to build one is the single-argument inflate.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutHeaderWithBackWhiteBinding layoutTitleHeader;

  public ActivityProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithBackWhiteBinding layoutTitleHeader) {
    this.rootView = rootView;
    this.layoutTitleHeader = layoutTitleHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is returned detached, with no layout params taken from a
    // container.
    View rootView = inflater.inflate(R.layout.activity_profile, null, false);
    int id;
    // Three ids are checked in turn and the first one absent is named in the thrown exception, so
    // all three views must stay in the layout for inflation to succeed.
    missingId: {
      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.layout_title_header;
      View layoutTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHeader == null) {
        break missingId;
      }
      LayoutHeaderWithBackWhiteBinding binding_layoutTitleHeader = LayoutHeaderWithBackWhiteBinding.bind(layoutTitleHeader);

      id = R.id.maincontain;
      FrameLayout maincontain = ViewBindings.findChildViewById(rootView, id);
      if (maincontain == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityProfileBinding((ConstraintLayout) rootView, binding_layoutTitleHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
