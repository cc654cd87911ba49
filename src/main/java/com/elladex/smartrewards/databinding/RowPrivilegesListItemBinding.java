/*
 * Binds a privilege list row on a ConstraintLayout root: a line image, a list image, start and end
 * date texts, a detail text and a status text. Callers inflate the layout and pass its root to
 * bind. bind looks up each child by id in sequence and throws with the resource name of the first
 * one missing.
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

public final class RowPrivilegesListItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivilegesHistoryLine;

  @NonNull
  public final ImageView imgPrivilegesList;

  /**
   * Equal to rootView, because bind casts the root into this field instead of searching for a
   * child.
   */
  @NonNull
  public final ConstraintLayout rootPrivileges;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  @NonNull
  public final TextView tvPrivilegesDetail;

  @NonNull
  public final TextView tvStatusPriv;

  public RowPrivilegesListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivilegesHistoryLine, @NonNull ImageView imgPrivilegesList,
      @NonNull ConstraintLayout rootPrivileges, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesDetail,
      @NonNull TextView tvStatusPriv) {
    this.rootView = rootView;
    this.imgPrivilegesHistoryLine = imgPrivilegesHistoryLine;
    this.imgPrivilegesList = imgPrivilegesList;
    this.rootPrivileges = rootPrivileges;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvPrivilegesDetail = tvPrivilegesDetail;
    this.tvStatusPriv = tvStatusPriv;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * The labelled block exits by break on the first null, which skips the return and leaves id
   * naming the absent view for the exception below.
   */
  @NonNull
  public static RowPrivilegesListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgPrivilegesHistoryLine;
      ImageView imgPrivilegesHistoryLine = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesHistoryLine == null) {
        break missingId;
      }

      id = R.id.imgPrivilegesList;
      ImageView imgPrivilegesList = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesList == null) {
        break missingId;
      }

      // This step records no id, so it cannot fail with a missing-id error, only with
      // ClassCastException if the root is not a ConstraintLayout.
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

      id = R.id.tvStatusPriv;
      TextView tvStatusPriv = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPriv == null) {
        break missingId;
      }

      // rootView is passed as both the root and rootPrivileges. The date, detail and status
      // TextViews must stay in constructor order, since swapping them still compiles.
      return new RowPrivilegesListItemBinding((ConstraintLayout) rootView, imgPrivilegesHistoryLine,
          imgPrivilegesList, rootPrivileges, tvPrivEndDate, tvPrivStartDate, tvPrivilegesDetail,
          tvStatusPriv);
    }
    // Example: a row lacking tvPrivilegesDetail stops at the fifth lookup, so tvStatusPriv is
    // never searched and only tvPrivilegesDetail is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
