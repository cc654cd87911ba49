/*
 * Handles a click in one of two ways chosen by classId: 0 flips a point card on a
 * BeginProfileFragment, and any other value opens an app link from an update screen.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Intent
import android.net.Uri
import android.view.View

import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment2

class BeginProfileClickListener(
    private val first: Any,
    private val second: Any,
    private val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {

        // The two branches read the constructor arguments in opposite order, so callers pass
        // fragment then data for 0 and data then fragment otherwise; a mismatch throws
        // ClassCastException.
        when (classId) {
            0 -> {
                val outerClass = this.first as BeginProfileFragment
                val data = this.second as GetPointCardModel.ResultData
                outerClass.FlipCard(data)
            }
            else -> {
                val data = this.first as GetVersionModel.ResultData.Update
                val outerClass = this.second as UpdateVersionFragment2

                outerClass.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(data.linkApp)))
            }
        }
    }
}
