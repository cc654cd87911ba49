package com.elladex.smartrewards.ui.login

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The login screen's web view (activity_login's loginWebView): it opens the web sign-in page in
 * the app's language. The page is served under the same base URL as the app's API, which the
 * system property smartrewards.baseUrl can point elsewhere (as module/NetworkModule.kt reads it).
 */
class LoginWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr) {

    fun loadWebLoginWithLang(lang: String) {
        loadUrl(System.getProperty("smartrewards.baseUrl", "https://api.service.example/") + "signin?lang=" + lang)
    }
}
