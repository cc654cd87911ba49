/*
 * Gives typed access to the three required views of the fragment_redemption_confirm layout, under
 * a ConstraintLayout root. inflate builds the tree and calls bind; bind can also be called on a
 * tree the caller already has. bind looks up each id in turn and returns a binding only when all
 * three are found; otherwise it throws naming the first one missing. getRoot returns the root view
 * for display.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentRedemptionConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPrivilegesRedemptionConfirmCancel;

  @NonNull
  public final Button btnPrivilegesRedemptionConfirmYes;

  @NonNull
  public final TextView tvCouponName;

  public FragmentRedemptionConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPrivilegesRedemptionConfirmCancel,
      @NonNull Button btnPrivilegesRedemptionConfirmYes, @NonNull TextView tvCouponName) {
    this.rootView = rootView;
    this.btnPrivilegesRedemptionConfirmCancel = btnPrivilegesRedemptionConfirmCancel;
    this.btnPrivilegesRedemptionConfirmYes = btnPrivilegesRedemptionConfirmYes;
    this.tvCouponName = tvCouponName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedemptionConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off lets parent supply layout params without adding the view yet. The
    // add below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_redemption_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedemptionConfirmBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves it naming the view that was absent.
    int id;
    missingId: {
      // Order matters for the error. If both btnPrivilegesRedemptionConfirmCancel and tvCouponName
      // are missing, only the first one checked is reported.
      id = R.id.btnPrivilegesRedemptionConfirmCancel;
      ConstraintLayout btnPrivilegesRedemptionConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilegesRedemptionConfirmCancel == null) {
        break missingId;
      }

      id = R.id.btnPrivilegesRedemptionConfirmYes;
      Button btnPrivilegesRedemptionConfirmYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilegesRedemptionConfirmYes == null) {
        break missingId;
      }

      id = R.id.tvCouponName;
      TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponName == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast requires a ConstraintLayout root,
      // otherwise a ClassCastException is thrown.
      return new FragmentRedemptionConfirmBinding((ConstraintLayout) rootView,
          btnPrivilegesRedemptionConfirmCancel, btnPrivilegesRedemptionConfirmYes, tvCouponName);
    }
    // Builds the message from the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
