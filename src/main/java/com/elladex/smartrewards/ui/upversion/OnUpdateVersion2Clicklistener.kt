/*
 * Callback a host implements to hear that the update prompt was declined.
 */
package com.elladex.smartrewards.ui.upversion

interface OnUpdateVersion2Clicklistener {
    fun onUpdateVersionClickNo()
}
