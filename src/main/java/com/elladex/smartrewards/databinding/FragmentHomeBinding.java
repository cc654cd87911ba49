package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Home screen references: profile image, scanner icon, greeting and username text, search text,
 * and two lists with two blank-state layouts, two progress bars and two see-all links.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * CircleImageView accepts only the centerCrop scale type, so setting another scale type on
   * imageProfile throws.
   */
  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final ImageView imageScanner;

  @NonNull
  public final ConstraintLayout layoutBlankHighlight;

  @NonNull
  public final ConstraintLayout layoutBlankPrivileges;

  @NonNull
  public final RecyclerView myRecyclerViewHighlight;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar9;

  @NonNull
  public final RecyclerView recyclerViewPrivileges;

  /**
   * swipeToRefresh only calls a listener the caller sets. Its spinner keeps showing until
   * setRefreshing(false) is called.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TextView textSearchText;

  @NonNull
  public final TextView tvHomeHello;

  @NonNull
  public final TextView tvSeeAllHighlights;

  @NonNull
  public final TextView tvSeeAllPrivileges;

  @NonNull
  public final TextView tvUsername;

  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageProfile, @NonNull ImageView imageScanner,
      @NonNull ConstraintLayout layoutBlankHighlight,
      @NonNull ConstraintLayout layoutBlankPrivileges,
      @NonNull RecyclerView myRecyclerViewHighlight, @NonNull ProgressBar progressBar7,
      @NonNull ProgressBar progressBar9, @NonNull RecyclerView recyclerViewPrivileges,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView textSearchText,
      @NonNull TextView tvHomeHello, @NonNull TextView tvSeeAllHighlights,
      @NonNull TextView tvSeeAllPrivileges, @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.imageProfile = imageProfile;
    this.imageScanner = imageScanner;
    this.layoutBlankHighlight = layoutBlankHighlight;
    this.layoutBlankPrivileges = layoutBlankPrivileges;
    this.myRecyclerViewHighlight = myRecyclerViewHighlight;
    this.progressBar7 = progressBar7;
    this.progressBar9 = progressBar9;
    this.recyclerViewPrivileges = recyclerViewPrivileges;
    this.swipeToRefresh = swipeToRefresh;
    this.textSearchText = textSearchText;
    this.tvHomeHello = tvHomeHello;
    this.tvSeeAllHighlights = tvSeeAllHighlights;
    this.tvSeeAllPrivileges = tvSeeAllPrivileges;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
