/*
 * Looks up a color resource through the main activity's resources and applies it as the text
 * color.
 */
package com.elladex.smartrewards

import android.widget.TextView

object MainActivityTextColorHelper {
    @JvmStatic
    fun setTextColorFromResource(activity: MainActivity, colorResId: Int, textView: TextView) {
        val color = activity.resources.getColor(colorResId)
        textView.setTextColor(color)
    }
}
