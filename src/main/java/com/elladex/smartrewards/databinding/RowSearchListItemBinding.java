/*
 * Binds a search result row on a ConstraintLayout root: a line image, a list image, start and end
 * date texts and a detail text, with no status text. bind takes an already inflated root, finds
 * each child by id in order, and throws naming the first absent one.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowSearchListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHighlightLine;

  @NonNull
  public final ImageView imgPrivilegesList;

  /**
   * Holds the root itself, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootPrivileges;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  @NonNull
  public final TextView tvPrivilegesDetail;

  public RowSearchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgHighlightLine, @NonNull ImageView imgPrivilegesList,
      @NonNull ConstraintLayout rootPrivileges, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesDetail) {
    this.rootView = rootView;
    this.imgHighlightLine = imgHighlightLine;
    this.imgPrivilegesList = imgPrivilegesList;
    this.rootPrivileges = rootPrivileges;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvPrivilegesDetail = tvPrivilegesDetail;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Five ids are searched. The root cast sits between the image and text lookups and sets no id,
   * so it never appears in the failure message.
   */
  @NonNull
  public static RowSearchListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgHighlightLine;
      ImageView imgHighlightLine = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightLine == null) {
        break missingId;
      }

      id = R.id.imgPrivilegesList;
      ImageView imgPrivilegesList = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesList == null) {
        break missingId;
      }

      ConstraintLayout rootPrivileges = (ConstraintLayout) rootView;

      id = R.id.tv_priv_end_date;
      TextView tvPrivEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivEndDate == null) {
        break missingId;
      }

      id = R.id.tv_priv_start_date;
      TextView tvPrivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivStartDate == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesDetail;
      TextView tvPrivilegesDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesDetail == null) {
        break missingId;
      }

      // The date and detail TextViews are positional and share a type, so their order here must
      // match the constructor's.
      return new RowSearchListItemBinding((ConstraintLayout) rootView, imgHighlightLine,
          imgPrivilegesList, rootPrivileges, tvPrivEndDate, tvPrivStartDate, tvPrivilegesDetail);
    }
    // E.g. if tv_priv_start_date is absent, tvPrivilegesDetail is never searched and the message
    // names tv_priv_start_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
