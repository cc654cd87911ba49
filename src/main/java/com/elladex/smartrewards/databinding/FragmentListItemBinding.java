/*
 * Wraps the fragment_list_item layout: a FrameLayout root around a single RecyclerView. inflate
 * builds the tree, optionally attaches it, and calls bind. bind requires that one list and
 * otherwise throws a NullPointerException naming recyclerViewPrivilegesList.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The only child bound. Adapter and layout manager are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewPrivilegesList;

  /**
   * Does not check for null. bind calls it only after the list was found.
   */
  public FragmentListItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewPrivilegesList) {
    this.rootView = rootView;
    this.recyclerViewPrivilegesList = recyclerViewPrivilegesList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_list_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListItemBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break can only mean recyclerViewPrivilegesList is missing.
    missingId: {
      id = R.id.recyclerViewPrivilegesList;
      RecyclerView recyclerViewPrivilegesList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrivilegesList == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new FragmentListItemBinding((FrameLayout) rootView, recyclerViewPrivilegesList);
    }
    // Converts the id into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
