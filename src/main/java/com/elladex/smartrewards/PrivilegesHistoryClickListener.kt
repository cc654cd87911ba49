/*
 * Opens the privileges history screen from either MainActivity or SearchListActivity when a view
 * is clicked.
 */
package com.elladex.smartrewards

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity

// classId 0 serves MainActivity, any other value SearchListActivity; both open the privileges history
class PrivilegesHistoryClickListener (private val target: AppCompatActivity,private val classId: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Both branches start the same activity with the target as context, and only the cast
        // differs; a classId of 0 requires a MainActivity target, and any other value requires a
        // SearchListActivity.
        when(classId) {
            0 -> {
                (target as MainActivity).startActivity(Intent(target, PrivilegesHistoryActivity::class.java))
            }
            else -> {
                (target as SearchListActivity).startActivity(Intent(target, PrivilegesHistoryActivity::class.java))
            }
        }
    }
}
