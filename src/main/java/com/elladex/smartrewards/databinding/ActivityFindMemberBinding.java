/*
 * Binds the activity_find_member layout: a back image, a next button, a card-number text field and
 * a progress bar. The root is exposed twice, as rootView and as root. bind checks the four child
 * ids in order, then returns the binding or throws naming the first id it could not find. The
 * inflate overloads inflate without attaching and delegate to bind.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityFindMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button buttonNext;

  @NonNull
  public final TextInputEditText edtCardNumber;

  @NonNull
  public final ProgressBar progressBar3;

  /**
   * Holds the same ConstraintLayout object as rootView; bind passes the root cast twice.
   */
  @NonNull
  public final ConstraintLayout root;

  public ActivityFindMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button buttonNext, @NonNull TextInputEditText edtCardNumber,
      @NonNull ProgressBar progressBar3, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonNext = buttonNext;
    this.edtCardNumber = edtCardNumber;
    this.progressBar3 = progressBar3;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attachToParent decides whether addView is called, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_find_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindMemberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view, so later ids are not checked once one fails.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      Button buttonNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      TextInputEditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      ProgressBar progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      // root is not found through a lookup: it is the root view itself, so it can never be the
      // cause of the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ActivityFindMemberBinding((ConstraintLayout) rootView, btnBack, buttonNext,
          edtCardNumber, progressBar3, root);
    }
    // Only a break from the block above reaches here, with id naming the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
