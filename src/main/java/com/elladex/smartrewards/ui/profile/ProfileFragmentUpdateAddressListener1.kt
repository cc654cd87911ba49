package com.elladex.smartrewards.ui.profile

import android.content.Intent
import com.elladex.smartrewards.ui.addcard.YesNoAddCardActivity
import com.elladex.smartrewards.util.AlertDialogType1

/// user taked action on alertType1 after the update address request, opens add card
class ProfileFragmentUpdateAddressListener1(private val fragment: ProfileFragment) : AlertDialogType1.OnActionListener {
    /**
     * Opens the add-card prompt with pageIndicator as FLAG_FROM; its result returns through
     * startForResultRegisterAddCard.
     */
    override fun onDismiss() {
        val intent = Intent(fragment.activity, YesNoAddCardActivity::class.java)
        intent.putExtra("FLAG_FROM", ProfileFragment.pageIndicator)
        fragment.startForResultRegisterAddCard.launch(intent)
    }
}
