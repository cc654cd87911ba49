package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.synnapps.carouselview.CarouselView;

/**
 * View binding for the content highlights screen, with a carousel and a nested header binding.
 */
public final class ActivityContentHighlightsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CarouselView carouselView;

  /**
   * This is a nested binding, not a View. Use its own getRoot for the header view.
   */
  @NonNull
  public final LayoutHeaderNormalBinding layoutHeaderNormal;

  @NonNull
  public final TextView tvContentDetail;

  @NonNull
  public final TextView tvContentHighlights;

  public ActivityContentHighlightsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CarouselView carouselView, @NonNull LayoutHeaderNormalBinding layoutHeaderNormal,
      @NonNull TextView tvContentDetail, @NonNull TextView tvContentHighlights) {
    this.rootView = rootView;
    this.carouselView = carouselView;
    this.layoutHeaderNormal = layoutHeaderNormal;
    this.tvContentDetail = tvContentDetail;
    this.tvContentHighlights = tvContentHighlights;
  }

  /**
   * Returns rootView, the first constructor argument.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
