/*
 * Gives typed access to the four required views of the fragment_privileges_coupon layout, whose
 * root is a ConstraintLayout. inflate builds the view tree and passes its root to bind. bind looks
 * up each view by id and either returns a binding holding all four or throws naming the first one
 * absent. getRoot hands back the top view so a caller can display it.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentPrivilegesCouponBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnCouponBarcode;

  @NonNull
  public final ConstraintLayout btnCouponQrcode;

  @NonNull
  public final ImageView imgCoupon;

  @NonNull
  public final TextView tvCouponCode;

  public FragmentPrivilegesCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnCouponBarcode, @NonNull ConstraintLayout btnCouponQrcode,
      @NonNull ImageView imgCoupon, @NonNull TextView tvCouponCode) {
    this.rootView = rootView;
    this.btnCouponBarcode = btnCouponBarcode;
    this.btnCouponQrcode = btnCouponQrcode;
    this.imgCoupon = imgCoupon;
    this.tvCouponCode = tvCouponCode;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegesCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params that suit
    // parent. The add below happens only when asked, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privileges_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegesCouponBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still names the view that was not found. Lookups
    // run in field order, so if both imgCoupon and tvCouponCode are absent the error names
    // imgCoupon.
    int id;
    missingId: {
      id = R.id.btnCouponBarcode;
      ConstraintLayout btnCouponBarcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponBarcode == null) {
        break missingId;
      }

      id = R.id.btnCouponQrcode;
      ConstraintLayout btnCouponQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponQrcode == null) {
        break missingId;
      }

      id = R.id.imgCoupon;
      ImageView imgCoupon = ViewBindings.findChildViewById(rootView, id);
      if (imgCoupon == null) {
        break missingId;
      }

      id = R.id.tvCouponCode;
      TextView tvCouponCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponCode == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The cast requires the layout's top view to be a
      // ConstraintLayout, otherwise a ClassCastException is thrown here instead.
      return new FragmentPrivilegesCouponBinding((ConstraintLayout) rootView, btnCouponBarcode,
          btnCouponQrcode, imgCoupon, tvCouponCode);
    }
    // getResourceName turns the failing int id into its full package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
