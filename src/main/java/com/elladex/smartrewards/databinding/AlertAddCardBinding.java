/*
 * Wraps the alert_add_card layout, whose ConstraintLayout root holds a title text and a
 * description text. Only the three-argument inflate is offered, so every caller chooses a parent
 * and whether to attach. bind finds tv_error_des and then tv_error_title. It returns a binding
 * only when both exist, and otherwise throws a NullPointerException naming the missing id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class AlertAddCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under the id tv_error_des. The lookup searches only within this layout's root, so other
   * layouts may reuse the same id.
   */
  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Trusts its arguments. Only bind guarantees they are non-null views from the same tree.
   */
  public AlertAddCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvErrorDes,
      @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.tvErrorDes = tvErrorDes;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be passed to bind unchanged. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.alert_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertAddCardBinding bind(@NonNull View rootView) {
    int id;
    // tv_error_des is checked before tv_error_title. If both are absent, the exception names
    // tv_error_des.
    missingId: {
      id = R.id.tv_error_des;
      TextView tvErrorDes = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDes == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new AlertAddCardBinding((ConstraintLayout) rootView, tvErrorDes, tvErrorTitle);
    }
    // getResourceName converts the int id recorded before the failed lookup into a readable
    // package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
