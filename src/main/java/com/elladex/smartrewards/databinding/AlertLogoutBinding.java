/*
 * Binds an already-inflated logout dialog tree holding a close button and a logout button under a
 * ConstraintLayout root. No inflate method is offered, so the caller inflates the layout and
 * passes the root to bind. bind looks up btnClose and then btnLogout. It constructs the binding
 * only when both exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

/**
 * Keeps the root, btnClose and btnLogout as final fields. getRoot always returns the same
 * ConstraintLayout given at construction.
 */
public final class AlertLogoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnLogout;

  /**
   * Does not validate its arguments. Only bind confirms both buttons were found.
   */
  public AlertLogoutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnLogout) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnLogout = btnLogout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Both ids must belong to Button views or subclasses, or the assignments below throw
   * ClassCastException.
   */
  @NonNull
  public static AlertLogoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If btnClose is missing, the message names btnClose even when btnLogout is also missing,
      // because of the lookup order.
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      return new AlertLogoutBinding((ConstraintLayout) rootView, btnClose, btnLogout);
    }
    // Reached only through a break. Resolves the stored id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
