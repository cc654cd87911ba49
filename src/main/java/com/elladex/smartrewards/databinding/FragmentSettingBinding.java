package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binds the settings layout: a logout button, a terms card with expandBtn, a nested header
 * binding, and text views for language, version, update status and several page entries.
 */
public final class FragmentSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final CardView cardViewTerms;

  @NonNull
  public final ImageView expandBtn;

  /**
   * This is a nested binding, not a View; use layoutTitleHeader.getRoot() or its headerSubTitle
   * field.
   */
  @NonNull
  public final LayoutHeaderBinding layoutTitleHeader;

  @NonNull
  public final TextView tvAppUpdateStatus;

  @NonNull
  public final TextView tvHomePage;

  @NonNull
  public final TextView tvLang;

  @NonNull
  public final TextView tvPrivilegesPage;

  @NonNull
  public final TextView tvRedeemPage;

  @NonNull
  public final TextView tvTermsAndCon;

  @NonNull
  public final TextView tvUseCouponPage;

  @NonNull
  public final TextView tvVersion;

  /**
   * Eight TextView arguments sit in a row here. A swap compiles cleanly and shows text in the
   * wrong place.
   */
  public FragmentSettingBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLogout,
      @NonNull CardView cardViewTerms, @NonNull ImageView expandBtn,
      @NonNull LayoutHeaderBinding layoutTitleHeader, @NonNull TextView tvAppUpdateStatus,
      @NonNull TextView tvHomePage, @NonNull TextView tvLang, @NonNull TextView tvPrivilegesPage,
      @NonNull TextView tvRedeemPage, @NonNull TextView tvTermsAndCon,
      @NonNull TextView tvUseCouponPage, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.cardViewTerms = cardViewTerms;
    this.expandBtn = expandBtn;
    this.layoutTitleHeader = layoutTitleHeader;
    this.tvAppUpdateStatus = tvAppUpdateStatus;
    this.tvHomePage = tvHomePage;
    this.tvLang = tvLang;
    this.tvPrivilegesPage = tvPrivilegesPage;
    this.tvRedeemPage = tvRedeemPage;
    this.tvTermsAndCon = tvTermsAndCon;
    this.tvUseCouponPage = tvUseCouponPage;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
