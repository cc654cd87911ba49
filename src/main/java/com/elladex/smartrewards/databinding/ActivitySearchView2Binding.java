/*
 * Gives typed, final references to the views of activity_search_view2, with no included bindings.
 * These are an ImageView, an android.widget.SearchView, twelve ConstraintLayouts besides the root,
 * three RecyclerViews and eleven TextViews. Either inflate overload inflates the layout and passes
 * the root to bind. bind checks all twenty-eight ids in one fixed order and calls the constructor
 * only when each is found, so a binding it returns holds no null field. The first absent id ends
 * the search with a NullPointerException naming it.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

/**
 * Every field is public and final and refers to a view inside rootView; there are no setters, so
 * visibility or content changes go through the views themselves.
 */
public final class ActivitySearchView2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  /**
   * The platform android.widget.SearchView, not the AppCompat one; a layout using another
   * SearchView class at this id makes bind throw ClassCastException.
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
   * This object sets no adapter on recyclerViewHighlights, recyclerViewPrivileges or
   * recyclerViewRecent; callers attach one.
   */
  @NonNull
  public final RecyclerView recyclerViewHighlights;

  @NonNull
  public final RecyclerView recyclerViewPrivileges;

  @NonNull
  public final RecyclerView recyclerViewRecent;

  /**
   * rootRecent and rootRecentLayout are separate ids, each looked up on its own, so both must
   * exist in the layout.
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
   * Twenty-nine parameters with long runs of ConstraintLayouts and TextViews, so a swapped pair
   * would compile and point fields at the wrong views; match bind's argument order exactly.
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
    // Fields are assigned in the same order as the parameters; this order is free, but the
    // parameter order is what bind depends on.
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

  /**
   * Returns rootView, the ancestor of every other field's view.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without layout params from a container.
   */
  @NonNull
  public static ActivitySearchView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root with addView only when attachToParent is true,
   * which needs a non-null parent. bind then runs on the root either way.
   */
  @NonNull
  public static ActivitySearchView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if tvSearchResult2 is absent, the twenty-three lookups before it succeed and id is
   * R.id.tvSearchResult2 when its lookup returns null. The break skips the return, and the
   * remaining four ids are never searched.
   */
  @NonNull
  public static ActivitySearchView2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it is the first id not found.
    int id;
    // The labeled block's break is the only path to the throw after it; success returns from
    // within.
    missingId: {
      id = R.id.btnBack;
      // Each lookup searches rootView's descendants, not rootView itself, and yields null when
      // nothing has the id. The generic result is cast on assignment, so a wrong view class throws
      // ClassCastException instead of breaking out.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.edtSearchText2;
      SearchView edtSearchText2 = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchText2 == null) {
        break missingId;
      }

      id = R.id.layoutHeadHighlight;
      ConstraintLayout layoutHeadHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadHighlight == null) {
        break missingId;
      }

      id = R.id.layoutHeadPrivileges;
      ConstraintLayout layoutHeadPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeadPrivileges == null) {
        break missingId;
      }

      id = R.id.layoutResult;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.layoutResultHighlight;
      ConstraintLayout layoutResultHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultHighlight == null) {
        break missingId;
      }

      id = R.id.layoutResultPrivilege;
      ConstraintLayout layoutResultPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (layoutResultPrivilege == null) {
        break missingId;
      }

      id = R.id.layoutSeeAllHighlight;
      ConstraintLayout layoutSeeAllHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeAllHighlight == null) {
        break missingId;
      }

      id = R.id.layoutSeeAllPrivileges;
      ConstraintLayout layoutSeeAllPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutSeeAllPrivileges == null) {
        break missingId;
      }

      id = R.id.layoutTextResultHighlight;
      ConstraintLayout layoutTextResultHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextResultHighlight == null) {
        break missingId;
      }

      id = R.id.layoutTextResultPrivileges;
      ConstraintLayout layoutTextResultPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextResultPrivileges == null) {
        break missingId;
      }

      id = R.id.layoutWordSearch;
      ConstraintLayout layoutWordSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutWordSearch == null) {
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

      // recyclerViewRecent is checked after the other two RecyclerViews; ordering only decides
      // which absent id is reported first.
      id = R.id.recyclerViewRecent;
      RecyclerView recyclerViewRecent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecent == null) {
        break missingId;
      }

      id = R.id.rootRecent;
      ConstraintLayout rootRecent = ViewBindings.findChildViewById(rootView, id);
      if (rootRecent == null) {
        break missingId;
      }

      id = R.id.rootRecentLayout;
      ConstraintLayout rootRecentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootRecentLayout == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.tvClearRecent;
      TextView tvClearRecent = ViewBindings.findChildViewById(rootView, id);
      if (tvClearRecent == null) {
        break missingId;
      }

      id = R.id.tvCountHighlight;
      TextView tvCountHighlight = ViewBindings.findChildViewById(rootView, id);
      if (tvCountHighlight == null) {
        break missingId;
      }

      id = R.id.tvCountPrivileges;
      TextView tvCountPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPrivileges == null) {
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

      id = R.id.tvSearchResult2;
      TextView tvSearchResult2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchResult2 == null) {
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

      id = R.id.tvWordResponse;
      TextView tvWordResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvWordResponse == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // twenty-eight lookups have passed.
      return new ActivitySearchView2Binding((ConstraintLayout) rootView, btnBack, edtSearchText2,
          layoutHeadHighlight, layoutHeadPrivileges, layoutResult, layoutResultHighlight,
          layoutResultPrivilege, layoutSeeAllHighlight, layoutSeeAllPrivileges,
          layoutTextResultHighlight, layoutTextResultPrivileges, layoutWordSearch,
          recyclerViewHighlights, recyclerViewPrivileges, recyclerViewRecent, rootRecent,
          rootRecentLayout, textView16, tvClearRecent, tvCountHighlight, tvCountPrivileges,
          tvHighlights, tvPrivileges, tvSearchResult2, tvSeeAllHighlights, tvSeeAllPrivileges,
          tvWord, tvWordResponse);
    }
    // getResourceName maps the int id to package:type/entry, so the message ends with the absent
    // view's id name; for the case above that is id/tvSearchResult2.
    String missingId = rootView.getResources().getResourceName(id);
    // The same exception type is used for every absent id; only the message tells them apart.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
