/*
 * Binds the fragment_profile layout, which has a LinearLayout root, to typed fields for its
 * twenty-two required views. These are three ConstraintLayouts, two Buttons, ten TextInputEditText
 * inputs, three ImageViews, three TextViews and one nested header binding. inflate creates the
 * tree and passes it to bind. bind looks up every id in a fixed order and wraps the included
 * header view with LayoutHeaderWithBackBinding. It constructs the binding only if nothing was
 * missing. Every field is final and set once, so the binding keeps the views that were found at
 * bind time.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
   * A nested binding for the included header, not a raw view, so the header's own children are
   * reached through this field.
   */
  @NonNull
  public final LayoutHeaderWithBackBinding layoutHeaderWithBack;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMale;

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
    // The constructor only stores its arguments and does no checking. A caller who builds one
    // directly must pass non-null views itself, as the @NonNull marks require.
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

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets fitting layout params; attaching happens by hand
    // below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Reassigned just before each lookup, so when a lookup breaks out, id still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      // Lookups follow the field order, and the first id that comes back null ends the search. For
      // example, if buttonGenderLabel is absent, buttonGenderMale and everything after it are
      // never checked.
      id = R.id.buttonGenderFemale;
      ConstraintLayout buttonGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenderFemale == null) {
        break missingId;
      }

      id = R.id.buttonGenderLabel;
      ConstraintLayout buttonGenderLabel = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenderLabel == null) {
        break missingId;
      }

      id = R.id.buttonGenderMale;
      ConstraintLayout buttonGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenderMale == null) {
        break missingId;
      }

      id = R.id.buttonProfileNext;
      Button buttonProfileNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileNext == null) {
        break missingId;
      }

      id = R.id.buttonProfileSave;
      Button buttonProfileSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonProfileSave == null) {
        break missingId;
      }

      // All ten text inputs below must exist. Any one that is missing aborts the bind, and the
      // message names that input's id.
      id = R.id.edtProfileAddressCity;
      TextInputEditText edtProfileAddressCity = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileAddressCity == null) {
        break missingId;
      }

      id = R.id.edtProfileAddressDistrict;
      TextInputEditText edtProfileAddressDistrict = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileAddressDistrict == null) {
        break missingId;
      }

      id = R.id.edtProfileAddressProvince;
      TextInputEditText edtProfileAddressProvince = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileAddressProvince == null) {
        break missingId;
      }

      id = R.id.edtProfileAddressStreet;
      TextInputEditText edtProfileAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileAddressStreet == null) {
        break missingId;
      }

      id = R.id.edtProfileAddressVillage;
      TextInputEditText edtProfileAddressVillage = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileAddressVillage == null) {
        break missingId;
      }

      id = R.id.edtProfileBirthDay;
      TextInputEditText edtProfileBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileBirthDay == null) {
        break missingId;
      }

      id = R.id.edtProfileEmail;
      TextInputEditText edtProfileEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileEmail == null) {
        break missingId;
      }

      id = R.id.edtProfileMobileNumber;
      TextInputEditText edtProfileMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtProfileName;
      TextInputEditText edtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileName == null) {
        break missingId;
      }

      id = R.id.edtProfileSurname;
      TextInputEditText edtProfileSurname = ViewBindings.findChildViewById(rootView, id);
      if (edtProfileSurname == null) {
        break missingId;
      }

      id = R.id.imgFemale;
      ImageView imgFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgFemale == null) {
        break missingId;
      }

      id = R.id.imgLabel;
      ImageView imgLabel = ViewBindings.findChildViewById(rootView, id);
      if (imgLabel == null) {
        break missingId;
      }

      id = R.id.imgMale;
      ImageView imgMale = ViewBindings.findChildViewById(rootView, id);
      if (imgMale == null) {
        break missingId;
      }

      // The include is found as a plain View; this step checks only that the view is present. Its
      // typed wrapper is built on the next line.
      id = R.id.layoutHeaderWithBack;
      View layoutHeaderWithBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeaderWithBack == null) {
        break missingId;
      }
      // Wraps the found header view in its own binding. Anything that call throws leaves this
      // method directly and not through the missingId break, so the message at the end does not
      // cover it.
      LayoutHeaderWithBackBinding binding_layoutHeaderWithBack = LayoutHeaderWithBackBinding.bind(layoutHeaderWithBack);

      // Lookups resume after the header. id is reassigned here, so a failure from now on reports
      // tvFemale or a later view, not the header.
      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      // Reached only when every lookup passed, and the cast needs the root to be a LinearLayout.
      // Many parameters share a type, so swapping two of the ten inputs would still compile. The
      // argument order must match the constructor exactly.
      return new FragmentProfileBinding((LinearLayout) rootView, buttonGenderFemale,
          buttonGenderLabel, buttonGenderMale, buttonProfileNext, buttonProfileSave,
          edtProfileAddressCity, edtProfileAddressDistrict, edtProfileAddressProvince,
          edtProfileAddressStreet, edtProfileAddressVillage, edtProfileBirthDay, edtProfileEmail,
          edtProfileMobileNumber, edtProfileName, edtProfileSurname, imgFemale, imgLabel, imgMale,
          binding_layoutHeaderWithBack, tvFemale, tvLabel, tvMale);
    }
    // The message names the first failing id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
