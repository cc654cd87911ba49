/*
 * Receives toast requests and Facebook, Google, Line or skip login calls.
 */
package com.elladex.smartrewards.util

interface MyWebViewListener {
    fun showToast(message: String)
    fun callFacebookLoginApi()
    fun callGoogleLoginApi()
    fun callLineLoginApi()
    fun callSkipLoginApi()
}
