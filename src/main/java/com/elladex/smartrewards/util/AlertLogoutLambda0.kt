/*
 * Click listener that runs one of four actions, chosen by id, and casts target to the class that
 * action needs.
 */
package com.elladex.smartrewards.util

import android.app.Activity
import android.content.Intent
import android.view.View
import com.elladex.smartrewards.ui.addcard.YesNoAddCardFragment
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity

// Shared click listener; id selects which action runs on the target
class AlertLogoutLambda0(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The target must be of the type for its id, or the cast throws a ClassCastException. Id 0
        // repeats the logout button's own handler.
        when (id) {
            0 -> {
                val logout = target as AlertLogout
                logout.dismiss()
                logout.listener?.onClickLogout()
            }
            1 -> {
                (target as YesNoAddCardFragment).setImageChoice("Yes")
            }
            2 -> {
                (target as ProfileActivity).onBackPressed()
            }
            else -> {
                // Any id other than 0, 1 or 2 lands here: the activity returns RESULT_OK with a
                // CODE_BACK extra and closes.
                val activity = target as ProfileConfirmCardActivity
                val intent = Intent()
                intent.putExtra("CODE_BACK", "112")
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
