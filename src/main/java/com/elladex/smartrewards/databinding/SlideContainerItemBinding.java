package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SlideContainerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imagesSlideIcon;

  public SlideContainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imagesSlideIcon) {
    this.rootView = rootView;
    this.imagesSlideIcon = imagesSlideIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
