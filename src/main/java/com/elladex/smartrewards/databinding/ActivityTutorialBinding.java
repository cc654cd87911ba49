/*
 * Wraps the activity_tutorial layout and holds final references to back, close and next controls,
 * an indicator container and a ViewPager2. The inflate overloads create the tree and delegate to
 * bind. bind resolves the five children in declaration order and builds the object only when all
 * are present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.elladex.smartrewards.R;

public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A TextView rather than a Button. Click listeners are set through the ordinary View API.
   */
  @NonNull
  public final TextView btnBack;

  /**
   * Declared as a ConstraintLayout, so the layout's view with this id must be a ConstraintLayout
   * or a subclass of it. Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnClose;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout indicatorsContainer;

  /**
   * The pager from androidx.viewpager2. Its adapter is set by the caller, not here.
   */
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

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below, so the value passed to bind is
    // always the layout root itself.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    // After a failed lookup, id holds the missing view's id for the message below. A complete pass
    // returns from inside the block.
    missingId: {
      id = R.id.btnBack;
      TextView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ConstraintLayout btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.indicatorsContainer;
      LinearLayout indicatorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorsContainer == null) {
        break missingId;
      }

      id = R.id.introSliderViewPager;
      ViewPager2 introSliderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (introSliderViewPager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view that is not a
      // ConstraintLayout.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, btnBack, btnClose, btnNext,
          indicatorsContainer, introSliderViewPager);
    }
    // Converts the failing id into its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
