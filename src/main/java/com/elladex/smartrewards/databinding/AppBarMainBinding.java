/*
 * Binds an already-inflated app bar tree whose root is a CoordinatorLayout. It exposes two bar
 * containers, three icons, an extra image, a header container, a points container, the toolbar and
 * a points text view. No inflate method is present, so callers pass in a root they inflated or
 * found elsewhere. bind checks all ten children in declaration order and builds the binding only
 * when every one is present. The first absent view ends binding with a NullPointerException naming
 * its id.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * A CoordinatorLayout, unlike most bindings here, so bind casts the root to that type.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * appBarHome and appBarPrivilege are both ConstraintLayouts inside the same root, and both are
   * resolved on every bind.
   */
  @NonNull
  public final ConstraintLayout appBarHome;

  @NonNull
  public final ConstraintLayout appBarPrivilege;

  /**
   * iconMemberCard, iconNotification and iconPrivilege are plain ImageViews. The matching layout
   * views must be ImageView or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ImageView iconMemberCard;

  @NonNull
  public final ImageView iconNotification;

  @NonNull
  public final ImageView iconPrivilege;

  /**
   * Found under the id imageView35. It is required like every other child, so removing that view
   * from the layout makes bind throw.
   */
  @NonNull
  public final ImageView imageView35;

  @NonNull
  public final ConstraintLayout layoutHeaderHighlight;

  @NonNull
  public final ConstraintLayout layoutPoint;

  /**
   * The androidx.appcompat Toolbar, not the platform android.widget.Toolbar. A platform Toolbar in
   * the layout would fail the assignment with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Found under the snake_case id tv_point, as layoutPoint is found under layout_point.
   */
  @NonNull
  public final TextView tvPoint;

  /**
   * Stores the ten children and the root unchecked. Only bind guarantees none is null.
   */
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

  /**
   * The given view must be the CoordinatorLayout root of the app bar layout, since it is both
   * searched and cast.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves the missing view's id available after the
    // block.
    missingId: {
      id = R.id.appBarHome;
      ConstraintLayout appBarHome = ViewBindings.findChildViewById(rootView, id);
      if (appBarHome == null) {
        break missingId;
      }

      id = R.id.appBarPrivilege;
      ConstraintLayout appBarPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (appBarPrivilege == null) {
        break missingId;
      }

      id = R.id.iconMemberCard;
      ImageView iconMemberCard = ViewBindings.findChildViewById(rootView, id);
      if (iconMemberCard == null) {
        break missingId;
      }

      id = R.id.iconNotification;
      ImageView iconNotification = ViewBindings.findChildViewById(rootView, id);
      if (iconNotification == null) {
        break missingId;
      }

      id = R.id.iconPrivilege;
      ImageView iconPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (iconPrivilege == null) {
        break missingId;
      }

      id = R.id.imageView35;
      ImageView imageView35 = ViewBindings.findChildViewById(rootView, id);
      if (imageView35 == null) {
        break missingId;
      }

      id = R.id.layoutHeaderHighlight;
      ConstraintLayout layoutHeaderHighlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderHighlight == null) {
        break missingId;
      }

      // The id here is layout_point while the field is layoutPoint. A rename in the layout must
      // use the snake_case id.
      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appBarHome, appBarPrivilege,
          iconMemberCard, iconNotification, iconPrivilege, imageView35, layoutHeaderHighlight,
          layoutPoint, toolbar, tvPoint);
    }
    // Reached only on a failed lookup. Names the missing id in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
