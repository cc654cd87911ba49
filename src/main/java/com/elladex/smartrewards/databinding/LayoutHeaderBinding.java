/*
 * Wraps a header view whose root is a ConstraintLayout and exposes its one required TextView,
 * headerSubTitle. Only bind is offered, so the view must already exist.
 * FragmentSettingBinding.bind calls it on the view it found for layout_title_header.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerSubTitle;

  public LayoutHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerSubTitle) {
    this.rootView = rootView;
    this.headerSubTitle = headerSubTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Even with a single lookup, id is kept so the shared error path below can name the missing
    // view.
    int id;
    missingId: {
      id = R.id.headerSubTitle;
      TextView headerSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new LayoutHeaderBinding((ConstraintLayout) rootView, headerSubTitle);
    }
    // A missing headerSubTitle produces a NullPointerException carrying its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
