package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * This has the same shape as FragmentUpdateVersionBinding, but the detail view is named
 * tvUpdateVerDetail2. Code using one binding cannot switch to the other by changing the type
 * alone.
 */
public final class FragmentUpdateVersion2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpdateVerNo;

  @NonNull
  public final Button btnUpdateVerYes;

  @NonNull
  public final TextView tvUpdateVerDetail2;

  @NonNull
  public final TextView tvUpdateVerTitle;

  /**
   * Yes and No are both Buttons, so argument order alone decides which field gets which view.
   */
  public FragmentUpdateVersion2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnUpdateVerNo, @NonNull Button btnUpdateVerYes,
      @NonNull TextView tvUpdateVerDetail2, @NonNull TextView tvUpdateVerTitle) {
    this.rootView = rootView;
    this.btnUpdateVerNo = btnUpdateVerNo;
    this.btnUpdateVerYes = btnUpdateVerYes;
    this.tvUpdateVerDetail2 = tvUpdateVerDetail2;
    this.tvUpdateVerTitle = tvUpdateVerTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
