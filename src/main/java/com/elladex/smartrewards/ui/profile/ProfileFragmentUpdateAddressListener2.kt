/*
 * Closes the host activity when the alert is dismissed, returning RESULT_OK with isProfileUpdate
 * set to true.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.content.Intent
import com.elladex.smartrewards.util.AlertDialogType1

/// user taked action on alertType1 when finish update profileAddress
class ProfileFragmentUpdateAddressListener2(private val fragment: ProfileFragment) : AlertDialogType1.OnActionListener {
    override fun onDismiss() {
        val intent = Intent()
        intent.putExtra("isProfileUpdate", true)
        // setResult runs before finish so the result is delivered to the caller.
        fragment.activity!!.setResult(Activity.RESULT_OK, intent)
        fragment.activity!!.finish()
    }
}
