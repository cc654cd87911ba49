package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Holds fixed references to the views of the profile OTP screen.
 */
public final class ActivityProfileOtpactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnOtpRequestAgain;

  @NonNull
  public final LayoutHeaderNomalWithBackBinding layoutHeaderWithBack;

  /**
   * Kept as the library's OtpTextView type, so its methods are available without casting.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final ProgressBar progressBar4;

  @NonNull
  public final TextView tvCountdownTime;

  @NonNull
  public final TextView tvProfileOtpMobileNumber;

  @NonNull
  public final TextView tvRequestOtp;

  /**
   * Stores each view as passed; no argument is checked for null here.
   */
  public ActivityProfileOtpactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnOtpRequestAgain,
      @NonNull LayoutHeaderNomalWithBackBinding layoutHeaderWithBack,
      @NonNull OtpTextView otpView, @NonNull ProgressBar progressBar4,
      @NonNull TextView tvCountdownTime, @NonNull TextView tvProfileOtpMobileNumber,
      @NonNull TextView tvRequestOtp) {
    this.rootView = rootView;
    this.btnOtpRequestAgain = btnOtpRequestAgain;
    this.layoutHeaderWithBack = layoutHeaderWithBack;
    this.otpView = otpView;
    this.progressBar4 = progressBar4;
    this.tvCountdownTime = tvCountdownTime;
    this.tvProfileOtpMobileNumber = tvProfileOtpMobileNumber;
    this.tvRequestOtp = tvRequestOtp;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
