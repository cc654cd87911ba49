/*
 * Handles clicks for four screens, casting target to the type that kind selects. Kind 0 opens the
 * contact destination from the MainActivity drawer. Kind 1 asks BeginProfileFragment to start
 * FindMemberActivity for a result. Kind 2 and any other value close the current activity.
 */
package com.elladex.smartrewards

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.view.GravityCompat
import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity

// One click listener class shared by several screens; `kind` selects which one.
class MainActivityExternalSyntheticLambda3(
    private val target: Any,
    private val kind: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                Log.e(MainActivity.TAG, "onNavigationItemSelected: R.id.nav_contact ")
                Log.e(
                    "MainActivities",
                    activity.navController.currentBackStackEntry?.destination!!.label.toString()
                )
                activity.setButtonColor("contact")
                // Follows the same rule as the profile entry: a destination not labelled "Home" is
                // popped first, so drawer screens replace one another instead of piling up.
                if (activity.navController.currentBackStackEntry?.destination!!.label.toString() != "Home") {
                    activity.navController.popBackStack()
                    activity.navController.navigate(R.id.nav_contact)
                } else {
                    activity.navController.navigate(R.id.nav_contact)
                }
                activity.binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
            1 -> {
                val fragment = target as BeginProfileFragment
                val intent = Intent(fragment.activity, FindMemberActivity::class.java)
                intent.putExtra("FLAG_FLOW", "ADD_CARD")
                // Launching through startForAddCard1 rather than startActivity returns
                // FindMemberActivity's result to that launcher's callback in the fragment.
                fragment.startForAddCard1.launch(intent)
            }
            2 -> {
                val activity = target as SearchListActivity
                // onBackPressed runs the activity's back handling, and finish is then called
                // explicitly as well.
                activity.onBackPressed()
                activity.finish()
            }
            else -> {
                val activity = target as TermAndConActivity
                activity.finish()
            }
        }
    }

}
