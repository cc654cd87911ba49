/*
 * Binds the activity_privileges layout, whose one typed member is a nested binding for an included
 * header. bind finds the header view by id, wraps it with LayoutHeaderPrivListBinding, and returns
 * the binding, or throws naming the id if the header is missing.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityPrivilegesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object, not a View; the header's own views are reached through its fields.
   */
  @NonNull
  public final LayoutHeaderPrivListBinding layoutTitleHeader;

  public ActivityPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderPrivListBinding layoutTitleHeader) {
    this.rootView = rootView;
    this.layoutTitleHeader = layoutTitleHeader;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately through addView, never by the inflater itself.
    View root = inflater.inflate(R.layout.activity_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The layout id is layout_title_header, while the field is named layoutTitleHeader; renaming
      // the layout id changes the R.id constant used here.
      id = R.id.layout_title_header;
      View layoutTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHeader == null) {
        break missingId;
      }
      // The nested bind does its own lookups and may throw its own missing-view error.
      LayoutHeaderPrivListBinding binding_layoutTitleHeader = LayoutHeaderPrivListBinding.bind(layoutTitleHeader);

      // The root must be a ConstraintLayout for this cast.
      return new ActivityPrivilegesBinding((ConstraintLayout) rootView, binding_layoutTitleHeader);
    }
    // Only the header lookup can break out of the block, so this message can only name that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
