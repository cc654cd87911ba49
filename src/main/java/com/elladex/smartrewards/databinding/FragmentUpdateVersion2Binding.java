/*
 * Gives typed access to the fragment_update_version2 layout, under a ConstraintLayout root. It
 * exposes two Buttons, btnUpdateVerNo and btnUpdateVerYes, and two TextViews, tvUpdateVerDetail2
 * and tvUpdateVerTitle. inflate builds the tree and passes it to bind. bind looks up the four ids
 * in order and either returns a filled binding or throws naming the first one absent.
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

public final class FragmentUpdateVersion2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateVerNo;

  @NonNull
  public final Button btnUpdateVerYes;

  @NonNull
  public final TextView tvUpdateVerDetail2;

  @NonNull
  public final TextView tvUpdateVerTitle;

  public FragmentUpdateVersion2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateVerNo, @NonNull Button btnUpdateVerYes,
      @NonNull TextView tvUpdateVerDetail2, @NonNull TextView tvUpdateVerTitle) {
    this.rootView = rootView;
    this.btnUpdateVerNo = btnUpdateVerNo;
    this.btnUpdateVerYes = btnUpdateVerYes;
    this.tvUpdateVerDetail2 = tvUpdateVerDetail2;
    this.tvUpdateVerTitle = tvUpdateVerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateVersion2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for parent. The
    // manual add below then requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_version2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateVersion2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; on a break it still names the failing view, and the message
    // below uses it.
    missingId: {
      // Lookups stop at the first null. For example, with btnUpdateVerYes missing, the two
      // TextViews are never looked up.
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

      id = R.id.tvUpdateVerDetail2;
      TextView tvUpdateVerDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVerDetail2 == null) {
        break missingId;
      }

      id = R.id.tvUpdateVerTitle;
      TextView tvUpdateVerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVerTitle == null) {
        break missingId;
      }

      // Reached only when all four views were found. Both buttons share a type and so do both
      // texts, so the argument order must match the constructor exactly.
      return new FragmentUpdateVersion2Binding((ConstraintLayout) rootView, btnUpdateVerNo,
          btnUpdateVerYes, tvUpdateVerDetail2, tvUpdateVerTitle);
    }
    // The message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
