/*
 * Wraps the fragment_custom_dialog_banner layout: a ConstraintLayout root with a close button and
 * a RecyclerView for banners. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind requires btnClose and then recyclerViewBanner. It throws a
 * NullPointerException naming the first one absent.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentCustomDialogBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Button found under btnClose. The lookup is limited to this layout's root, so other layouts
   * may reuse that id.
   */
  @NonNull
  public final Button btnClose;

  /**
   * Only the view is bound here. Adapter and layout manager setup are left to the caller.
   */
  @NonNull
  public final RecyclerView recyclerViewBanner;

  /**
   * Stores the views as passed. bind is what guarantees they exist.
   */
  public FragmentCustomDialogBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnClose, @NonNull RecyclerView recyclerViewBanner) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.recyclerViewBanner = recyclerViewBanner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomDialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater call so that bind always gets the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_custom_dialog_banner, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomDialogBannerBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so after a break it holds the id that was missing.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.recyclerViewBanner;
      RecyclerView recyclerViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBanner == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCustomDialogBannerBinding((ConstraintLayout) rootView, btnClose,
          recyclerViewBanner);
    }
    // Reached only through a break. Converts the stored id to its package:id/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
