/*
 * Wraps the fragment_privileges_expire_coupon layout, whose root is a ConstraintLayout holding two
 * required TextViews, tvCouponExpireCode and tvStatusCoupon. inflate creates the views and calls
 * bind. bind checks both ids in turn and builds the binding only when both are present; otherwise
 * it throws naming the first one that is absent.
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

public final class FragmentPrivilegesExpireCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCouponExpireCode;

  @NonNull
  public final TextView tvStatusCoupon;

  public FragmentPrivilegesExpireCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCouponExpireCode, @NonNull TextView tvStatusCoupon) {
    this.rootView = rootView;
    this.tvCouponExpireCode = tvCouponExpireCode;
    this.tvStatusCoupon = tvStatusCoupon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegesExpireCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off, so the parent only supplies layout params. When attachToParent is
    // true the root is then added to parent, which must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_privileges_expire_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegesExpireCouponBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view, so tvCouponExpireCode is reported
    // if both views are absent.
    missingId: {
      id = R.id.tvCouponExpireCode;
      TextView tvCouponExpireCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponExpireCode == null) {
        break missingId;
      }

      id = R.id.tvStatusCoupon;
      TextView tvStatusCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusCoupon == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentPrivilegesExpireCouponBinding((ConstraintLayout) rootView,
          tvCouponExpireCode, tvStatusCoupon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
