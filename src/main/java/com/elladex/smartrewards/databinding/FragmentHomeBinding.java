/*
 * Wraps the fragment_home layout: a LinearLayout root with fourteen children. These include a
 * circular profile image, a scanner icon, two blank-state containers, two RecyclerViews with their
 * progress bars, a SwipeRefreshLayout and several text views. inflate creates the tree, optionally
 * attaches it, and calls bind. bind checks every child in declaration order and builds the object
 * only if all are found. The first missing id ends binding with a NullPointerException naming it.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * A LinearLayout, so bind casts the root to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * A CircleImageView from the de.hdodenhof circleimageview library. The layout's view under
   * imageProfile must be that class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageProfile;

  /**
   * A plain ImageView under imageScanner.
   */
  @NonNull
  public final ImageView imageScanner;

  /**
   * layoutBlankHighlight and layoutBlankPrivileges are both ConstraintLayouts, and both are
   * required.
   */
  @NonNull
  public final ConstraintLayout layoutBlankHighlight;

  @NonNull
  public final ConstraintLayout layoutBlankPrivileges;

  /**
   * The highlight list, found under myRecyclerViewHighlight. No adapter is attached here.
   */
  @NonNull
  public final RecyclerView myRecyclerViewHighlight;

  /**
   * progressBar7 and progressBar9 are two separate ProgressBar views. Both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final ProgressBar progressBar9;

  /**
   * A second RecyclerView, for the privileges list, independent of the highlight list.
   */
  @NonNull
  public final RecyclerView recyclerViewPrivileges;

  /**
   * The androidx SwipeRefreshLayout. Its refresh listener is set by the caller.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * textSearchText, tvHomeHello, tvSeeAllHighlights, tvSeeAllPrivileges and tvUsername are all
   * TextViews, each required under its own id.
   */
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

  /**
   * Stores all fourteen children and the root unchecked. Only bind guarantees they are non-null
   * and come from one tree.
   */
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

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the value is the layout root. It is attached by hand
    // below when requested.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the missing view's id ready for the message.
    // With several missing, the first in this order is reported.
    missingId: {
      id = R.id.imageProfile;
      CircleImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageProfile == null) {
        break missingId;
      }

      id = R.id.imageScanner;
      ImageView imageScanner = ViewBindings.findChildViewById(rootView, id);
      if (imageScanner == null) {
        break missingId;
      }

      id = R.id.layoutBlankHighlight;
      ConstraintLayout layoutBlankHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankHighlight == null) {
        break missingId;
      }

      id = R.id.layoutBlankPrivileges;
      ConstraintLayout layoutBlankPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlankPrivileges == null) {
        break missingId;
      }

      id = R.id.myRecyclerViewHighlight;
      RecyclerView myRecyclerViewHighlight = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerViewHighlight == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.progressBar9;
      ProgressBar progressBar9 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar9 == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrivileges;
      RecyclerView recyclerViewPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrivileges == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // The refresh container is looked up like any other child. The views it wraps are found
      // through the root too, not through it.
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.textSearchText;
      TextView textSearchText = ViewBindings.findChildViewById(rootView, id);
      if (textSearchText == null) {
        break missingId;
      }

      id = R.id.tvHomeHello;
      TextView tvHomeHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeHello == null) {
        break missingId;
      }

      id = R.id.tvSeeAllHighlights;
      TextView tvSeeAllHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllHighlights == null) {
        break missingId;
      }

      id = R.id.tvSeeAllPrivileges;
      TextView tvSeeAllPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllPrivileges == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, imageProfile, imageScanner,
          layoutBlankHighlight, layoutBlankPrivileges, myRecyclerViewHighlight, progressBar7,
          progressBar9, recyclerViewPrivileges, swipeToRefresh, textSearchText, tvHomeHello,
          tvSeeAllHighlights, tvSeeAllPrivileges, tvUsername);
    }
    // Reached only through a break. Gives the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
