/*
 * A third shared click listener of the same shape: classId picks a branch, and target is cast to
 * that branch's screen. Two branches open history lists with plain startActivity and get nothing
 * back. The redemption and profile branches launch through the screen's result launcher with
 * extras built from the screen's state, so their outcome is handled by that screen.
 */
package com.elladex.smartrewards

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryDetailActivity
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity
import com.elladex.smartrewards.util.MyWebViewListener

/**
 * Shared click listener; [classId] selects which screen's handler runs on [target].
 */
class MainActivityClickListener6(private val target: Any, private val classId: Int) : View.OnClickListener {

  override fun onClick(view: View) {
    when (classId) {
      0 -> {
        val activity = target as MainActivity
        Log.e(MainActivity.TAG, "onNavigationItemSelected: R.id.nav_highlights ")
        activity.setButtonColor("highlights")
        // It navigates straight to highlights with no Home check or pop, so each tap pushes a new
        // back-stack entry.
        activity.navController.navigate(R.id.nav_highlights, null, null)
        activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
      }
      1 -> {
        // A plain start with no result expected.
        val context: Context = target as PrivilegesActivity
        context.startActivity(Intent(context, PrivilegesHistoryActivity::class.java))
      }
      2 -> {
        val activity = target as PrivilegesHistoryDetailActivity
        // The arguments must follow the constructor's parameter order. customerId comes from the
        // global MyApplication.userModel, not from the screen. The body is not sent here; it
        // travels as an intent extra, so its type must be Serializable or Parcelable for putExtra
        // to accept it.
        val body = RequestPrivilegeRedeemCouponBody(
          activity.subMemberType,
          activity.historyObj.campaignId,
          activity.memberType,
          MyApplication.userModel.customerId,
          activity.historyObj.privilegeId
        )
        val intent = Intent(activity, RedemptionCompleteActivity::class.java)
        intent.putExtra("EXTRA_PAGE_INDICATOR", activity.pageIndicator)
        intent.putExtra("OBJ_PRIVILEGES_HISTORY", activity.historyObj)
        intent.putExtra("DATA_REQUEST_PRIVILEGES_REDEEM", body)
        activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
        activity.startForResult.launch(intent)
      }
      3 -> {
        val fragment: Fragment = target as BeginProfileFragment
        // This expects the fragment to be attached, because fragment.activity is null otherwise.
        val activity: FragmentActivity? = fragment.activity
        fragment.startActivity(Intent(activity, PrivilegesHistoryActivity::class.java))
      }
      4 -> {
        val activity = target as TermAndConActivity
        val intent = Intent(activity, ProfileActivity::class.java)
        // flagFrom and tokenB2cModel are forwarded unchanged, and ProfileActivity's result returns
        // through this activity's startForResult callback.
        intent.putExtra("FLAG_FROM", activity.flagFrom)
        intent.putExtra("USER_INFO", activity.tokenB2cModel)
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity.startForResult.launch(intent)
      }
      else -> (target as MyWebViewListener).callLineLoginApi()
    }
  }
}
