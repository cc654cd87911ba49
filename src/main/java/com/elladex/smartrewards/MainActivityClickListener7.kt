/*
 * Closes the main activity's drawer from the start edge whenever the attached view is clicked.
 */
package com.elladex.smartrewards

import android.view.View
import androidx.core.view.GravityCompat

class MainActivityClickListener7(private val target: MainActivity) : View.OnClickListener {

  override fun onClick(view: View) {
    target.binding.drawerLayout.closeDrawer(GravityCompat.START)
  }
}
