/*
 * Binds a card highlight row with an image, a header text, and start and end date texts. There is
 * no separate bind method: inflate both creates the view and resolves its children. A holder can
 * therefore only come from a fresh inflation, never from an existing view.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowHighlightItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imagePrivilege;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  public RowHighlightItemBinding(@NonNull CardView rootView, @NonNull ImageView imagePrivilege,
      @NonNull TextView tvHeader, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate) {
    this.rootView = rootView;
    this.imagePrivilege = imagePrivilege;
    this.tvHeader = tvHeader;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Always inflates detached, with parent used only for layout params. There is no attach option,
   * so the caller adds getRoot to a parent when needed; parent may be null.
   */
  @NonNull
  public static RowHighlightItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.row_highlight_item, parent, false);
    int id;
    missingId: {
      // constraintLayout20 and constraintLayout37 are searched only to require their presence;
      // neither reaches the constructor.
      id = R.id.constraintLayout20;
      ConstraintLayout constraintLayout20 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout20 == null) {
        break missingId;
      }

      id = R.id.constraintLayout37;
      ConstraintLayout constraintLayout37 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout37 == null) {
        break missingId;
      }

      id = R.id.image_privilege;
      ImageView imagePrivilege = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePrivilege == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_priv_end_date;
      TextView tvPrivEndDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivEndDate == null) {
        break missingId;
      }

      id = R.id.tv_priv_start_date;
      TextView tvPrivStartDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivStartDate == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a CardView; any other root type throws
      // ClassCastException here, after all the child checks have passed.
      return new RowHighlightItemBinding((CardView) rootView, imagePrivilege, tvHeader,
          tvPrivEndDate, tvPrivStartDate);
    }
    // id names whichever lookup came back null, e.g. R.id.constraintLayout37 if only that
    // container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
