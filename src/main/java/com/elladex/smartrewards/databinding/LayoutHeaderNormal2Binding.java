/*
 * Binds a header view whose root is a ConstraintLayout, exposing btnBackHeader, layoutPoint and
 * tvPoint as typed fields. bind checks four ids in sequence with nested ifs, each level running
 * only if the previous view was found. It returns the binding from the innermost level or throws
 * naming the first id that failed.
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

public final class LayoutHeaderNormal2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBackHeader;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final TextView tvPoint;

  public LayoutHeaderNormal2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBackHeader, @NonNull ConstraintLayout layoutPoint,
      @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.btnBackHeader = btnBackHeader;
    this.layoutPoint = layoutPoint;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNormal2Binding bind(@NonNull View rootView) {
    // Id of the view being looked up; names the missing view in the error
    int id = R.id.btn_back_header;
    // Here btnBackHeader is an ImageView, while LayoutHeaderNomalWithBackBinding looks up the same
    // id as a ConstraintLayout. The id is shared, but the expected type depends on the layout.
    ImageView btnBackHeader = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back_header);
    if (btnBackHeader != null) {
      // img_point is checked like the others. If it is absent the bind fails with its id, even
      // though btnBackHeader was found.
      id = R.id.img_point;
      ImageView imgPoint = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_point);
      if (imgPoint != null) {
        id = R.id.layout_point;
        ConstraintLayout layoutPoint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layout_point);
        if (layoutPoint != null) {
          id = R.id.tv_point;
          TextView tvPoint = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_point);
          if (tvPoint != null) {
            // Reached only when all four lookups succeeded; the cast needs a ConstraintLayout
            // root.
            return new LayoutHeaderNormal2Binding((ConstraintLayout) rootView, btnBackHeader, layoutPoint,
                tvPoint);
          }
        }
      }
    }

    // Control reaches this line from any level that failed. For example, a missing layout_point
    // leaves id at layout_point, so the message names it.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
