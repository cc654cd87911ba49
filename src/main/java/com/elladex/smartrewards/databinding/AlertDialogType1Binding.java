/*
 * Binds an already-inflated alert_dialog_type1-style view tree. No inflate method exists here, so
 * the caller must inflate the layout and pass its root to bind. bind finds the description and the
 * title text views, then wraps them with the ConstraintLayout root. A missing view ends binding
 * with a NullPointerException naming its id.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class AlertDialogType1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final TextView tvErrorTitle;

  /**
   * Stores the three views. Their presence is established only by the lookups in bind.
   */
  public AlertDialogType1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvErrorDes,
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

  /**
   * The root passed in must be the ConstraintLayout root of the layout, since it is both searched
   * and cast.
   */
  @NonNull
  public static AlertDialogType1Binding bind(@NonNull View rootView) {
    int id;
    // After a break, id still holds the id whose lookup returned null. The successful path returns
    // inside the block.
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

      // The cast throws ClassCastException if the given view is not a ConstraintLayout.
      return new AlertDialogType1Binding((ConstraintLayout) rootView, tvErrorDes, tvErrorTitle);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
