/*
 * Gives typed, final references to the views of activity_search_view: two ImageViews, an
 * android.widget.SearchView, a ListView, two RecyclerViews, two ConstraintLayouts besides the root
 * and seven TextViews. Either inflate overload inflates the layout and hands its root to bind.
 * bind checks fifteen ids in a fixed order and builds the object only once all are found. The
 * first absent id is named in a thrown NullPointerException.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivitySearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as the platform android.widget.SearchView; a view of another SearchView class at this
   * id makes bind throw ClassCastException.
   */
  @NonNull
  public final SearchView edtSearchText2;

  @NonNull
  public final ImageView imageSubmitSearch;

  /**
   * A ListView and two RecyclerViews are held side by side; this object sets no adapter on any of
   * them.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final RecyclerView recyclerViewHighlights;

  @NonNull
  public final RecyclerView recyclerViewPrivileges;

  @NonNull
  public final ConstraintLayout rootRecentLayout;

  @NonNull
  public final ConstraintLayout rootResultRecycleView;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHighlights;

  @NonNull
  public final TextView tvPrivileges;

  @NonNull
  public final TextView tvSeeAllHighlights;

  @NonNull
  public final TextView tvSeeAllPrivileges;

  @NonNull
  public final TextView tvWord;

  /**
   * Sixteen parameters with runs of RecyclerViews, ConstraintLayouts and TextViews, so swapped
   * arguments compile; keep bind's order.
   */
  public ActivitySearchViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull SearchView edtSearchText2, @NonNull ImageView imageSubmitSearch,
      @NonNull ListView listView, @NonNull RecyclerView recyclerViewHighlights,
      @NonNull RecyclerView recyclerViewPrivileges, @NonNull ConstraintLayout rootRecentLayout,
      @NonNull ConstraintLayout rootResultRecycleView, @NonNull TextView textView16,
      @NonNull TextView tvCount, @NonNull TextView tvHighlights, @NonNull TextView tvPrivileges,
      @NonNull TextView tvSeeAllHighlights, @NonNull TextView tvSeeAllPrivileges,
      @NonNull TextView tvWord) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearchText2 = edtSearchText2;
    this.imageSubmitSearch = imageSubmitSearch;
    this.listView = listView;
    this.recyclerViewHighlights = recyclerViewHighlights;
    this.recyclerViewPrivileges = recyclerViewPrivileges;
    this.rootRecentLayout = rootRecentLayout;
    this.rootResultRecycleView = rootResultRecycleView;
    this.textView16 = textView16;
    this.tvCount = tvCount;
    this.tvHighlights = tvHighlights;
    this.tvPrivileges = tvPrivileges;
    this.tvSeeAllHighlights = tvSeeAllHighlights;
    this.tvSeeAllPrivileges = tvSeeAllPrivileges;
    this.tvWord = tvWord;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root comes back detached.
   */
  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; addView does so when attachToParent is true, which then requires
   * a non-null parent.
   */
  @NonNull
  public static ActivitySearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if listView is absent, btnBack, edtSearchText2 and imageSubmitSearch are found, and
   * id is R.id.listView at the null check. The break skips the return, the exception names that
   * id, and the eleven later ids are not searched.
   */
  @NonNull
  public static ActivitySearchViewBinding bind(@NonNull View rootView) {
    // Always the id of the lookup in progress, so after a break it names the first view not found.
    int id;
    // Breaking out of this block is the only way to reach the throw; success returns inside it.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSearchText2;
      SearchView edtSearchText2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText2 == null) {
        break missingId;
      }

      id = R.id.imageSubmitSearch;
      ImageView imageSubmitSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageSubmitSearch == null) {
        break missingId;
      }

      id = R.id.listView;
      // The lookup's result is cast to ListView on assignment, so a view of another class with
      // this id throws ClassCastException instead of breaking out.
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.recyclerViewHighlights;
      RecyclerView recyclerViewHighlights = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewHighlights == null) {
        break missingId;
      }

      id = R.id.recyclerViewPrivileges;
      RecyclerView recyclerViewPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPrivileges == null) {
        break missingId;
      }

      id = R.id.rootRecentLayout;
      ConstraintLayout rootRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRecentLayout == null) {
        break missingId;
      }

      id = R.id.rootResultRecycleView;
      ConstraintLayout rootResultRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rootResultRecycleView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHighlights;
      TextView tvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlights == null) {
        break missingId;
      }

      id = R.id.tvPrivileges;
      TextView tvPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivileges == null) {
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

      id = R.id.tvWord;
      TextView tvWord = ViewBindings.findChildViewById(rootView, id);
      if (tvWord == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; it runs only after all fifteen lookups
      // succeed.
      return new ActivitySearchViewBinding((ConstraintLayout) rootView, btnBack, edtSearchText2,
          imageSubmitSearch, listView, recyclerViewHighlights, recyclerViewPrivileges,
          rootRecentLayout, rootResultRecycleView, textView16, tvCount, tvHighlights, tvPrivileges,
          tvSeeAllHighlights, tvSeeAllPrivileges, tvWord);
    }
    // getResourceName turns the int id into package:type/entry, so the message carries the view's
    // id name; for the case above it ends in id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
