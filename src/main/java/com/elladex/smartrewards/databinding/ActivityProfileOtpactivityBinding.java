/*
 * Gives typed, final references to the views of activity_profile_otpactivity. These include an
 * OtpTextView from the in.aabhasjindal.otptextview library and the included header wrapped as a
 * LayoutHeaderNomalWithBackBinding. The inflate overloads inflate the layout and hand its root to
 * bind. bind looks up seven ids in order and either builds the object with all of them or throws a
 * NullPointerException naming the first one absent.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

import in.aabhasjindal.otptextview.OtpTextView;

public final class ActivityProfileOtpactivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout, and bind casts the found view to that class, so changing this
   * view's class in the layout means changing this type too.
   */
  @NonNull
  public final ConstraintLayout btnOtpRequestAgain;

  @NonNull
  public final LayoutHeaderNomalWithBackBinding layoutHeaderWithBack;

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
   * Stores the references unchecked; only bind ensures they are non-null and share one tree.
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

  @NonNull
  public static ActivityProfileOtpactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching is done by addView after inflating without attaching, so attachToParent true
   * requires a non-null parent, while parent alone only shapes the root's layout params.
   */
  @NonNull
  public static ActivityProfileOtpactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profile_otpactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if otpView is absent, the two lookups before it succeed and id becomes R.id.otpView.
   * The null result breaks out, and the message names that id; progressBar4 and the views after it
   * are never searched.
   */
  @NonNull
  public static ActivityProfileOtpactivityBinding bind(@NonNull View rootView) {
    int id;
    // break is the only route to the throw below; the full set of views returns from inside.
    missingId: {
      id = R.id.btnOtpRequestAgain;
      ConstraintLayout btnOtpRequestAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnOtpRequestAgain == null) {
        break missingId;
      }

      id = R.id.layoutHeaderWithBack;
      View layoutHeaderWithBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderWithBack == null) {
        break missingId;
      }
      // The include's root, found above, is turned into its nested binding here, after its null
      // check.
      LayoutHeaderNomalWithBackBinding binding_layoutHeaderWithBack = LayoutHeaderNomalWithBackBinding.bind(layoutHeaderWithBack);

      id = R.id.otpView;
      OtpTextView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.progressBar4;
      ProgressBar progressBar4 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar4 == null) {
        break missingId;
      }

      id = R.id.tvCountdownTime;
      TextView tvCountdownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTime == null) {
        break missingId;
      }

      id = R.id.tvProfileOtpMobileNumber;
      TextView tvProfileOtpMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileOtpMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvRequestOtp;
      TextView tvRequestOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestOtp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ActivityProfileOtpactivityBinding((ConstraintLayout) rootView, btnOtpRequestAgain,
          binding_layoutHeaderWithBack, otpView, progressBar4, tvCountdownTime,
          tvProfileOtpMobileNumber, tvRequestOtp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
