/*
 * Click listener whose onClick ignores every click and changes nothing.
 */
package com.elladex.smartrewards.ui.profile

import android.view.View

object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
