/*
 * Wraps the fragment_privileges_confirm layout: a ConstraintLayout root holding a coupon-use
 * container and a countdown text view. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind resolves btnRedemptionUseCoupon and then tvCountDownTime,
 * returning a binding only if both exist. Otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentPrivilegesConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout, not a Button. Clicks are handled through the View API, and the layout's
   * view under this id must be a ConstraintLayout or a subclass.
   */
  @NonNull
  public final ConstraintLayout btnRedemptionUseCoupon;

  /**
   * A TextView. Any countdown text is written by the caller, not by this class.
   */
  @NonNull
  public final TextView tvCountDownTime;

  /**
   * Keeps both views as given. Their presence is guaranteed only through bind.
   */
  public FragmentPrivilegesConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnRedemptionUseCoupon, @NonNull TextView tvCountDownTime) {
    this.rootView = rootView;
    this.btnRedemptionUseCoupon = btnRedemptionUseCoupon;
    this.tvCountDownTime = tvCountDownTime;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegesConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false in the inflater so bind always gets the layout root. The explicit addView
    // below handles attachment.
    View root = inflater.inflate(R.layout.fragment_privileges_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegesConfirmBinding bind(@NonNull View rootView) {
    int id;
    // If both views are missing, the message names btnRedemptionUseCoupon because it is looked up
    // first.
    missingId: {
      id = R.id.btnRedemptionUseCoupon;
      ConstraintLayout btnRedemptionUseCoupon = ViewBindings.findChildViewById(rootView, id);
      if (btnRedemptionUseCoupon == null) {
        break missingId;
      }

      id = R.id.tvCountDownTime;
      TextView tvCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDownTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPrivilegesConfirmBinding((ConstraintLayout) rootView,
          btnRedemptionUseCoupon, tvCountDownTime);
    }
    // Reached only through a break. Resolves the stored id to its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
