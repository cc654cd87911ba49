package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Tutorial screen references. btnClose is a ConstraintLayout and btnBack and btnNext are
 * TextViews, so click handling goes on those views, not on Button widgets.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout indicatorsContainer;

  @NonNull
  public final ViewPager2 introSliderViewPager;

  public ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnBack,
      @NonNull ConstraintLayout btnClose, @NonNull TextView btnNext,
      @NonNull LinearLayout indicatorsContainer, @NonNull ViewPager2 introSliderViewPager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.btnNext = btnNext;
    this.indicatorsContainer = indicatorsContainer;
    this.introSliderViewPager = introSliderViewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
