/*
 * Another shared click listener that switches on classId and casts target to the screen that owns
 * the handler. The branches cover drawer navigation to privileges, opening a redemption summary
 * from a history entry, opening the profile, leaving the search list, cancelling terms and
 * conditions, and starting a LINE login. Screens that launch another activity use their own
 * registered result launchers, so results come back to those screens' callbacks and not here.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.navigation.NavDestination
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryDetailActivity
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity
import com.elladex.smartrewards.util.MyWebViewListener

/**
 * Shared click listener; [classId] selects which screen's handler runs on [target].
 */
class MainActivityClickListener5(private val target: Any, private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each classId assumes one target type. Any other classId needs a MyWebViewListener target, or
        // the cast throws ClassCastException.
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                Log.e(MainActivity.TAG, "onNavigationItemSelected: R.id.nav_privileges_tab_layout_frag ")
                // The destination is read twice; this first read only feeds the log. Both reads
                // use !!, so a missing back-stack entry throws NullPointerException.
                val currentDestination: NavDestination? = activity.navController.currentBackStackEntry?.destination
                Log.e("MainActivities", currentDestination!!.label.toString())
                activity.setButtonColor("privileges")
                val currentDestination1: NavDestination? = activity.navController.currentBackStackEntry?.destination
                // The same Home rule as the settings item applies: push on Home, otherwise pop the
                // current destination and then push privileges.
                if (currentDestination1!!.label.toString() == "Home") {
                    activity.navController.navigate(R.id.nav_privileges_tab_layout_frag, null, null)
                } else {
                    activity.navController.popBackStack()
                    activity.navController.navigate(R.id.nav_privileges_tab_layout_frag, null, null)
                }
                Log.e(MainActivity.TAG, "onNavigationItemSelected: R.id.nav_privileges_tab_layout_frag ")
                activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            1 -> {
                val activity = target as PrivilegesHistoryDetailActivity
                // checkCouponUseTime runs only when status is "1" and couponUseTime is neither
                // null nor empty. The redemption screen opens below whatever the status is.
                if (activity.historyObj.status == "1") {
                    if (!activity.historyObj.couponUseTime.isNullOrEmpty()) {
                        activity.checkCouponUseTime()
                    }
                }
                val intent = Intent(activity, RedemptionCompleteActivity::class.java)
                intent.putExtra("EXTRA_PAGE_INDICATOR", activity.pageIndicator)
                intent.putExtra("OBJ_PRIVILEGES_HISTORY", activity.historyObj)
                activity.overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)
                // The page indicator and the history object travel as extras, and the outcome
                // returns through this activity's startForResult callback.
                activity.startForResult.launch(intent)
            }
            2 -> {
                val fragment = target as BeginProfileFragment
                val intent = Intent(fragment.activity, ProfileActivity::class.java)
                // FLAG_FROM = homeFragment tells ProfileActivity where it was opened from, and its
                // result returns through startForResultProfileActivity.
                intent.putExtra("FLAG_FROM", "homeFragment")
                fragment.startForResultProfileActivity.launch(intent)
            }
            3 -> {
                val activity = target as SearchListActivity
                activity.onBackPressed()
                activity.finish()
            }
            4 -> {
                val activity: Activity = target as TermAndConActivity
                val intent = Intent()
                // The code is RESULT_CANCELED, but an intent with result = TERM_AND_CON is
                // attached, so a caller can tell this cancel apart from one that carries no data.
                intent.putExtra("result", "TERM_AND_CON")
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            }
            else -> (target as MyWebViewListener).callLineLoginApi()
        }
    }
}
