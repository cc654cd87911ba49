/*
 * Gives typed access to the fragment_update_version layout, under a ConstraintLayout root. It
 * exposes two Buttons, btnUpdateVerNo and btnUpdateVerYes, and two TextViews, tvUpdateVerDetail
 * and tvUpdateVerTitle. inflate creates the tree and then calls bind. bind checks the four ids in
 * order and returns a binding only if every one is present; otherwise it throws naming the first
 * missing id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateVerNo;

  @NonNull
  public final Button btnUpdateVerYes;

  @NonNull
  public final TextView tvUpdateVerDetail;

  @NonNull
  public final TextView tvUpdateVerTitle;

  public FragmentUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateVerNo, @NonNull Button btnUpdateVerYes,
      @NonNull TextView tvUpdateVerDetail, @NonNull TextView tvUpdateVerTitle) {
    this.rootView = rootView;
    this.btnUpdateVerNo = btnUpdateVerNo;
    this.btnUpdateVerYes = btnUpdateVerYes;
    this.tvUpdateVerDetail = tvUpdateVerDetail;
    this.tvUpdateVerTitle = tvUpdateVerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. The root is added to parent below only on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_update_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateVersionBinding bind(@NonNull View rootView) {
    int id;
    // Holds the id being looked up, so a break leaves the missing view's id for the message.
    missingId: {
      // The first lookup to return null ends the search. If only tvUpdateVerTitle is absent, the
      // three earlier views are found and the error names tvUpdateVerTitle.
      id = R.id.btnUpdateVerNo;
      Button btnUpdateVerNo = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateVerNo == null) {
        break missingId;
      }

      id = R.id.btnUpdateVerYes;
      Button btnUpdateVerYes = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateVerYes == null) {
        break missingId;
      }

      id = R.id.tvUpdateVerDetail;
      TextView tvUpdateVerDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVerDetail == null) {
        break missingId;
      }

      id = R.id.tvUpdateVerTitle;
      TextView tvUpdateVerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVerTitle == null) {
        break missingId;
      }

      // Two Buttons and two TextViews share types, so the argument order must match the
      // constructor's or views would land in the wrong fields. The cast also needs a
      // ConstraintLayout root.
      return new FragmentUpdateVersionBinding((ConstraintLayout) rootView, btnUpdateVerNo,
          btnUpdateVerYes, tvUpdateVerDetail, tvUpdateVerTitle);
    }
    // getResourceName converts the id into its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
