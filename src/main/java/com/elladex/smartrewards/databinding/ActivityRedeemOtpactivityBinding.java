/*
 * Gives typed, final references to the views of activity_redeem_otpactivity: a ConstraintLayout
 * named btnOtpRequestAgain, an OtpTextView, two TextViews and the included header as a
 * LayoutHeaderNormalGreenBinding. bind checks the five ids in order and builds the object only
 * when every one is found; otherwise it throws naming the first absent id.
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

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityRedeemOtpactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnOtpRequestAgain;

  /**
   * Nested binding built in bind from the view with id layoutHeaderNormalgreen.
   */
  @NonNull
  public final LayoutHeaderNormalGreenBinding layoutHeaderNormalgreen;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvRequestOtp;

  /**
   * Stores the six references unchecked; bind is what guarantees they are present.
   */
  public ActivityRedeemOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnOtpRequestAgain,
      @NonNull LayoutHeaderNormalGreenBinding layoutHeaderNormalgreen,
      @NonNull OtpTextView otpView, @NonNull TextView tvCountdownTime,
      @NonNull TextView tvRequestOtp) {
    this.rootView = rootView;
    this.btnOtpRequestAgain = btnOtpRequestAgain;
    this.layoutHeaderNormalgreen = layoutHeaderNormalgreen;
    this.otpView = otpView;
    this.tvCountdownTime = tvCountdownTime;
    this.tvRequestOtp = tvRequestOtp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedeemOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, is used for the root's layout params. attachToParent true adds the root
   * with addView and so needs a non-null parent.
   */
  @NonNull
  public static ActivityRedeemOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_redeem_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if the layout lacks tvRequestOtp, the first four lookups pass and id is
   * R.id.tvRequestOtp at the null check. The exception message then carries that id's resource
   * name.
   */
  @NonNull
  public static ActivityRedeemOtpactivityBinding bind(@NonNull View rootView) {
    int id;
    // break leaves this block and reaches the throw; only a full set of views returns from inside.
    missingId: {
      id = R.id.btnOtpRequestAgain;
      ConstraintLayout btnOtpRequestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpRequestAgain == null) {
        break missingId;
      }

      id = R.id.layoutHeaderNormalgreen;
      View layoutHeaderNormalgreen = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderNormalgreen == null) {
        break missingId;
      }
      LayoutHeaderNormalGreenBinding binding_layoutHeaderNormalgreen = LayoutHeaderNormalGreenBinding.bind(layoutHeaderNormalgreen);

      id = R.id.otpView;
      // OtpTextView is the declared class, so a view of another class with this id throws
      // ClassCastException on assignment instead of breaking out.
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tvCountdownTime;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvRequestOtp;
      TextView tvRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOtp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast.
      return new ActivityRedeemOtpactivityBinding((ConstraintLayout) rootView, btnOtpRequestAgain,
          binding_layoutHeaderNormalgreen, otpView, tvCountdownTime, tvRequestOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
