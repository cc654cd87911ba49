/*
 * Exposes typed, non-null references to the views of the activity_choose_language layout. inflate
 * builds the layout and hands its root to bind. bind finds each required child by id in field
 * order and builds the binding, or throws a NullPointerException naming the first id it could not
 * find.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elladex.smartrewards.R;

/**
 * Every field is final and set once in the constructor, so a binding always points at the views it
 * was built from.
 */
public final class ActivityChooseLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout buttonLangCn;

  @NonNull
  public final ConstraintLayout buttonLangEn;

  @NonNull
  public final ConstraintLayout buttonLangLao;

  @NonNull
  public final TextView tvLangCn;

  @NonNull
  public final TextView tvLangEn;

  @NonNull
  public final TextView tvLangLa;

  public ActivityChooseLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout buttonLangCn, @NonNull ConstraintLayout buttonLangEn,
      @NonNull ConstraintLayout buttonLangLao, @NonNull TextView tvLangCn,
      @NonNull TextView tvLangEn, @NonNull TextView tvLangLa) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.buttonLangCn = buttonLangCn;
    this.buttonLangEn = buttonLangEn;
    this.buttonLangLao = buttonLangLao;
    this.tvLangCn = tvLangCn;
    this.tvLangEn = tvLangEn;
    this.tvLangLa = tvLangLa;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent and false means the root is returned detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false here. The parent, if given, only supplies layout params, and
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_choose_language, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with id still
    // holding the id that was missing.
    missingId: {
      // Lookups run in field order, so when several views are missing, only the first is named,
      // here btnNext before buttonLangCn.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.buttonLangCn;
      ConstraintLayout buttonLangCn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLangCn == null) {
        break missingId;
      }

      id = R.id.buttonLangEn;
      ConstraintLayout buttonLangEn = ViewBindings.findChildViewById(rootView, id);
      if (buttonLangEn == null) {
        break missingId;
      }

      id = R.id.buttonLangLao;
      ConstraintLayout buttonLangLao = ViewBindings.findChildViewById(rootView, id);
      if (buttonLangLao == null) {
        break missingId;
      }

      id = R.id.tvLangCn;
      TextView tvLangCn = ViewBindings.findChildViewById(rootView, id);
      if (tvLangCn == null) {
        break missingId;
      }

      id = R.id.tvLangEn;
      TextView tvLangEn = ViewBindings.findChildViewById(rootView, id);
      if (tvLangEn == null) {
        break missingId;
      }

      id = R.id.tvLangLa;
      TextView tvLangLa = ViewBindings.findChildViewById(rootView, id);
      if (tvLangLa == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityChooseLanguageBinding((ConstraintLayout) rootView, btnNext, buttonLangCn,
          buttonLangEn, buttonLangLao, tvLangCn, tvLangEn, tvLangLa);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the error message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
