package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the search result list screen's views.
 */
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
   * A plain ConstraintLayout here, not a nested binding, so only the container itself is reachable
   * through this field.
   */
  @NonNull
  public final ConstraintLayout layoutHeaderWithBack;

  @NonNull
  public final ConstraintLayout layoutHeaderWithBackPoint;

  /**
   * Two fields share this header binding type; the constructor does not require them to differ, so
   * code must pick the intended one.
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
   * Arguments are stored as given; NonNull is a tool hint only, so a null argument fails later, at
   * first use.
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
}
