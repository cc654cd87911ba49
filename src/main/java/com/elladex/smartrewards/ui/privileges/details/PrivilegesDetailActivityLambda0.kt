/*
 * Handles clicks that switch the detail screen to its conditions tab: it highlights the conditions
 * button, greys the branches button, shows the conditions layout, hides the branches layout and
 * fills the condition text from the current privilege.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.view.View

import com.elladex.smartrewards.R

class PrivilegesDetailActivityLambda0 : View.OnClickListener {
    private val activity: PrivilegesDetailActivity

    constructor(activity: PrivilegesDetailActivity) {
        this.activity = activity
    }

    override fun onClick(view: View?) {
        activity.binding.btnConditions.setBackgroundResource(R.drawable.btn_rec_white2)
        activity.binding.btnBranches.setBackgroundResource(R.drawable.bg_rec_grey_light)
        activity.binding.layoutDetailCondition.visibility = View.VISIBLE
        activity.binding.layoutDetailBranches.visibility = View.GONE
        activity.binding.tvDetailCondition.text = activity.dataPrivilege.conditionDescByLanguage
    }
}
