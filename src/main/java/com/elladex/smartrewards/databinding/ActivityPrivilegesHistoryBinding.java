/*
 * Binds the activity_privileges_history layout to typed fields: a nested header binding, two
 * containers, a progress bar, a RecyclerView and two TextViews. bind wraps the included header in
 * LayoutHeaderWithBackWhiteBinding first, then looks up the other children in order. It returns
 * the binding or throws a NullPointerException naming the first missing id. The inflate overloads
 * inflate the layout and delegate to bind.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

public final class ActivityPrivilegesHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A binding object, not a View, for the included header; the header's inner views are reached
   * through its fields.
   */
  @NonNull
  public final LayoutHeaderWithBackWhiteBinding layoutHeaderPrivHis;

  @NonNull
  public final ConstraintLayout layoutNonPrivilegesHistory;

  @NonNull
  public final ConstraintLayout layoutPoint;

  @NonNull
  public final ProgressBar progressBarPrivHisList;

  @NonNull
  public final RecyclerView recyclerviewPrivilegesHistory;

  @NonNull
  public final TextView tvPrivilegesHistoryOrder;

  @NonNull
  public final TextView tvPrivilegesHistoryPoint;

  /**
   * The constructor only stores its arguments; bind is what guarantees none of them is null.
   */
  public ActivityPrivilegesHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutHeaderWithBackWhiteBinding layoutHeaderPrivHis,
      @NonNull ConstraintLayout layoutNonPrivilegesHistory, @NonNull ConstraintLayout layoutPoint,
      @NonNull ProgressBar progressBarPrivHisList, @NonNull RecyclerView recyclerviewPrivilegesHistory,
      @NonNull TextView tvPrivilegesHistoryOrder, @NonNull TextView tvPrivilegesHistoryPoint) {
    this.rootView = rootView;
    this.layoutHeaderPrivHis = layoutHeaderPrivHis;
    this.layoutNonPrivilegesHistory = layoutNonPrivilegesHistory;
    this.layoutPoint = layoutPoint;
    this.progressBarPrivHisList = progressBarPrivHisList;
    this.recyclerviewPrivilegesHistory = recyclerviewPrivilegesHistory;
    this.tvPrivilegesHistoryOrder = tvPrivilegesHistoryOrder;
    this.tvPrivilegesHistoryPoint = tvPrivilegesHistoryPoint;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivilegesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivilegesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the attachToParent branch below does that.
    View root = inflater.inflate(R.layout.activity_privileges_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivilegesHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first, so a missing header is reported before any of the other
      // views.
      id = R.id.layoutHeaderPrivHis;
      View layoutHeaderPrivHis = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderPrivHis == null) {
        break missingId;
      }
      // The nested bind performs its own lookups and may throw before the rest of this layout is
      // checked.
      LayoutHeaderWithBackWhiteBinding binding_layoutHeaderPrivHis = LayoutHeaderWithBackWhiteBinding.bind(layoutHeaderPrivHis);

      id = R.id.layoutNonPrivilegesHistory;
      ConstraintLayout layoutNonPrivilegesHistory = ViewBindings.findChildViewById(rootView, id);
      if (layoutNonPrivilegesHistory == null) {
        break missingId;
      }

      // The layout id is layout_point, while the field is layoutPoint; the R.id constant follows
      // the layout's name.
      id = R.id.layout_point;
      ConstraintLayout layoutPoint = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoint == null) {
        break missingId;
      }

      id = R.id.progressBarPrivHisList;
      ProgressBar progressBarPrivHisList = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPrivHisList == null) {
        break missingId;
      }

      id = R.id.recyclerviewPrivilegesHistory;
      RecyclerView recyclerviewPrivilegesHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewPrivilegesHistory == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesHistoryOrder;
      TextView tvPrivilegesHistoryOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesHistoryOrder == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesHistoryPoint;
      TextView tvPrivilegesHistoryPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesHistoryPoint == null) {
        break missingId;
      }

      // The order of arguments must match the constructor's parameters, several of which share a
      // type.
      return new ActivityPrivilegesHistoryBinding((ConstraintLayout) rootView,
          binding_layoutHeaderPrivHis, layoutNonPrivilegesHistory, layoutPoint,
          progressBarPrivHisList, recyclerviewPrivilegesHistory, tvPrivilegesHistoryOrder,
          tvPrivilegesHistoryPoint);
    }
    // id still holds the failed lookup's id here, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
