/*
 * Wraps the fragment_contact layout: a LinearLayout root holding a Material TabLayout and an
 * androidx.viewpager ViewPager. inflate creates the tree, optionally attaches it, and calls bind.
 * bind finds tabPager and then vpContact, building the binding only if both are present. A missing
 * view gives a NullPointerException naming its id. Linking the tabs to the pager is left to the
 * caller.
 */
package com.elladex.smartrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elladex.smartrewards.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentContactBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The Material Components TabLayout. The view under this id must be that class or a subclass.
   */
  @NonNull
  public final TabLayout tabPager;

  /**
   * The original androidx.viewpager ViewPager, not ViewPager2. A ViewPager2 in the layout would
   * fail the assignment with ClassCastException.
   */
  @NonNull
  public final ViewPager vpContact;

  public FragmentContactBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabPager,
      @NonNull ViewPager vpContact) {
    this.rootView = rootView;
    this.tabPager = tabPager;
    this.vpContact = vpContact;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root can be bound directly. Attaching happens on the next
    // lines when requested.
    View root = inflater.inflate(R.layout.fragment_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the missing child's id. A complete pass returns from inside the
    // block.
    missingId: {
      id = R.id.tabPager;
      TabLayout tabPager = ViewBindings.findChildViewById(rootView, id);
      if (tabPager == null) {
        break missingId;
      }

      id = R.id.vpContact;
      ViewPager vpContact = ViewBindings.findChildViewById(rootView, id);
      if (vpContact == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentContactBinding((LinearLayout) rootView, tabPager, vpContact);
    }
    // Builds the exception message from the resource name of the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
