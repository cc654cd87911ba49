package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the yes and no buttons and the title and detail texts of the update-version layout.
 */
public final class FragmentUpdateVersionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateVerNo;

  @NonNull
  public final Button btnUpdateVerYes;

  @NonNull
  public final TextView tvUpdateVerDetail;

  @NonNull
  public final TextView tvUpdateVerTitle;

  /**
   * btnUpdateVerNo and btnUpdateVerYes share a type, so reversing them compiles and silently swaps
   * their roles.
   */
  public FragmentUpdateVersionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateVerNo, @NonNull Button btnUpdateVerYes,
      @NonNull TextView tvUpdateVerDetail, @NonNull TextView tvUpdateVerTitle) {
    this.rootView = rootView;
    this.btnUpdateVerNo = btnUpdateVerNo;
    this.btnUpdateVerYes = btnUpdateVerYes;
    this.tvUpdateVerDetail = tvUpdateVerDetail;
    this.tvUpdateVerTitle = tvUpdateVerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
