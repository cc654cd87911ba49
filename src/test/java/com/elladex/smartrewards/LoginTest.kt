/*
 * Drives the login screen's WebView without loading the web page. Tests call the screen's
 * WebViewClient (redirects, SSL and resource errors) and its JavaScript bridge object directly, as
 * the page would. Social sign-ins are completed by handing the screen the activity result each SDK
 * returns, and the screen's answer is read from the last javascript: URL it loaded. Customers and
 * sign-in codes come from AppHost.backend. Each test starts from the launcher and ends by closing
 * the app and stopping Koin.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.net.http.SslCertificate
import android.net.http.SslError
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineIdToken
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.auth.LineLoginApi
import com.linecorp.linesdk.auth.LineLoginResult
import com.elladex.smartrewards.ui.language.ChooseLanguageActivity
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.profile.BeginProfileActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Log in from the launcher: the web page's part played by the host (redirect and JS bridge). */
@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
    }

    private fun loginScreen(): LoginActivity {
        // With nobody signed in, the activity started after the launcher one is taken as the login
        // screen.
        AppHost.launch<Activity>()
        return AppHost.next()
    }

    /** The page redirecting after a sign-in, as the WebView hands it to the app's client. */
    private fun redirect(login: LoginActivity, url: String) {
        val view = login.binding.loginWebView
        // The screen's client is called as the WebView would call it; its return value isn't
        // checked.
        shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, url)
    }

    @Test
    fun memberSignsInOnTheWebPageAndLandsOnMainWithTheirName() {
        // The customer exists before the code is issued, so the code leads to Main; the new-user
        // test issues a code for an unknown login instead.
        val customerId = AppHost.backend.addCustomer("cara@example.com", "Cara", "Moon", "2055512345")
        val login = loginScreen()
        redirect(login, AppHost.backend.issueSignInCode("cara@example.com"))
        val main: Activity = AppHost.next()
        assertTrue(main is MainActivity)
        assertTrue(AppHost.visibleTexts(main).toString(), AppHost.visibleTexts(main).contains("Cara Moon"))
        // Main's sign-in fills MyApplication's userModel and b2cUserInfo with this customer.
        assertEquals(customerId, MyApplication.userModel.customerId)
        assertEquals("cara@example.com", MyApplication.b2cUserInfo?.email)
    }

    @Test
    fun newUserSignsInAndLandsOnTheLanguageChoice() {
        val login = loginScreen()
        redirect(login, AppHost.backend.issueSignInCode("2055598765"))
        val choose: Activity = AppHost.next()
        assertTrue(choose is ChooseLanguageActivity)
        // The language choice opens in register mode; its OK result, returned by hand, moves the
        // login screen on to BeginProfileActivity in registered mode.
        assertEquals("register", choose.intent.getStringExtra("FLAG_FROM"))
        shadowOf(login).receiveResult(choose.intent, Activity.RESULT_OK, null)
        assertEquals("registered", AppHost.nextIntent<BeginProfileActivity>().getStringExtra("FLAG_FROM"))
    }

    @Test
    fun guestContinuesAndLandsOnMainAsADeviceUser() {
        val login = loginScreen()
        // Gives the device an ANDROID_ID before the guest continues as a device user.
        Settings.Secure.putString(login.contentResolver, Settings.Secure.ANDROID_ID, "device-42")
        // "skip" on the bridge continues without an account.
        LoginActivity.MyJavaScriptInterface(login, login).login("skip")
        assertTrue(AppHost.next<Activity>() is MainActivity)
        assertEquals("device", MyApplication.userModel.userType)
        assertEquals("device", MyApplication.prefHelper.loginType)
    }

    @Test
    fun lineLoginHandsItsTokenToThePage() {
        val login = loginScreen()
        LoginActivity.MyJavaScriptInterface(login, login).login("line")
        // The LINE sign-in activity was started for a result; the test answers it with a built
        // LineLoginResult.
        val started = shadowOf(login).nextStartedActivityForResult
        val result = LineLoginResult(LineApiResponseCode.SUCCESS, LineProfile("U77", "Ann"), LineIdToken("raw", "U77", "Ann", null),
            LineCredential(LineAccessToken("line-at", 3_600_000, 0), listOf(Scope.PROFILE)))
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra(LineLoginApi.EXTRA_RESULT, result))
        val js = shadowOf(login.binding.loginWebView).lastLoadedUrl
        // The access token and the user id go back to the page through callBackLoginLine.
        assertTrue(js, js.startsWith("javascript:callBackLoginLine(\"line-at\",") && js.contains("U77"))
    }

    /** The SDKs' sign-in screens are sign-in services: their part is played by the results they hand back. */
    @Test
    fun facebookAndGoogleLoginsHandTheirTokensToThePage() {
        val login = loginScreen()
        val page = shadowOf(login.binding.loginWebView)
        LoginActivity.MyJavaScriptInterface(login, login).login("facebook")
        val fb = shadowOf(login).nextStartedActivityForResult
        // FacebookActivity's result: LoginClient.Result for the request it was started with (its factory is package-private).
        val request = fb.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        val token = AccessToken("fb-at", "app-1", "fb-user", listOf("email", "public_profile"), null, null, null, null, null, null)
        val result = Class.forName("com.facebook.login.LoginClient\$Result").getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        shadowOf(login).receiveResult(fb.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
        // The Graph "me" request goes out first (a sign-in service); the page is called from its answer, whatever it is.
        AppHost.waitUntil { page.lastLoadedUrl == "javascript:callBackLoginFB('fb-at')" }

        // Google sign-in is answered the same way, with an account parsed from JSON.
        LoginActivity.MyJavaScriptInterface(login, login).login("google")
        val google = shadowOf(login).nextStartedActivityForResult
        val account = GoogleSignInAccount.zab("""{"id":"g-user","tokenId":"g-id","serverAuthCode":"g-code","expirationTime":9999999999,"obfuscatedIdentifier":"g","grantedScopes":[]}""")
        shadowOf(login).receiveResult(google.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        // Only the server auth code reaches the page; the other three arguments are empty.
        assertEquals("javascript:callBackLoginGoogle('','','g-code','')", page.lastLoadedUrl)
    }

    @Test
    fun sslErrorOffersOnlyCancelToTheGuestSkip() {
        val login = loginScreen()
        Settings.Secure.putString(login.contentResolver, Settings.Secure.ANDROID_ID, "device-7")
        val calls = mutableListOf<String>()
        // Records which of the handler's two methods the screen calls.
        val handler = object : SslErrorHandler() {
            override fun proceed() { calls += "proceed" }
            override fun cancel() { calls += "cancel" }
        }
        val view = login.binding.loginWebView
        // Reports an untrusted-certificate error to the screen's client, as the WebView would.
        shadowOf(view).webViewClient.onReceivedSslError(view, handler, SslError(SslError.SSL_UNTRUSTED, SslCertificate("a", "b", "c", "d")))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The dialog's positive button is hidden, so going on past the error can't be chosen.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Runs the work the click queued on the main looper before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel is the only call on the handler, and the screen then goes on to Main.
        assertEquals(listOf("cancel"), calls)
        assertTrue(AppHost.next<Activity>() is MainActivity)
    }

    @Test
    fun aFailedImageKeepsTheLoginPageAndAnAuthServiceErrorOpensMain() {
        val login = loginScreen()
        val view = login.binding.loginWebView
        val image = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://api.auth-service.example/logo.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = mapOf<String, String>()
        }
        val notFound = object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_FILE_NOT_FOUND
            override fun getDescription() = "not found"
        }
        // An error for a sub-resource, not the main frame, starts nothing and leaves the login
        // screen open.
        shadowOf(view).webViewClient.onReceivedError(view, image, notFound)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(login.isFinishing)

        // An authorize redirect carrying access_denied, by contrast, opens Main.
        redirect(login, "https://api.auth-service.example/auth/v3.2/oauth/authorize?error=access_denied")
        assertTrue(AppHost.next<Activity>() is MainActivity)
    }

    @Test
    fun badSignInCodeShowsTheErrorSheet() {
        val login = loginScreen()
        // A code the backend never issued ends in the error sheet.
        redirect(login, "https://www.redirect.example/?code=not-issued&state=teststate")
        AppHost.waitUntil { AppHost.visibleTexts(login).contains("Sign-in failed") }
    }
}
