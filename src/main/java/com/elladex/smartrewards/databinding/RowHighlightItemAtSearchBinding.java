/*
 * Binds a card-style highlight row used with search, holding an image, header and subheader texts,
 * and start and end date texts. inflate creates the card, optionally attaches it, then delegates
 * to bind. bind finds each child by id and either returns the holder or throws for the first
 * absent id.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowHighlightItemAtSearchBinding implements ViewBinding {
  /**
   * The root is a CardView, so the cast in bind requires the layout's top element to be a CardView
   * or a subclass of it.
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

  public RowHighlightItemAtSearchBinding(@NonNull CardView rootView,
      @NonNull ImageView imagePrivilege, @NonNull TextView tvHeader,
      @NonNull TextView tvPrivEndDate, @NonNull TextView tvPrivStartDate,
      @NonNull TextView tvSubHeader) {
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
   * parent may be null only while attachToParent is false, since attaching calls parent.addView.
   */
  @NonNull
  public static RowHighlightItemAtSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_highlight_item_at_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first absent id in lookup order is the only one reported. For instance, when both date
   * views are missing, tv_priv_end_date is reported, since it is searched before
   * tv_priv_start_date.
   */
  @NonNull
  public static RowHighlightItemAtSearchBinding bind(@NonNull View rootView) {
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

      // The two date TextViews share a type, so their order in this call must match the
      // constructor's parameter order for each to land in the right field.
      return new RowHighlightItemAtSearchBinding((CardView) rootView, imagePrivilege, tvHeader,
          tvPrivEndDate, tvPrivStartDate, tvSubHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
