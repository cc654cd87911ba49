/*
 * Binds a privilege card whose root is a CardView, holding an image, header and subheader texts,
 * and start and end date texts. Only bind is offered, so the caller supplies an already inflated
 * view. bind looks up five children by id and throws naming the first one missing.
 */
package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowPrivilegesItemBinding implements ViewBinding {
  /**
   * Cast from the view given to bind; a root that is not a CardView fails with ClassCastException
   * after all five lookups succeed.
   */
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

  @NonNull
  public final TextView tvSubHeader;

  public RowPrivilegesItemBinding(@NonNull CardView rootView, @NonNull ImageView imagePrivilege,
      @NonNull TextView tvHeader, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvSubHeader) {
    this.rootView = rootView;
    this.imagePrivilege = imagePrivilege;
    this.tvHeader = tvHeader;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvSubHeader = tvSubHeader;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each lookup's type is inferred from its local variable, so a class mismatch in the layout
   * shows up as ClassCastException, not as a missing id.
   */
  @NonNull
  public static RowPrivilegesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_privilege;
      ImageView imagePrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imagePrivilege == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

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

      id = R.id.tvSubHeader;
      TextView tvSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvSubHeader == null) {
        break missingId;
      }

      return new RowPrivilegesItemBinding((CardView) rootView, imagePrivilege, tvHeader,
          tvPrivEndDate, tvPrivStartDate, tvSubHeader);
    }
    // For instance, a card without tvSubHeader passes four lookups and reports tvSubHeader, the
    // last id set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
