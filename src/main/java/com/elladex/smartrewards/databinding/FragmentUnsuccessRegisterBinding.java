/*
 * Wraps the fragment_unsuccess_register layout, whose root is a ConstraintLayout, and exposes
 * buttonDone as a typed field. inflate produces the tree and calls bind. bind looks up buttonDone
 * and then layoutExtra; if either is absent it throws naming the first one missing, and otherwise
 * it returns the binding.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentUnsuccessRegisterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  public FragmentUnsuccessRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDone, @NonNull ConstraintLayout layoutExtra) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnsuccessRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; when attachToParent is true the root is added
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_unsuccess_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnsuccessRegisterBinding bind(@NonNull View rootView) {
    int id;
    // id follows the lookup in progress, so a break leaves it pointing at the view the layout
    // lacks.
    missingId: {
      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // layoutExtra must exist for the bind to succeed, and its type must be ConstraintLayout.
      id = R.id.layoutExtra;
      ConstraintLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, otherwise a ClassCastException is
      // thrown.
      return new FragmentUnsuccessRegisterBinding((ConstraintLayout) rootView, buttonDone,
          layoutExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
