/*
 * Resets the main app bar's header views on every navigation change, then shows the ones that
 * belong to the destination just reached. The default state hides appBarHome, appBarPrivilege and
 * layoutHeaderHighlight and shows imageView35, and the when block overrides that state by
 * destination id.
 */
package com.elladex.smartrewards

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class MainActivityDestinationChangedListener(
    private val activity: MainActivity,
) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        bundle: Bundle?
    ) {
        Log.e("navController", "onDestinationChanged: ${destination.label}")

        // The reset runs before the branch. Without it, a header shown for one destination would
        // stay visible after leaving it; for example, leaving nav_highlights would keep
        // layoutHeaderHighlight on screen.
        activity.binding.appBarMain.appBarHome.visibility = View.GONE
        activity.binding.appBarMain.appBarPrivilege.visibility = View.GONE
        activity.binding.appBarMain.layoutHeaderHighlight.visibility = View.GONE
        activity.binding.appBarMain.imageView35.visibility = View.VISIBLE

        // Only three ids change the default. The else branch repeats the reset, so any other
        // destination ends with only imageView35 visible.
        when (destination.id) {
            R.id.nav_home -> {
                activity.binding.appBarMain.appBarHome.visibility = View.VISIBLE
                activity.binding.appBarMain.imageView35.visibility = View.VISIBLE
                activity.binding.appBarMain.layoutHeaderHighlight.visibility = View.GONE
            }
            R.id.nav_privileges_tab_layout_frag -> {
                activity.binding.appBarMain.appBarPrivilege.visibility = View.VISIBLE
                activity.binding.appBarMain.layoutHeaderHighlight.visibility = View.GONE
            }
            R.id.nav_highlights -> {
                activity.binding.appBarMain.imageView35.visibility = View.GONE
                activity.binding.appBarMain.layoutHeaderHighlight.visibility = View.VISIBLE
            }
            else -> {
                activity.binding.appBarMain.appBarHome.visibility = View.GONE
                activity.binding.appBarMain.appBarPrivilege.visibility = View.GONE
                activity.binding.appBarMain.layoutHeaderHighlight.visibility = View.GONE
                activity.binding.appBarMain.imageView35.visibility = View.VISIBLE
            }
        }
    }

}
