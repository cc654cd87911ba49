package com.elladex.smartrewards

/**
 * The app's loading dialog. No screen of the app opens one (each shows its own progress bar), so
 * hideLoading has nothing on screen to close.
 */
object LoadingDialog {
    fun hideLoading() {
    }
}
