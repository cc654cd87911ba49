package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RowSearchRecentItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvRecent;

  public RowSearchRecentItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView tvRecent) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvRecent = tvRecent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
