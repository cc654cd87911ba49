/*
 * Binds a horizontal privilege history row with a list image, start and end date texts, a detail
 * text and a coupon status text. Unlike RowPrivilegesHistoryItemBinding, it has no separator line
 * image. inflate creates a detached row and optionally attaches it. bind then resolves each child
 * by id and throws for the first absent one.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class RowPrivilegesHistoryItemHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgPrivilegesHistoryList;

  /**
   * The same object as rootView; the root is reused rather than searched for.
   */
  @NonNull
  public final ConstraintLayout rootPrivilegesHistory;

  @NonNull
  public final TextView tvPrivEndDate;

  @NonNull
  public final TextView tvPrivStartDate;

  @NonNull
  public final TextView tvPrivilegesHistoryDetail;

  @NonNull
  public final TextView tvStatusPrivCoupon;

  public RowPrivilegesHistoryItemHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgPrivilegesHistoryList,
      @NonNull ConstraintLayout rootPrivilegesHistory, @NonNull TextView tvPrivEndDate,
      @NonNull TextView tvPrivStartDate, @NonNull TextView tvPrivilegesHistoryDetail,
      @NonNull TextView tvStatusPrivCoupon) {
    this.rootView = rootView;
    this.imgPrivilegesHistoryList = imgPrivilegesHistoryList;
    this.rootPrivilegesHistory = rootPrivilegesHistory;
    this.tvPrivEndDate = tvPrivEndDate;
    this.tvPrivStartDate = tvPrivStartDate;
    this.tvPrivilegesHistoryDetail = tvPrivilegesHistoryDetail;
    this.tvStatusPrivCoupon = tvStatusPrivCoupon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout params only. It is added to only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static RowPrivilegesHistoryItemHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_privileges_history_item_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPrivilegesHistoryItemHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With no line image, imgPrivilegesHistoryList is the first id checked, so a layout that
      // lacks it is reported before anything else.
      id = R.id.imgPrivilegesHistoryList;
      ImageView imgPrivilegesHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (imgPrivilegesHistoryList == null) {
        break missingId;
      }

      // The cast follows the first lookup, so a non-ConstraintLayout root throws
      // ClassCastException only once the list image is found.
      ConstraintLayout rootPrivilegesHistory = (ConstraintLayout) rootView;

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

      id = R.id.tvPrivilegesHistoryDetail;
      TextView tvPrivilegesHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesHistoryDetail == null) {
        break missingId;
      }

      id = R.id.tvStatusPrivCoupon;
      TextView tvStatusPrivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPrivCoupon == null) {
        break missingId;
      }

      // The root appears twice, as rootView and as rootPrivilegesHistory. The four TextViews must
      // stay in constructor order, since the compiler cannot tell them apart.
      return new RowPrivilegesHistoryItemHorizontalBinding((ConstraintLayout) rootView,
          imgPrivilegesHistoryList, rootPrivilegesHistory, tvPrivEndDate, tvPrivStartDate,
          tvPrivilegesHistoryDetail, tvStatusPrivCoupon);
    }
    // With, say, only tv_priv_start_date absent, id equals R.id.tv_priv_start_date, and its
    // resource name closes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
