/*
 * Shows one contact page of the pager built by ContactFragment, inflating a layout with a logo, an
 * email line and a phone line. onCreate copies optional string arguments stored under the keys
 * param1 and param2, and onCreateView checks that the three views exist before handing back the
 * inflated root.
 */
package com.elladex.smartrewards.ui.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBindings
import com.elladex.smartrewards.R

class ContactPagerItem : Fragment() {
    private var param1: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both fields stay null when the fragment has no arguments, as when ContactFragment
        // creates it, or when a key is absent.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_contact_pager_item, container, false)
        val imgContactLogo = ViewBindings.findChildViewById<ImageView>(view, R.id.imgContactLogo)
        val tvContactEmail = ViewBindings.findChildViewById<TextView>(view, R.id.tv_contact_email)
        val tvContactPhoneNumber = ViewBindings.findChildViewById<TextView>(view, R.id.tv_contact_phone_number)
        // The exception names the first missing view in the order of the when below.
        if (imgContactLogo == null || tvContactEmail == null || tvContactPhoneNumber == null) {
            val missingId: String = view.resources.getResourceName(
                when {
                    imgContactLogo == null -> R.id.imgContactLogo
                    tvContactEmail == null -> R.id.tv_contact_email
                    else -> R.id.tv_contact_phone_number
                }
            )
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
        // Throws ClassCastException if the layout root is not a FrameLayout; the views found above
        // are only checked, not filled.
        return view as FrameLayout
    }
}
