/*
 * Binds a list row for a cover page entry: a share button, two images, and four text views for
 * title, date, description and shop name. inflate builds the row from its layout, optionally adds
 * it to a parent, and hands it to bind. bind resolves each child by id and throws naming the first
 * one missing.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowCoverpageListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCoverpageShare;

  @NonNull
  public final ImageView imgCoverpage;

  @NonNull
  public final ImageView imgCoverpageLine;

  /**
   * Not a child lookup: bind uses the root itself, so this field and rootView refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootCoverpage;

  @NonNull
  public final TextView tvCoverPageTitle;

  @NonNull
  public final TextView tvCoverpageDate;

  @NonNull
  public final TextView tvCoverpageDescription;

  @NonNull
  public final TextView tvCoverpageShopName;

  public RowCoverpageListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCoverpageShare, @NonNull ImageView imgCoverpage,
      @NonNull ImageView imgCoverpageLine, @NonNull ConstraintLayout rootCoverpage,
      @NonNull TextView tvCoverPageTitle, @NonNull TextView tvCoverpageDate,
      @NonNull TextView tvCoverpageDescription, @NonNull TextView tvCoverpageShopName) {
    this.rootView = rootView;
    this.btnCoverpageShare = btnCoverpageShare;
    this.imgCoverpage = imgCoverpage;
    this.imgCoverpageLine = imgCoverpageLine;
    this.rootCoverpage = rootCoverpage;
    this.tvCoverPageTitle = tvCoverPageTitle;
    this.tvCoverpageDate = tvCoverpageDate;
    this.tvCoverpageDescription = tvCoverpageDescription;
    this.tvCoverpageShopName = tvCoverpageShopName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * When attachToParent is true, parent is dereferenced, so it must then be non-null; with false,
   * parent may be null and the returned row has no parent.
   */
  @NonNull
  public static RowCoverpageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view, and makes it return the row itself, which bind needs as its root.
    // The addView below is therefore the only place attachment happens.
    View root = inflater.inflate(R.layout.row_coverpage_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup returns a generic type inferred from its local variable, so a layout element of a
   * different class surfaces as ClassCastException rather than as a missing-id error.
   */
  @NonNull
  public static RowCoverpageListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCoverpageShare;
      ImageView btnCoverpageShare = ViewBindings.findChildViewById(rootView, id);
      if (btnCoverpageShare == null) {
        break missingId;
      }

      id = R.id.imgCoverpage;
      ImageView imgCoverpage = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverpage == null) {
        break missingId;
      }

      id = R.id.imgCoverpageLine;
      ImageView imgCoverpageLine = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverpageLine == null) {
        break missingId;
      }

      // Taken by casting the root rather than by a child search, so no id is recorded for it and
      // it can never be the reported missing view.
      ConstraintLayout rootCoverpage = (ConstraintLayout) rootView;

      id = R.id.tvCoverPageTitle;
      TextView tvCoverPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverPageTitle == null) {
        break missingId;
      }

      id = R.id.tvCoverpageDate;
      TextView tvCoverpageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverpageDate == null) {
        break missingId;
      }

      id = R.id.tvCoverpageDescription;
      TextView tvCoverpageDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverpageDescription == null) {
        break missingId;
      }

      id = R.id.tvCoverpageShopName;
      TextView tvCoverpageShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverpageShopName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as rootCoverpage.
      return new RowCoverpageListItemBinding((ConstraintLayout) rootView, btnCoverpageShare,
          imgCoverpage, imgCoverpageLine, rootCoverpage, tvCoverPageTitle, tvCoverpageDate,
          tvCoverpageDescription, tvCoverpageShopName);
    }
    // For example, if only tvCoverpageShopName is absent, the previous six lookups succeed, id is
    // R.id.tvCoverpageShopName, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
