/*
 * Gives typed, final references to the views of activity_scanner: a ConstraintLayout named
 * CLTvImportImage, an ImageView btnBack, a CodeScannerView from the
 * com.budiyev.android.codescanner library, and a TextView. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks the four ids in order and either builds the object
 * or throws naming the first absent id.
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

import com.budiyev.android.codescanner.CodeScannerView;
import com.elladex.smartrewards.R;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLTvImportImage;

  @NonNull
  public final ImageView btnBack;

  /**
   * Declared as CodeScannerView, so the layout's view with id scannerView must be that class or a
   * subclass, else bind throws ClassCastException.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvImportImage;

  public ActivityScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout CLTvImportImage, @NonNull ImageView btnBack,
      @NonNull CodeScannerView scannerView, @NonNull TextView tvImportImage) {
    this.rootView = rootView;
    this.CLTvImportImage = CLTvImportImage;
    this.btnBack = btnBack;
    this.scannerView = scannerView;
    this.tvImportImage = tvImportImage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, so that case
   * needs a non-null parent.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if scannerView is absent, CLTvImportImage and btnBack are found, and id is
   * R.id.scannerView when the null result breaks out. The message then names that id.
   */
  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.CLTvImportImage;
      ConstraintLayout CLTvImportImage = ViewBindings.findChildViewById(rootView, id);
      if (CLTvImportImage == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tvImportImage;
      TextView tvImportImage = ViewBindings.findChildViewById(rootView, id);
      if (tvImportImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityScannerBinding((ConstraintLayout) rootView, CLTvImportImage, btnBack,
          scannerView, tvImportImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
