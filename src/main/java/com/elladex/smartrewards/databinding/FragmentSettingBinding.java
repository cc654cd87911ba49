package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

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

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.cardViewTerms;
      CardView cardViewTerms = ViewBindings.findChildViewById(rootView, id);
      if (cardViewTerms == null) {
        break missingId;
      }

      id = R.id.expandBtn;
      ImageView expandBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandBtn == null) {
        break missingId;
      }

      id = R.id.layout_title_header;
      View layoutTitleHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_layoutTitleHeader = LayoutHeaderBinding.bind(layoutTitleHeader);

      id = R.id.tvAppUpdateStatus;
      TextView tvAppUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAppUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tvHomePage;
      TextView tvHomePage = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePage == null) {
        break missingId;
      }

      id = R.id.tvLang;
      TextView tvLang = ViewBindings.findChildViewById(rootView, id);
      if (tvLang == null) {
        break missingId;
      }

      id = R.id.tvPrivilegesPage;
      TextView tvPrivilegesPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegesPage == null) {
        break missingId;
      }

      id = R.id.tvRedeemPage;
      TextView tvRedeemPage = ViewBindings.findChildViewById(rootView, id);
      if (tvRedeemPage == null) {
        break missingId;
      }

      id = R.id.tvTermsAndCon;
      TextView tvTermsAndCon = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndCon == null) {
        break missingId;
      }

      id = R.id.tvUseCouponPage;
      TextView tvUseCouponPage = ViewBindings.findChildViewById(rootView, id);
      if (tvUseCouponPage == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new FragmentSettingBinding((ConstraintLayout) rootView, btnLogout, cardViewTerms,
          expandBtn, binding_layoutTitleHeader, tvAppUpdateStatus, tvHomePage, tvLang,
          tvPrivilegesPage, tvRedeemPage, tvTermsAndCon, tvUseCouponPage, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
