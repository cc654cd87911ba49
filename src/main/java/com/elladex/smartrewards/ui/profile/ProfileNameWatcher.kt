/*
 * Sets the fragment's isProfileName flag from whether the name field is non-empty on every text
 * change, then calls checkButtonSave so it reads that flag.
 */
package com.elladex.smartrewards.ui.profile

import android.text.Editable
import android.text.TextWatcher
import android.util.Log

class ProfileNameWatcher(private val fragment: ProfileFragment) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Deleting the last character makes this false.
        fragment.isProfileName = sequence!!.isNotEmpty()
        Log.d(ProfileFragment.TAG, "--- edtProfileName :: ${fragment.isProfileName}")
        fragment.checkButtonSave()
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
