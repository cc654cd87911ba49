/*
 * Handles a click by classId: 0 marks the profile's gender as female and rechecks the save button,
 * 1 tells a confirm fragment's listener that "no" was chosen and removes that fragment, and any
 * other value shows a logout alert on the settings fragment.
 */
package com.elladex.smartrewards.ui.profile

import android.view.View

import androidx.fragment.app.Fragment

import com.elladex.smartrewards.ui.privileges.detailconfirm.PrivilegesDetailConfirmFragment
import com.elladex.smartrewards.ui.setting.SettingFragment
import com.elladex.smartrewards.ui.setting.SettingFragmentListener
import com.elladex.smartrewards.util.AlertLogout

class ProfileOptionClickListener(
    private val target: Fragment,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(classId){
            //ProfileFragment
            0 ->{
                val profileFragment = target as ProfileFragment
                profileFragment.setImgGender("female")
                profileFragment.isGender = true
                profileFragment.checkButtonSave()
            }
            //PrivilegesDetailConfirmFragment
            1 ->{
                val privilegesDetailConfirmFragment = target as PrivilegesDetailConfirmFragment
                // A null listener throws NullPointerException here, before the fragment is
                // removed.
                privilegesDetailConfirmFragment.listener!!.onPrivilegesDetailConfirmNoClicked()
                // When the fragment has no manager, the listener is still notified but the
                // fragment stays.
                privilegesDetailConfirmFragment.fragmentManager?.let {
                    it.beginTransaction().remove(privilegesDetailConfirmFragment).commit()
                }
            }
            //SettingFragment
            else ->{
                val settingFragment = target as SettingFragment
                val settingFragmentListener = SettingFragmentListener(settingFragment)
                val logoutDialog = AlertLogout()
                // The alert reports back through a new SettingFragmentListener that wraps the
                // settings fragment.
                logoutDialog.listener = settingFragmentListener
                logoutDialog.show(settingFragment.childFragmentManager, "TAG")
            }
        }
    }
}
