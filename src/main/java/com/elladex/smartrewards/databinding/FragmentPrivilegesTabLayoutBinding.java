/*
 * Exposes the seven required child views of a layout with a FrameLayout root as final fields.
 * These include a SwipeRefreshLayout, a TabLayout and a ViewPager2. A binding is built from a view
 * only through bind, which takes a root the caller has already inflated. bind searches that root
 * for each id and throws if any one is absent. getRoot returns that same root.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elladex.smartrewards.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentPrivilegesTabLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView edtPrivilegesSearch;

  @NonNull
  public final ConstraintLayout layoutNonPrivileges;

  @NonNull
  public final ProgressBar progressBar6;

  @NonNull
  public final ProgressBar progressBar7;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentPrivilegesTabLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView edtPrivilegesSearch, @NonNull ConstraintLayout layoutNonPrivileges,
      @NonNull ProgressBar progressBar6, @NonNull ProgressBar progressBar7,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.edtPrivilegesSearch = edtPrivilegesSearch;
    this.layoutNonPrivileges = layoutNonPrivileges;
    this.progressBar6 = progressBar6;
    this.progressBar7 = progressBar7;
    this.swipeToRefresh = swipeToRefresh;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegesTabLayoutBinding bind(@NonNull View rootView) {
    // id tracks which lookup is running, so after a break the message below names the missing view
    // and not a later one.
    int id;
    missingId: {
      id = R.id.edtPrivilegesSearch;
      // The field is typed as a plain TextView, so any TextView subclass with this id satisfies
      // the lookup. A view of an unrelated type would fail with a ClassCastException instead of
      // the missing-view path.
      TextView edtPrivilegesSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtPrivilegesSearch == null) {
        break missingId;
      }

      id = R.id.layoutNonPrivileges;
      ConstraintLayout layoutNonPrivileges = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonPrivileges == null) {
        break missingId;
      }

      id = R.id.progressBar6;
      ProgressBar progressBar6 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar6 == null) {
        break missingId;
      }

      id = R.id.progressBar7;
      ProgressBar progressBar7 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar7 == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all seven lookups found a view. The cast requires the root to be a
      // FrameLayout, otherwise a ClassCastException is thrown.
      return new FragmentPrivilegesTabLayoutBinding((FrameLayout) rootView, edtPrivilegesSearch,
          layoutNonPrivileges, progressBar6, progressBar7, swipeToRefresh, tabLayout, viewPager);
    }
    // getResourceName converts the int id into its full resource name, so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
