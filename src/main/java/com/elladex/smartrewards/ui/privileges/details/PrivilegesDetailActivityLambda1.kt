/*
 * Handles clicks that open the redemption screen and chooses which page it should show. When the
 * activity's privilege status is "0", the coupon's expiry date is checked and the indicator
 * becomes couponExpire or privilegeConfirm. For any other status, the value given at construction
 * is kept. The chosen indicator is written to the shared reference, then the screen is launched
 * for a result with the redeem data and coupon name.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.content.Intent
import android.view.View

import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity

import kotlin.jvm.internal.Ref

class PrivilegesDetailActivityLambda1 : View.OnClickListener {
    private val activity: PrivilegesDetailActivity
    private val pageRef: Ref.ObjectRef<String>
    private val initialPageIndicator: String

    constructor(
        pageRef: Ref.ObjectRef<String>,
        activity: PrivilegesDetailActivity,
        initialPageIndicator: String,
    ) {
        this.pageRef = pageRef
        this.activity = activity
        this.initialPageIndicator = initialPageIndicator
    }

    override fun onClick(view: View?) {
        //เริ่มเปิดหน้า Redemption
        var pageIndicator = initialPageIndicator
        // Requires objPrivilegesRedeem to be set whenever the status is "0", because the !! throws
        // if it is null.
        if (activity.statusPrivileges == "0") {
            val checkCodeExpiryTime = activity.checkCodeExpiryTime(
                activity.objPrivilegesRedeem!!.couponExpiredDate,
                "yyyy-MM-dd HH:mm:ss"
            )
            if (checkCodeExpiryTime) {
                pageIndicator = "couponExpire"
            } else {
                pageIndicator = "privilegeConfirm"
            }
        }

        // Anyone holding the same reference sees the page that was last opened.
        pageRef.element = pageIndicator
        val redemptionIntent = Intent(activity, RedemptionCompleteActivity::class.java)
        redemptionIntent.putExtra("EXTRA_PAGE_INDICATOR", pageRef.element)
        redemptionIntent.putExtra("DATA_PRIVILEGE_REDEEM", activity.objPrivilegesRedeem)
        redemptionIntent.putExtra("DATA_REQUEST_PRIVILEGES_REDEEM", activity.requestPrivilegesRedeem)
        redemptionIntent.putExtra("PRIVILEGES_NAME", activity.couponName)
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        activity.startForResult.launch(redemptionIntent)

    }
}
