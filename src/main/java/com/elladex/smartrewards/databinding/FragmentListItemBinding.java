package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Wraps a single RecyclerView for the privileges list inside a FrameLayout root. That list is the
 * only child exposed.
 */
public final class FragmentListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPrivilegesList;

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
}
