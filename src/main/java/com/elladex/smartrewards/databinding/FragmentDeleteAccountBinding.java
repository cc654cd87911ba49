/*
 * Binds an already-inflated delete-account tree: a ConstraintLayout root with a no button and a
 * yes button. No inflate method is offered, so the caller inflates the layout and passes the root
 * to bind. bind looks up btnDeleteAccountNo and then btnDeleteAccountYes. It throws a
 * NullPointerException naming whichever it fails to find first.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAccountNo;

  @NonNull
  public final Button btnDeleteAccountYes;

  /**
   * Keeps the two buttons unchecked. Their presence is proved only by bind's lookups.
   */
  public FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAccountNo, @NonNull Button btnDeleteAccountYes) {
    this.rootView = rootView;
    this.btnDeleteAccountNo = btnDeleteAccountNo;
    this.btnDeleteAccountYes = btnDeleteAccountYes;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The view given must be the ConstraintLayout root of the layout, because it is both searched
   * and cast.
   */
  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // With both buttons missing, the message names btnDeleteAccountNo, since that lookup comes
    // first.
    missingId: {
      id = R.id.btnDeleteAccountNo;
      Button btnDeleteAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountNo == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccountYes;
      Button btnDeleteAccountYes = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccountYes == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnDeleteAccountNo,
          btnDeleteAccountYes);
    }
    // Turns the recorded id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
