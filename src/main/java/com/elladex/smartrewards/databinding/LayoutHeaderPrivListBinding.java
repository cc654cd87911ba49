/*
 * Holds typed references to the views of a header layout rooted in a ConstraintLayout: a
 * back-button container, a history icon, and a point container with its text. bind is the only way
 * in from a view tree. It finds each child by id in a fixed order and stops at the first one that
 * is absent, throwing with its name. Otherwise it builds the holder, whose getRoot returns the
 * root for placing on screen.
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

public final class LayoutHeaderPrivListBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBackHeader;

  @NonNull
  public final ImageView imgPrivHistory;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final TextView tvPoint;

  public LayoutHeaderPrivListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBackHeader, @NonNull ImageView imgPrivHistory,
      @NonNull ConstraintLayout layoutPoint, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
    this.imgPrivHistory = imgPrivHistory;
    this.layoutPoint = layoutPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step stores its id in id before searching, so a break out of the labelled block leaves id
   * naming the absent view. ViewBindings.findChildViewById searches below rootView, not rootView
   * itself.
   */
  @NonNull
  public static LayoutHeaderPrivListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_back_header;
      ConstraintLayout btnBackHeader = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnBackHeader == null) {
        break missingId;
      }

      // Required in the layout but not exposed by the binding
      id = R.id.img_point;
      ImageView imgPoint = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPoint == null) {
        break missingId;
      }

      id = R.id.img_priv_history;
      ImageView imgPrivHistory = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPrivHistory == null) {
        break missingId;
      }

      id = R.id.layout_point;
      ConstraintLayout layoutPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      return new LayoutHeaderPrivListBinding((ConstraintLayout) rootView, btnBackHeader,
          imgPrivHistory, layoutPoint, tvPoint);
    }
    // Only reached through a break. For example, with every view present except tv_point, id
    // equals R.id.tv_point here, and the message ends with its resource name, of the form
    // package:id/tv_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
