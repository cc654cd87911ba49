package com.elladex.smartrewards.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds the profile form. A LinearLayout root holds name, contact, birthday and five address
 * fields, three gender choices, two buttons and a nested header binding.
 */
public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each gender choice is a ConstraintLayout paired with an ImageView and a TextView below, for
   * example imgFemale and tvFemale.
   */
  @NonNull
  public final ConstraintLayout buttonGenderFemale;

  @NonNull
  public final ConstraintLayout buttonGenderLabel;

  @NonNull
  public final ConstraintLayout buttonGenderMale;

  @NonNull
  public final Button buttonProfileNext;

  @NonNull
  public final Button buttonProfileSave;

  @NonNull
  public final TextInputEditText edtProfileAddressCity;

  @NonNull
  public final TextInputEditText edtProfileAddressDistrict;

  @NonNull
  public final TextInputEditText edtProfileAddressProvince;

  @NonNull
  public final TextInputEditText edtProfileAddressStreet;

  @NonNull
  public final TextInputEditText edtProfileAddressVillage;

  @NonNull
  public final TextInputEditText edtProfileBirthDay;

  @NonNull
  public final TextInputEditText edtProfileEmail;

  @NonNull
  public final TextInputEditText edtProfileMobileNumber;

  @NonNull
  public final TextInputEditText edtProfileName;

  @NonNull
  public final TextInputEditText edtProfileSurname;

  @NonNull
  public final ImageView imgFemale;

  @NonNull
  public final ImageView imgLabel;

  @NonNull
  public final ImageView imgMale;

  /**
   * This is a nested binding, not a View; reach the header's own view through
   * layoutHeaderWithBack.getRoot().
   */
  @NonNull
  public final LayoutHeaderWithBackBinding layoutHeaderWithBack;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMale;

  /**
   * The arguments follow field order. Many neighbouring arguments share the type TextInputEditText
   * or ConstraintLayout, so a swapped pair, such as province and district, compiles and only shows
   * as wrong text at run time.
   */
  public FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout buttonGenderFemale,
      @NonNull ConstraintLayout buttonGenderLabel, @NonNull ConstraintLayout buttonGenderMale,
      @NonNull Button buttonProfileNext, @NonNull Button buttonProfileSave,
      @NonNull TextInputEditText edtProfileAddressCity,
      @NonNull TextInputEditText edtProfileAddressDistrict,
      @NonNull TextInputEditText edtProfileAddressProvince,
      @NonNull TextInputEditText edtProfileAddressStreet,
      @NonNull TextInputEditText edtProfileAddressVillage,
      @NonNull TextInputEditText edtProfileBirthDay, @NonNull TextInputEditText edtProfileEmail,
      @NonNull TextInputEditText edtProfileMobileNumber, @NonNull TextInputEditText edtProfileName,
      @NonNull TextInputEditText edtProfileSurname, @NonNull ImageView imgFemale,
      @NonNull ImageView imgLabel, @NonNull ImageView imgMale,
      @NonNull LayoutHeaderWithBackBinding layoutHeaderWithBack, @NonNull TextView tvFemale,
      @NonNull TextView tvLabel, @NonNull TextView tvMale) {
    this.rootView = rootView;
    this.buttonGenderFemale = buttonGenderFemale;
    this.buttonGenderLabel = buttonGenderLabel;
    this.buttonGenderMale = buttonGenderMale;
    this.buttonProfileNext = buttonProfileNext;
    this.buttonProfileSave = buttonProfileSave;
    this.edtProfileAddressCity = edtProfileAddressCity;
    this.edtProfileAddressDistrict = edtProfileAddressDistrict;
    this.edtProfileAddressProvince = edtProfileAddressProvince;
    this.edtProfileAddressStreet = edtProfileAddressStreet;
    this.edtProfileAddressVillage = edtProfileAddressVillage;
    this.edtProfileBirthDay = edtProfileBirthDay;
    this.edtProfileEmail = edtProfileEmail;
    this.edtProfileMobileNumber = edtProfileMobileNumber;
    this.edtProfileName = edtProfileName;
    this.edtProfileSurname = edtProfileSurname;
    this.imgFemale = imgFemale;
    this.imgLabel = imgLabel;
    this.imgMale = imgMale;
    this.layoutHeaderWithBack = layoutHeaderWithBack;
    this.tvFemale = tvFemale;
    this.tvLabel = tvLabel;
    this.tvMale = tvMale;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
