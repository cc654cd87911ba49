/*
 * Binds the activity_main layout, whose root is a DrawerLayout. It holds a nested binding for the
 * included app bar, the navigation view and several drawer TextViews. bind resolves the included
 * app bar first and wraps it in its own binding, then takes the root as drawerLayout and looks up
 * the rest in order. A failed lookup breaks to one path that throws with the missing id's resource
 * name.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The root here is a DrawerLayout, not a ConstraintLayout as in the other bindings, so getRoot
   * returns the drawer.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final AppBarMainBinding appBarMain;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvContactPage;

  @NonNull
  public final TextView tvHighlightPage;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvPrivilegesPage;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvProfilePage;

  @NonNull
  public final TextView tvSettingPage;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull AppBarMainBinding appBarMain,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull TextView tvContactPage, @NonNull TextView tvHighlightPage,
      @NonNull TextView tvHomePage, @NonNull TextView tvPrivilegesPage,
      @NonNull TextView tvProfileName, @NonNull TextView tvProfilePage,
      @NonNull TextView tvSettingPage) {
    this.rootView = rootView;
    this.appBarMain = appBarMain;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvContactPage = tvContactPage;
    this.tvHighlightPage = tvHighlightPage;
    this.tvHomePage = tvHomePage;
    this.tvPrivilegesPage = tvPrivilegesPage;
    this.tvProfileName = tvProfileName;
    this.tvProfilePage = tvProfilePage;
    this.tvSettingPage = tvSettingPage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching through addView happens only when attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out with id set, giving one shared error exit.
    missingId: {
      id = R.id.appBarMain;
      // The included app bar is found as a plain View, because its binding class is not a View.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      // The nested bind runs its own lookups and may throw before any drawer TextView is checked.
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // No lookup is needed: the drawer is the root itself, so it cannot trigger the missing-view
      // error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // navView and the TextViews below are found by searching the root's children by id.
      id = R.id.navView;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvContactPage;
      TextView tvContactPage = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPage == null) {
        break missingId;
      }

      id = R.id.tvHighlightPage;
      TextView tvHighlightPage = ViewBindings.findChildViewById(rootView, id);
      if (tvHighlightPage == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesPage;
      TextView tvPrivilegesPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesPage == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvProfilePage;
      TextView tvProfilePage = ViewBindings.findChildViewById(rootView, id);
      if (tvProfilePage == null) {
        break missingId;
      }

      id = R.id.tvSettingPage;
      TextView tvSettingPage = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingPage == null) {
        break missingId;
      }

      // The root is cast twice, once for rootView and once more for the drawerLayout argument;
      // both refer to the same object.
      return new ActivityMainBinding((DrawerLayout) rootView, binding_appBarMain, drawerLayout,
          navView, tvContactPage, tvHighlightPage, tvHomePage, tvPrivilegesPage, tvProfileName,
          tvProfilePage, tvSettingPage);
    }
    // Reached only after a break, so id names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
