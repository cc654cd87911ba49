/*
 * Gives typed, final references to the views of activity_search_list, including two separate
 * included headers, each wrapped as its own LayoutHeaderPrivListBinding. The inflate overloads
 * inflate the layout and hand its root to bind. bind checks thirteen ids in order and builds each
 * nested binding as soon as its include root is found. It constructs the object only when every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivitySearchListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgSearchHighlight;

  @NonNull
  public final ImageView bgSearchPrivileges;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView btnSearchWhite;

  /**
   * Here layoutHeaderWithBack is a plain ConstraintLayout found by id, not a nested binding, so
   * its children are not reachable through typed fields.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderWithBack;

  @NonNull
  public final ConstraintLayout layoutHeaderWithBackPoint;

  /**
   * Bound from the view with id layout_title_header, while layoutTitleHeader2 below uses the id
   * layoutTitleHeader2. The two are distinct LayoutHeaderPrivListBinding objects over different
   * views.
   */
  @NonNull
  public final LayoutHeaderPrivListBinding layoutTitleHeader;

  @NonNull
  public final LayoutHeaderPrivListBinding layoutTitleHeader2;

  @NonNull
  public final ProgressBar progressBar12;

  @NonNull
  public final RecyclerView recyclerviewSearchList;

  @NonNull
  public final TextView tvSearchCount;

  @NonNull
  public final TextView tvSearchResult;

  @NonNull
  public final TextView tvSearchWord;

  /**
   * Takes two LayoutHeaderPrivListBinding arguments in a row, as well as runs of ImageViews and
   * ConstraintLayouts, so swapped arguments would compile; keep the order used by bind.
   */
  public ActivitySearchListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgSearchHighlight, @NonNull ImageView bgSearchPrivileges,
      @NonNull ImageView btnSearch, @NonNull ImageView btnSearchWhite,
      @NonNull ConstraintLayout layoutHeaderWithBack,
      @NonNull ConstraintLayout layoutHeaderWithBackPoint,
      @NonNull LayoutHeaderPrivListBinding layoutTitleHeader,
      @NonNull LayoutHeaderPrivListBinding layoutTitleHeader2, @NonNull ProgressBar progressBar12,
      @NonNull RecyclerView recyclerviewSearchList, @NonNull TextView tvSearchCount,
      @NonNull TextView tvSearchResult, @NonNull TextView tvSearchWord) {
    this.rootView = rootView;
    this.bgSearchHighlight = bgSearchHighlight;
    this.bgSearchPrivileges = bgSearchPrivileges;
    this.btnSearch = btnSearch;
    this.btnSearchWhite = btnSearchWhite;
    this.layoutHeaderWithBack = layoutHeaderWithBack;
    this.layoutHeaderWithBackPoint = layoutHeaderWithBackPoint;
    this.layoutTitleHeader = layoutTitleHeader;
    this.layoutTitleHeader2 = layoutTitleHeader2;
    this.progressBar12 = progressBar12;
    this.recyclerviewSearchList = recyclerviewSearchList;
    this.tvSearchCount = tvSearchCount;
    this.tvSearchResult = tvSearchResult;
    this.tvSearchWord = tvSearchWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only shapes the root's layout params, since the inflater is told not to attach.
   * attachToParent true then adds the root with addView and needs a non-null parent.
   */
  @NonNull
  public static ActivitySearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the second header include is absent, the first seven lookups pass and the first
   * header is already bound. id is R.id.layoutTitleHeader2 at the null check, and the exception
   * names it.
   */
  @NonNull
  public static ActivitySearchListBinding bind(@NonNull View rootView) {
    int id;
    // break is the only way out of this block to the throw; a complete set returns from inside.
    missingId: {
      id = R.id.bgSearchHighlight;
      ImageView bgSearchHighlight = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchHighlight == null) {
        break missingId;
      }

      id = R.id.bgSearchPrivileges;
      ImageView bgSearchPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (bgSearchPrivileges == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnSearchWhite;
      ImageView btnSearchWhite = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchWhite == null) {
        break missingId;
      }

      id = R.id.layoutHeaderWithBack;
      ConstraintLayout layoutHeaderWithBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderWithBack == null) {
        break missingId;
      }

      id = R.id.layoutHeaderWithBackPoint;
      ConstraintLayout layoutHeaderWithBackPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderWithBackPoint == null) {
        break missingId;
      }

      id = R.id.layout_title_header;
      // Fetched as a plain View, then passed to the nested bind once it is known to be non-null.
      View layoutTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHeader == null) {
        break missingId;
      }
      LayoutHeaderPrivListBinding binding_layoutTitleHeader = LayoutHeaderPrivListBinding.bind(layoutTitleHeader);

      id = R.id.layoutTitleHeader2;
      View layoutTitleHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHeader2 == null) {
        break missingId;
      }
      LayoutHeaderPrivListBinding binding_layoutTitleHeader2 = LayoutHeaderPrivListBinding.bind(layoutTitleHeader2);

      id = R.id.progressBar12;
      ProgressBar progressBar12 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar12 == null) {
        break missingId;
      }

      id = R.id.recyclerviewSearchList;
      RecyclerView recyclerviewSearchList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSearchList == null) {
        break missingId;
      }

      id = R.id.tvSearchCount;
      TextView tvSearchCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCount == null) {
        break missingId;
      }

      id = R.id.tvSearchResult;
      TextView tvSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult == null) {
        break missingId;
      }

      id = R.id.tvSearchWord;
      TextView tvSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchWord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. binding_layoutTitleHeader precedes
      // binding_layoutTitleHeader2 here to match the constructor's order.
      return new ActivitySearchListBinding((ConstraintLayout) rootView, bgSearchHighlight,
          bgSearchPrivileges, btnSearch, btnSearchWhite, layoutHeaderWithBack,
          layoutHeaderWithBackPoint, binding_layoutTitleHeader, binding_layoutTitleHeader2,
          progressBar12, recyclerviewSearchList, tvSearchCount, tvSearchResult, tvSearchWord);
    }
    // getResourceName yields package:type/entry, so the message names the id; for the case above
    // it ends in id/layoutTitleHeader2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
