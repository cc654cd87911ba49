/*
 * Handles clicks for four screens, where kind picks the branch and activity is cast to that
 * screen's type. Kind 0 opens the profile from the MainActivity drawer, kind 1 closes
 * PrivilegesActivity, and kind 2 switches the history detail view to its branches content. Any
 * other kind keeps the terms accept button in step with its checkbox.
 */
package com.elladex.smartrewards

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryDetailActivity
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity
import com.elladex.smartrewards.util.PreferenceManager

// One click listener class shared by several screens; `kind` selects which one.
class MainActivityExternalSyntheticLambda2(
    private val activity: AppCompatActivity,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val mainActivity = activity as MainActivity
                Log.e(MainActivity.TAG, "onNavigationItemSelected: R.id.nav_profile ")
                mainActivity.setButtonColor("profile")
                val args = bundleOf("FLAG_FROM" to "navigation")
                // When loginType is "device", the user goes to LoginActivity instead of the
                // profile destination, and args is used only on the navigation path.
                if ((MyApplication.prefHelper as PreferenceManager).loginType == "device") {
                    mainActivity.startActivity(Intent(mainActivity, LoginActivity::class.java))
                } else {
                    // The !! on destination throws if the controller has no current back stack
                    // entry.
                    Log.e("MainActivities", mainActivity.navController.currentBackStackEntry?.destination!!.label.toString())
                    // When the current label is not "Home", that entry is popped first so the
                    // profile replaces the current screen rather than stacking on it. From Home,
                    // the profile is pushed on top of Home.
                    if (mainActivity.navController.currentBackStackEntry?.destination!!.label.toString() != "Home") {
                        mainActivity.navController.popBackStack()
                        mainActivity.navController.navigate(R.id.nav_profile, args)
                    } else {
                        mainActivity.navController.navigate(R.id.nav_profile, args)
                    }
                }
                // The drawer closes on every path, including when LoginActivity is started.
                mainActivity.binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            1 -> {
                val privilegesActivity = activity as PrivilegesActivity
                // The position stored on MyApplication is cleared before the activity closes, so
                // any later reader sees 0.
                MyApplication.recyclerPositionPrivileges = 0
                privilegesActivity.finish()
            }
            2 -> {
                val detailActivity = activity as PrivilegesHistoryDetailActivity
                // Puts the history object's nonShopByLanguage text into the shared detail text
                // view, swaps the two tab buttons' backgrounds and reveals the location and dot
                // images.
                detailActivity.binding.tvDetailConditionBranches.text = detailActivity.historyObj.nonShopByLanguage
                detailActivity.binding.btnConditions.setBackgroundResource(R.drawable.bg_rec_grey_light)
                detailActivity.binding.btnBranches.setBackgroundResource(R.drawable.btn_rec_white2)
                detailActivity.binding.imgLocation.visibility = View.VISIBLE
                detailActivity.binding.imgDot.visibility = View.VISIBLE
            }
            else -> {
                val termActivity = activity as TermAndConActivity
                Log.d(TermAndConActivity.TAG, "--- isCheck before:: ${termActivity.isCheck}")
                // isCheck is copied from the checkbox rather than toggled, so after each click it
                // matches the box's state.
                termActivity.isCheck = termActivity.binding.ckTermAndCon.isChecked
                Log.d(TermAndConActivity.TAG, "--- isCheck after:: ${termActivity.isCheck}")
                // Enabled, clickable, background and text color are set together so the accept
                // button both looks and behaves according to the checkbox.
                if (termActivity.isCheck) {
                    termActivity.binding.btnTermAndConAccept.isEnabled = true
                    termActivity.binding.btnTermAndConAccept.isClickable = true
                    termActivity.binding.btnTermAndConAccept.setBackgroundResource(R.drawable.btn_rec_green)
                    termActivity.binding.btnTermAndConAccept.setTextColor(termActivity.resources.getColor(R.color.white))
                } else {
                    termActivity.binding.btnTermAndConAccept.isEnabled = false
                    termActivity.binding.btnTermAndConAccept.isClickable = false
                    termActivity.binding.btnTermAndConAccept.setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    termActivity.binding.btnTermAndConAccept.setTextColor(termActivity.resources.getColor(R.color.Black_300))
                }
            }
        }
    }

}
