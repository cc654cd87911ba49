/*
 * Routes a click to one of several screens chosen by classId, casting the stored target to that
 * screen's type and acting on it: opening a permission dialog, starting the add-card or
 * register-success flow, opening search, marking a gender choice, opening a coupon result page, or
 * closing a bottom sheet. The coupon branch reads the activity's privilege history record and may
 * update its coupon-use flags. It then sends that record, a new redeem request body and a page
 * indicator to RedemptionCompleteActivity. Launched activities report back through the target's
 * own result launchers.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Intent
import android.view.View

import android.util.Log
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.addcard.YesNoAddCardFragment
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragment
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.util.CustomBottomSheetDialog

/**
 * classId picks the target type: 0 and 3 ProfileFragment, 1 YesNoAddCardFragment, 2
 * PrivilegesTabLayoutFragment, 4 PrivilegesDetailActivity, any other value CustomBottomSheetDialog. A mismatched target throws
 * ClassCastException on click.
 */
class ProfileFragmentClickListener(
    private val target: Any,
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
                // isSelectYes decides the route: yes goes to member lookup tagged with the
                // REGISTER_ADD_CARD flow, no goes to the register-success screen.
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
                    // The fade transition is set on the host activity before launching; if the
                    // fragment is detached, activity is null and the call is skipped.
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
            //ProfileFragment: gender label
            3 -> {
                val fragment = target as ProfileFragment
                // Marks a gender as chosen and re-runs checkButtonSave so the save button reflects
                // it.
                fragment.setImgGender("label")
                fragment.isGender = true
                fragment.checkButtonSave()
            }
            //PrivilegesDetailActivity: see the coupon
            4 -> {
                val activity = target as PrivilegesDetailActivity
                Log.d("PrivilegesDetailActivity", "--- SeeCoupon on set button click !!")
                // Page indicator: status "0" gives the expired or redeem page depending on
                // checkCodeExpiryTime, "1" always gives the limit page, "3" the expired page, and
                // any other status an empty string.
                val pageIndicator = when (activity.privilegesHistoryObjModel.status) {
                    "0" -> {
                        if (activity.checkCodeExpiryTime(activity.privilegesHistoryObjModel.codeExpiryTime,
                                "yyyyMMddHHmmssZ")) {
                            "privilegesDuplicateExpire"
                        } else {
                            "privilegesDuplicateRedeem"
                        }
                    }
                    "1" -> {
                        // An empty or null couponUseTime leaves the stored flags as they are.
                        if (!activity.privilegesHistoryObjModel.couponUseTime.isNullOrEmpty()) {
                            // Formatting and re-parsing the current time with the same pattern
                            // drops its milliseconds, so both dates compare at whole-second
                            // precision.
                            val dateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
                            val currentNow = dateFormat.format(Date())
                            val now: Date = dateFormat.parse(currentNow)
                            // first 19 chars: "yyyyMMddHHmmss" plus the zone offset
                            val substring = activity.privilegesHistoryObjModel.couponUseTime?.substring(0, 19) as String
                            val useTime: Date = dateFormat.parse(substring)
                            val seconds = (now.time - useTime.time) / 1000
                            val minutes = seconds / 60
                            val hours = minutes / 60
                            // Example: a use time of 14:00 and a now of 14:50 in the same zone
                            // give 3000 seconds and 50 minutes, so isCouponUseTime becomes true; a
                            // now of 14:30 gives 30 minutes and false.
                            activity.isCouponUseTime = minutes >= 45L
                            activity.privilegesHistoryObjModel.status = "1"
                            // The flag is copied into the record as the string "true" or "false",
                            // so it travels with the record put into the intent below.
                            activity.privilegesHistoryObjModel.isCouponUsetime = activity.isCouponUseTime.toString()
                        }
                        "privilegesDuplicateLimitNo"
                    }
                    "3" -> "privilegesDuplicateExpire"
                    else -> ""
                }
                // The redeem body combines member types from the activity, privilege ids from the
                // record and the customer id from the application's user model.
                val body = RequestPrivilegeRedeemCouponBody(activity.subMemberType,
                        activity.privilegesHistoryObjModel.campaignId, activity.memberType,
                        MyApplication.userModel.customerId,
                        activity.privilegesHistoryObjModel.privilegeId)
                val intent = Intent(activity, RedemptionCompleteActivity::class.java)
                intent.putExtra("EXTRA_PAGE_INDICATOR", pageIndicator)
                intent.putExtra("OBJ_PRIVILEGES_HISTORY", activity.privilegesHistoryObjModel)
                intent.putExtra("DATA_REQUEST_PRIVILEGES_REDEEM", body)
                intent.putExtra("PRIVILEGES_NAME", activity.privilegesHistoryObjModel.nameByLanguage)
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                activity.startForResult.launch(intent)
            }
            //CustomBottomSheetDialog
            else ->{
                // The sheet is dismissed before its listener receives "NONE".
                val customBottomSheetDialog = target as CustomBottomSheetDialog
                customBottomSheetDialog.dismiss()
                customBottomSheetDialog.listener.onChanged("NONE")
            }
        }
    }
}
