package com.elladex.smartrewards.ui.profile

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.addcard.YesNoAddCardFragment
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragment
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.util.CustomBottomSheetDialog

/**
 * classId picks the target type: 0 ProfileFragment, 1 YesNoAddCardFragment, 2
 * PrivilegesTabLayoutFragment, any other value CustomBottomSheetDialog. A mismatched target throws
 * ClassCastException on click.
 */
class ProfileFragmentClickListener(
    private val target: Fragment,
    private val classId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(classId){
            //ProfileFragment
            0 ->{
                val profileFragment = target as ProfileFragment
                profileFragment.showDialogPermission()
            }
            //YesNoAddCardFragment
            1 ->{
                val yesNoAddCardFragment = target as YesNoAddCardFragment
                // Yes goes to member lookup flagged as the register add-card flow; no goes
                // straight to the success screen.
                if (yesNoAddCardFragment.isSelectYes) {
                    val intent = Intent(
                        yesNoAddCardFragment.activity,
                        FindMemberActivity::class.java
                    )
                    intent.putExtra(
                        "FLAG_FLOW",
                        "REGISTER_ADD_CARD"
                    )
                    yesNoAddCardFragment.startForAddCard1.launch(intent)
                } else {
                    val intent = Intent(
                        yesNoAddCardFragment.activity,
                        RegisterSuccessActivity::class.java
                    )
                    // If the fragment is detached, activity is null and no fade is set.
                    yesNoAddCardFragment.activity?.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                    yesNoAddCardFragment.startForResult.launch(intent)
                }
            }
            //PrivilegesTabLayoutFragment
            2 ->{
                val privilegesTabLayoutFragment = target as PrivilegesTabLayoutFragment
                val intent = Intent(privilegesTabLayoutFragment.activity,SearchView2Activity::class.java)
                intent.putExtra("PAGEINDICATOR","PRIVILEGES")
                privilegesTabLayoutFragment.startActivity(intent)
            }
            //CustomBottomSheetDialog
            else ->{
                val customBottomSheetDialog = target as CustomBottomSheetDialog
                // The sheet is dismissed first, then its listener receives "NONE".
                customBottomSheetDialog.dismiss()
                customBottomSheetDialog.listener.onChanged("NONE")
            }
        }
    }
}
