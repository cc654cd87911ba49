/*
 * Holds typed references to the four required views of the fragment_privileges_detail_confirm
 * layout, under a ConstraintLayout root. Callers either use inflate to create the tree or use bind
 * to wrap a tree that already exists; both paths end in bind. bind finds every view before
 * building anything, so a binding it returns has all four fields set. Fields are final and
 * assigned once in the constructor.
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

public final class FragmentPrivilegesDetailConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnPrivilegesDetailConfirmCancel;

  @NonNull
  public final Button btnPrivilegesDetailConfirmYes;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime2;

  public FragmentPrivilegesDetailConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnPrivilegesDetailConfirmCancel,
      @NonNull Button btnPrivilegesDetailConfirmYes, @NonNull TextView tvTime,
      @NonNull TextView tvTime2) {
    this.rootView = rootView;
    this.btnPrivilegesDetailConfirmCancel = btnPrivilegesDetailConfirmCancel;
    this.btnPrivilegesDetailConfirmYes = btnPrivilegesDetailConfirmYes;
    this.tvTime = tvTime;
    this.tvTime2 = tvTime2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivilegesDetailConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only shapes the layout params. Attaching is done by hand below, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_privileges_detail_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivilegesDetailConfirmBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; a break leaves it pointing at the missing view so
    // the exception can name it.
    int id;
    missingId: {
      // Lookups run in a fixed order, and the first null ends the search. For example, a missing
      // btnPrivilegesDetailConfirmYes stops the bind before tvTime is looked at.
      id = R.id.btnPrivilegesDetailConfirmCancel;
      ConstraintLayout btnPrivilegesDetailConfirmCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilegesDetailConfirmCancel == null) {
        break missingId;
      }

      id = R.id.btnPrivilegesDetailConfirmYes;
      Button btnPrivilegesDetailConfirmYes = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivilegesDetailConfirmYes == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast means the layout's top view must be
      // a ConstraintLayout, or a ClassCastException is thrown.
      return new FragmentPrivilegesDetailConfirmBinding((ConstraintLayout) rootView,
          btnPrivilegesDetailConfirmCancel, btnPrivilegesDetailConfirmYes, tvTime, tvTime2);
    }
    // The message carries the full resource name of the first id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
