/*
 * Wraps the activity_term_and_con layout and holds direct references to its three buttons, its
 * check box, its scroll view and its detail text, all as final fields. Each inflate overload
 * builds the view tree and passes the root to bind. bind looks up the six children in a fixed
 * order and calls the constructor only after every lookup has returned a view. The first child
 * that is missing ends binding with a NullPointerException that names that child's id. getRoot
 * hands back the ConstraintLayout root for the caller to display.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityTermAndConBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnTermAndConAccept;

  @NonNull
  public final Button btnTermAndConCancel;

  @NonNull
  public final Button btnTermAndConClose;

  @NonNull
  public final CheckBox ckTermAndCon;

  @NonNull
  public final ScrollView scrollTermAndCon;

  @NonNull
  public final TextView tvTermAndConDetail;

  public ActivityTermAndConBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnTermAndConAccept, @NonNull Button btnTermAndConCancel,
      @NonNull Button btnTermAndConClose, @NonNull CheckBox ckTermAndCon,
      @NonNull ScrollView scrollTermAndCon, @NonNull TextView tvTermAndConDetail) {
    this.rootView = rootView;
    this.btnTermAndConAccept = btnTermAndConAccept;
    this.btnTermAndConCancel = btnTermAndConCancel;
    this.btnTermAndConClose = btnTermAndConClose;
    this.ckTermAndCon = ckTermAndCon;
    this.scrollTermAndCon = scrollTermAndCon;
    this.tvTermAndConDetail = tvTermAndConDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTermAndConBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the inflated root is not placed in any view hierarchy. The
    // caller must add getRoot() somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTermAndConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here and done separately below, so the return value is the layout's own root,
    // which bind expects.
    View root = inflater.inflate(R.layout.activity_term_and_con, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTermAndConBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching. When a break leaves this labeled block, id still
    // holds the view that was not found, and a full pass returns before reaching the code after
    // the block.
    missingId: {
      id = R.id.btnTermAndConAccept;
      Button btnTermAndConAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnTermAndConAccept == null) {
        break missingId;
      }

      id = R.id.btnTermAndConCancel;
      Button btnTermAndConCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTermAndConCancel == null) {
        break missingId;
      }

      id = R.id.btnTermAndConClose;
      Button btnTermAndConClose = ViewBindings.findChildViewById(rootView, id);
      if (btnTermAndConClose == null) {
        break missingId;
      }

      id = R.id.ckTermAndCon;
      CheckBox ckTermAndCon = ViewBindings.findChildViewById(rootView, id);
      if (ckTermAndCon == null) {
        break missingId;
      }

      id = R.id.scrollTermAndCon;
      ScrollView scrollTermAndCon = ViewBindings.findChildViewById(rootView, id);
      if (scrollTermAndCon == null) {
        break missingId;
      }

      id = R.id.tvTermAndConDetail;
      TextView tvTermAndConDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTermAndConDetail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root handed to bind is not a ConstraintLayout.
      return new ActivityTermAndConBinding((ConstraintLayout) rootView, btnTermAndConAccept,
          btnTermAndConCancel, btnTermAndConClose, ckTermAndCon, scrollTermAndCon,
          tvTermAndConDetail);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
