/*
 * Removes focus from the profile's text fields when the soft keyboard hides, so no field stays
 * focused after the keyboard is dismissed.
 */
package com.elladex.smartrewards.ui.profile

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener

class ProfileClearFocusListener(private val fragment: ProfileFragment) : KeyboardVisibilityEventListener {
    override fun onVisibilityChanged(visible: Boolean) {
        // Only the hide event acts; showing the keyboard leaves focus as it is.
        if (!visible) {
            // _binding must still be set when this fires, since each !! throws on null.
            fragment._binding!!.edtProfileName.clearFocus()
            fragment._binding!!.edtProfileSurname.clearFocus()
            fragment._binding!!.edtProfileMobileNumber.clearFocus()
            fragment._binding!!.edtProfileAddressCity.clearFocus()
            fragment._binding!!.edtProfileAddressDistrict.clearFocus()
            fragment._binding!!.edtProfileAddressProvince.clearFocus()
            fragment._binding!!.edtProfileAddressStreet.clearFocus()
            fragment._binding!!.edtProfileAddressVillage.clearFocus()
            fragment._binding!!.edtProfileEmail.clearFocus()
        }
    }
}
