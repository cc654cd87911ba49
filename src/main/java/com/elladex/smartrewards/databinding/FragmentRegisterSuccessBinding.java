/*
 * Wraps the fragment_register_success layout, exposing its ConstraintLayout root and buttonDone.
 * bind requires both buttonDone and a ConstraintLayout with id layoutExtra to be present, and
 * throws naming the first one absent. inflate builds the tree and then runs bind on it.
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

public final class FragmentRegisterSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDone;

  public FragmentRegisterSuccessBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout params here. When attachToParent is true the root is added
    // below, so parent must be non-null then.
    View root = inflater.inflate(R.layout.fragment_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so the message after the block names whichever view broke
      // out first.
      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      // layoutExtra is the second required view. If it is absent the bind fails with its id, even
      // when buttonDone was found.
      id = R.id.layoutExtra;
      ConstraintLayout layoutExtra = ViewBindings.findChildViewById(rootView, id);
      if (layoutExtra == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragmentRegisterSuccessBinding((ConstraintLayout) rootView, buttonDone,
          layoutExtra);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
