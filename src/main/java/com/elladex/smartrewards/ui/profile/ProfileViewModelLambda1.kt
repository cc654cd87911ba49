/*
 * Groups three callbacks behind one class, each casting target to the type it needs. accept
 * publishes an UpdateAddressModel into ProfileViewModel.updateAddress. onActivityResult handles a
 * returning screen for a PrivilegesHistoryDetailActivity (classId 2) or a BeginProfileFragment
 * (any other classId). onRefresh serves a PrivilegesTabLayoutFragment pull-to-refresh. Only
 * onActivityResult looks at classId.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.data.model.UpdateAddressModel
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragment
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryDetailActivity
import com.elladex.smartrewards.util.PreferenceManager
import io.reactivex.functions.Consumer

/**
 * With classId 2, onActivityResult needs a PrivilegesHistoryDetailActivity target. With any other
 * value it needs a BeginProfileFragment.
 */
class ProfileViewModelLambda1(private val target: Any, private val classId: Int) : SwipeRefreshLayout.OnRefreshListener, ActivityResultCallback<Any>, Consumer<Any> {
   override fun accept(item: Any) {
      target as ProfileViewModel
      item as UpdateAddressModel
      target.updateAddress.value = item
   }

   override fun onActivityResult(result: Any?) {
      when(classId) {
      2 -> {
         target as PrivilegesHistoryDetailActivity
         result as ActivityResult
         PrivilegesHistoryDetailActivity.Companion
         // Nothing below runs unless the launched screen returned RESULT_OK, so a cancelled result
         // leaves buttons and listeners as they were.
         if (result.resultCode == Activity.RESULT_OK) {
               val data: Intent? = result.data
               if (data != null) {
                  data.getStringExtra("redeemCode")
               }
            // Null data or a missing extra yields the four-letter text "null" here, not an empty
            // string, so the check below still counts it as a status.
            target.statusPrivileges = data?.getStringExtra("statusPrivilege").toString()
            // Falls back to an empty PrivilegesHistoryObj when the extra is missing, so the status
            // checks below then compare against that object's default status.
            target.objPrivilegesRedeemReturn = data?.getParcelableExtra<PrivilegesHistoryObjModel.PrivilegesHistoryObj>("objPrivilegesRedeem") ?: PrivilegesHistoryObjModel.PrivilegesHistoryObj()
            // Captured by the click listeners below. A later OK result installs new listeners
            // carrying its own request body.
            val objRequestPrivilegesRedeem: RequestPrivilegeRedeemCouponBody = data?.getParcelableExtra<RequestPrivilegeRedeemCouponBody>("objRequestPrivilegesRedeem") ?: RequestPrivilegeRedeemCouponBody()
            target.isUseCoupon = data?.getStringExtra("isUseCoupon").toString()

            // Swaps the redeem button for the see-coupon button once a non-empty status came back.
            if (target.statusPrivileges != "") {
               target.binding.btnPrivilegesDetailRedeem.visibility = View.GONE
               target.binding.btnPrivilegesDetailSeeCoupon.visibility = View.VISIBLE
            }
            // The status picks the see-coupon action. "0" and "1" open RedemptionCompleteActivity,
            // and "3" shows the not-available error dialog. Any other status keeps whatever
            // listener the button already had.
            if (target.objPrivilegesRedeemReturn.status == "0") {
               target.binding.btnPrivilegesDetailSeeCoupon.setOnClickListener {
                  val intentDetails = Intent(target, RedemptionCompleteActivity::class.java)
                  intentDetails.putExtra(
                     "objPrivilegesRedeem", target.objPrivilegesRedeemReturn
                  )
                  intentDetails.putExtra(
                     "objRequestPrivilegesRedeem", objRequestPrivilegesRedeem
                  )
                  target.startForResult.launch(intentDetails)
               }
            } else if (target.objPrivilegesRedeemReturn.status == "1") {
               target.binding.btnPrivilegesDetailSeeCoupon.setOnClickListener {
                  val intentHistory =
                     Intent(target, RedemptionCompleteActivity::class.java)
                  // This screen receives the same extras, under the same keys, as the detail
                  // screen above.
                  intentHistory.putExtra(
                     "objPrivilegesRedeem", target.objPrivilegesRedeemReturn
                  )
                  intentHistory.putExtra(
                     "objRequestPrivilegesRedeem", objRequestPrivilegesRedeem
                  )
                  target.startForResult.launch(intentHistory)
               }
            } else if (target.objPrivilegesRedeemReturn.status == "3") {
               target.binding.btnPrivilegesDetailSeeCoupon.setOnClickListener {
                  target.getErrorDialog(
                     target.getString(R.string.tv_dialog_request_error_title),
                     target.getString(R.string.msg_privileges_coupon_is_not_available)
                  )
               }
            }
         }
      }

      else -> {
         target as BeginProfileFragment
         result as ActivityResult
         BeginProfileFragment.Companion
         // Does the same refresh as ProfileViewModelLambda0.onActivityResult: on RESULT_OK, reload
         // the profile with the stored token, login type and customer id, then the privileges. The
         // casts throw ClassCastException if prefHelper is not a PreferenceManager.
         if (result.resultCode == Activity.RESULT_OK) {
            target.mViewModel.requestGetProfileByCustomerID(
               (MyApplication.prefHelper as PreferenceManager).b2cAccessToken,
               (MyApplication.prefHelper as PreferenceManager).loginType,
               (MyApplication.prefHelper as PreferenceManager).customerId
            )
            target.mViewModel.requestPrivileges()
         }
      }

      }
   }

   /**
    * Ignores classId; target must be a PrivilegesTabLayoutFragment.
    */
   override fun onRefresh() {
      target as PrivilegesTabLayoutFragment
      PrivilegesTabLayoutFragment.TAG
      // Reloads the privileges, whose progress the pull-refresh state shows, and turns the swipe
      // spinner off. _binding must still be set when this fires, or the !! throws.
      target.viewModel.retrievePrivileges()
      target._binding!!.swipeToRefresh.isRefreshing = false
   }
}
