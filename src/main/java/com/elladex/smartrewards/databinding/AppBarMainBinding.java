package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is a CoordinatorLayout, not a ConstraintLayout, so code that casts getRoot to
 * ConstraintLayout would throw. appBarHome and appBarPrivilege are both always present. This class
 * never changes their visibility, so choosing which one shows is up to the caller.
 */
public final class AppBarMainBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout appBarHome;

  @NonNull
  public final ConstraintLayout appBarPrivilege;

  @NonNull
  public final ImageView iconMemberCard;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrivilege;

  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ConstraintLayout layoutHeaderHighlight;

  @NonNull
  public final ConstraintLayout layoutPoint;

  /**
   * This is the androidx.appcompat Toolbar, so it pairs with setSupportActionBar rather than the
   * framework setActionBar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPoint;

  public AppBarMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout appBarHome, @NonNull ConstraintLayout appBarPrivilege,
      @NonNull ImageView iconMemberCard, @NonNull ImageView iconNotification,
      @NonNull ImageView iconPrivilege, @NonNull ImageView imageView35,
      @NonNull ConstraintLayout layoutHeaderHighlight, @NonNull ConstraintLayout layoutPoint,
      @NonNull Toolbar toolbar, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.appBarHome = appBarHome;
    this.appBarPrivilege = appBarPrivilege;
    this.iconMemberCard = iconMemberCard;
    this.iconNotification = iconNotification;
    this.iconPrivilege = iconPrivilege;
    this.imageView35 = imageView35;
    this.layoutHeaderHighlight = layoutHeaderHighlight;
    this.layoutPoint = layoutPoint;
    this.toolbar = toolbar;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
