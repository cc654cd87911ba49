/*
 * Binds a one-line policy row: a ConstraintLayout root holding a single detail text. inflate
 * builds the row detached, attaches it on request, and passes it to bind, which requires that one
 * child.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowPrivilegesPolicyItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPrivilegesDetailFor;

  public RowPrivilegesPolicyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPrivilegesDetailFor) {
    this.rootView = rootView;
    this.tvPrivilegesDetailFor = tvPrivilegesDetailFor;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because the row is then added to it
   * directly.
   */
  @NonNull
  public static RowPrivilegesPolicyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_privileges_policy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, a failure always names tvPrivilegesDetailFor; a root that is not a
   * ConstraintLayout throws ClassCastException at construction.
   */
  @NonNull
  public static RowPrivilegesPolicyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvPrivilegesDetailFor;
      TextView tvPrivilegesDetailFor = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetailFor == null) {
        break missingId;
      }

      return new RowPrivilegesPolicyItemBinding((ConstraintLayout) rootView, tvPrivilegesDetailFor);
    }
    // id can only be R.id.tvPrivilegesDetailFor here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
