package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes only the LinearLayout root; no child view of this screen is reachable through a field.
 */
public final class ActivityRegisterSuccessActvityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityRegisterSuccessActvityBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
