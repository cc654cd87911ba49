package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to a search screen's views. It shares several field names with
 * ActivitySearchView2Binding but is a separate type, so neither can stand in for the other.
 */
public final class ActivitySearchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The framework SearchView, not the AndroidX one.
   */
  @NonNull
  public final SearchView edtSearchText2;

  @NonNull
  public final ImageView imageSubmitSearch;

  /**
   * A framework ListView beside the RecyclerViews; it takes a ListAdapter, not a RecyclerView
   * adapter.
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
   * Stored as given; NonNull is not checked at runtime.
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
}
