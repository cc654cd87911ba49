package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.budiyev.android.codescanner.CodeScannerView;

/**
 * Holds fixed references to the scanner screen's views.
 */
public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout CLTvImportImage;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as the code scanner library's CodeScannerView, so its API is reachable without casting.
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
}
