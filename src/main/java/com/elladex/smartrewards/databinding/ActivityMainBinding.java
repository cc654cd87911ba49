package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.navigation.NavigationView;

/**
 * View binding for the main screen. Its root is a DrawerLayout, not a ConstraintLayout.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * A nested binding for the app bar. Reach its views through it rather than through this class.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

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

  /**
   * Seven TextView arguments come in a row, so a swapped pair still compiles and wires the wrong
   * menu entry.
   */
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

  /**
   * Returns rootView. drawerLayout is held in its own field, set from a different argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
