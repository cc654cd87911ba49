package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Same shape as the profile OTP binding but with a green header and no progress bar, so code
 * written for both can't reach one.
 */
public final class ActivityRedeemOtpactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnOtpRequestAgain;

  /**
   * Nested binding for the green header, not a View.
   */
  @NonNull
  public final LayoutHeaderNormalGreenBinding layoutHeaderNormalgreen;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvRequestOtp;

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
}
