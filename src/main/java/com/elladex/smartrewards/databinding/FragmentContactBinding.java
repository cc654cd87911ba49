package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * vpContact is the older ViewPager, not ViewPager2. Linking it to the material TabLayout therefore
 * goes through setupWithViewPager, because TabLayoutMediator works only with ViewPager2.
 */
public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabPager;

  @NonNull
  public final ViewPager vpContact;

  public FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabPager,
      @NonNull ViewPager vpContact) {
    this.rootView = rootView;
    this.tabPager = tabPager;
    this.vpContact = vpContact;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
