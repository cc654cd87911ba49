package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Banner dialog views: a RecyclerView for the banners and btnClose. Nothing here sets an adapter
 * or layout manager, and the list shows no items until the caller sets both.
 */
public final class FragmentCustomDialogBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final RecyclerView recyclerViewBanner;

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
}
