package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds fixed references to the search screen's views: recent searches, plus results split into
 * highlights and privileges.
 */
public final class ActivitySearchView2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * This is the framework android.widget.SearchView, not the AndroidX one, so its listeners and
   * methods come from the platform API.
   */
  @NonNull
  public final SearchView edtSearchText2;

  @NonNull
  public final ConstraintLayout layoutHeadHighlight;

  @NonNull
  public final ConstraintLayout layoutHeadPrivileges;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final ConstraintLayout layoutResultHighlight;

  @NonNull
  public final ConstraintLayout layoutResultPrivilege;

  @NonNull
  public final ConstraintLayout layoutSeeAllHighlight;

  @NonNull
  public final ConstraintLayout layoutSeeAllPrivileges;

  @NonNull
  public final ConstraintLayout layoutTextResultHighlight;

  @NonNull
  public final ConstraintLayout layoutTextResultPrivileges;

  @NonNull
  public final ConstraintLayout layoutWordSearch;

  /**
   * One list per section (highlights, privileges, recent searches), each a separate RecyclerView
   * that shows nothing until given its own adapter.
   */
  @NonNull
  public final RecyclerView recyclerViewHighlights;

  @NonNull
  public final RecyclerView recyclerViewPrivileges;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  /**
   * rootRecent and rootRecentLayout are two distinct fields; nothing here requires them to be
   * different views.
   */
  @NonNull
  public final ConstraintLayout rootRecent;

  @NonNull
  public final ConstraintLayout rootRecentLayout;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView tvClearRecent;

  @NonNull
  public final TextView tvCountHighlight;

  @NonNull
  public final TextView tvCountPrivileges;

  @NonNull
  public final TextView tvHighlights;

  @NonNull
  public final TextView tvPrivileges;

  @NonNull
  public final TextView tvSearchResult2;

  @NonNull
  public final TextView tvSeeAllHighlights;

  @NonNull
  public final TextView tvSeeAllPrivileges;

  @NonNull
  public final TextView tvWord;

  @NonNull
  public final TextView tvWordResponse;

  /**
   * All 29 views are stored as given. NonNull is only a tool hint, so a null argument is not
   * caught here and shows up at first use of that field.
   */
  public ActivitySearchView2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull SearchView edtSearchText2, @NonNull ConstraintLayout layoutHeadHighlight,
      @NonNull ConstraintLayout layoutHeadPrivileges, @NonNull ConstraintLayout layoutResult,
      @NonNull ConstraintLayout layoutResultHighlight,
      @NonNull ConstraintLayout layoutResultPrivilege,
      @NonNull ConstraintLayout layoutSeeAllHighlight,
      @NonNull ConstraintLayout layoutSeeAllPrivileges,
      @NonNull ConstraintLayout layoutTextResultHighlight,
      @NonNull ConstraintLayout layoutTextResultPrivileges,
      @NonNull ConstraintLayout layoutWordSearch, @NonNull RecyclerView recyclerViewHighlights,
      @NonNull RecyclerView recyclerViewPrivileges, @NonNull RecyclerView recyclerViewRecent,
      @NonNull ConstraintLayout rootRecent, @NonNull ConstraintLayout rootRecentLayout,
      @NonNull TextView textView16, @NonNull TextView tvClearRecent,
      @NonNull TextView tvCountHighlight, @NonNull TextView tvCountPrivileges,
      @NonNull TextView tvHighlights, @NonNull TextView tvPrivileges,
      @NonNull TextView tvSearchResult2, @NonNull TextView tvSeeAllHighlights,
      @NonNull TextView tvSeeAllPrivileges, @NonNull TextView tvWord,
      @NonNull TextView tvWordResponse) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.edtSearchText2 = edtSearchText2;
    this.layoutHeadHighlight = layoutHeadHighlight;
    this.layoutHeadPrivileges = layoutHeadPrivileges;
    this.layoutResult = layoutResult;
    this.layoutResultHighlight = layoutResultHighlight;
    this.layoutResultPrivilege = layoutResultPrivilege;
    this.layoutSeeAllHighlight = layoutSeeAllHighlight;
    this.layoutSeeAllPrivileges = layoutSeeAllPrivileges;
    this.layoutTextResultHighlight = layoutTextResultHighlight;
    this.layoutTextResultPrivileges = layoutTextResultPrivileges;
    this.layoutWordSearch = layoutWordSearch;
    this.recyclerViewHighlights = recyclerViewHighlights;
    this.recyclerViewPrivileges = recyclerViewPrivileges;
    this.recyclerViewRecent = recyclerViewRecent;
    this.rootRecent = rootRecent;
    this.rootRecentLayout = rootRecentLayout;
    this.textView16 = textView16;
    this.tvClearRecent = tvClearRecent;
    this.tvCountHighlight = tvCountHighlight;
    this.tvCountPrivileges = tvCountPrivileges;
    this.tvHighlights = tvHighlights;
    this.tvPrivileges = tvPrivileges;
    this.tvSearchResult2 = tvSearchResult2;
    this.tvSeeAllHighlights = tvSeeAllHighlights;
    this.tvSeeAllPrivileges = tvSeeAllPrivileges;
    this.tvWord = tvWord;
    this.tvWordResponse = tvWordResponse;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
