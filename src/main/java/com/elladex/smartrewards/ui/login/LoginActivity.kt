/*
 * Hosts a web sign-in page in a WebView and connects it to native Facebook, Google and LINE logins
 * and to a guest path keyed by device ID. The page calls the bridge object's login method with a
 * provider name, and MyJavaScriptInterface forwards it to this activity through MyWebViewListener.
 * Provider results come back through onActivityResult, the registered result launchers or the
 * Facebook callback, and tokens or codes go back to the page by loading javascript: URLs.
 * MyWebViewClient decides which navigations stay in the WebView, and it turns an OAuth redirect's
 * code into a token request on the view model. Server replies arrive through the LiveData
 * observers registered in onCreate.
 */
package com.elladex.smartrewards.ui.login

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog

import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInCredential
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.databinding.ActivityLoginBinding
import com.elladex.smartrewards.ui.upversion.OnUpdateVersion2Clicklistener
import com.elladex.smartrewards.util.BaseActivity
import com.elladex.smartrewards.util.CustomBottomSheetDialog
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.MyWebViewListener
import com.elladex.smartrewards.util.PreferenceManager
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.api.LineApiClientBuilder
import com.linecorp.linesdk.auth.LineAuthenticationConfig
import com.linecorp.linesdk.auth.LineAuthenticationParams
import com.linecorp.linesdk.auth.LineLoginApi

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements MyWebViewListener so the JavaScript bridge can call back into the activity, and
 * OnUpdateVersion2Clicklistener, whose "no" click does nothing here.
 */
class LoginActivity : BaseActivity(), MyWebViewListener, OnUpdateVersion2Clicklistener {
    /**
     * A PreferenceManager made lazily on first use; prefHelper below is a second instance made in
     * onCreate, and prefHelper is the one read for the language.
     */
    private val preferenceHelper by lazy { PreferenceManager(this) }
    lateinit var mGoogleSignInClient: GoogleSignInClient
    lateinit var lineApiClient: LineApiClient
    lateinit var binding: ActivityLoginBinding
    companion object {
        val TAG = LoginActivity::class.qualifiedName
        /**
         * Request code passed by callGoogleLoginApi to startActivityForResult; onActivityResult
         * matches it to route the Google result to handleSignInResult.
         */
        private const val RC_SIGN_IN = 9001
    }

    /**
     * Created in onCreate; it must exist before callFacebookLoginApi registers on it and before
     * onActivityResult forwards results to it.
     */
    lateinit var callbackManager: CallbackManager
    lateinit var tokenB2cModel: GetTokenB2cModel.ResultData
    val loginViewModel: LoginViewModel by viewModel()

    /**
     * Overrides BaseActivity's property and is assigned at the top of onCreate.
     */
    override lateinit var prefHelper: IPreferenceHelper

    override fun onUpdateVersionClickNo() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("STANDING-PAGE", " -> " + TAG)
        // Must be set before myAppLanguage is read below, or the lateinit access would throw.
        prefHelper = PreferenceManager(this)

        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The page relies on JavaScript for the bridge and for the javascript: callbacks, and
        // multiple-window support lets page scripts open windows; zoom is turned off.
        binding.loginWebView.apply {
            settings.javaScriptEnabled = true
            settings.setAppCacheEnabled(false)
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.setSupportMultipleWindows(true)
            settings.setDisplayZoomControls(false)
            settings.builtInZoomControls = false
            settings.setSupportZoom(false)
            settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }

        binding.loginWebView.webViewClient =
            MyWebViewClient()
        // The skip label skips the sign-in as the page's "skip" does (the SSL dialog's Cancel clicks it too).
        binding.tvSkip.setOnClickListener { callSkipLoginApi() }
        binding.loginWebView.settings.javaScriptEnabled = true
        // Registered before the first page load, so the page can call admdAuth.login(type) as soon
        // as it runs.
        binding.loginWebView.addJavascriptInterface(
            MyJavaScriptInterface(this, this),
            "admdAuth"
        )
        val appLang = prefHelper.myAppLanguage

        Log.e(TAG, "login applang: -> " + appLang)

        // An empty stored language falls back to the system's first locale; for example, a device
        // set to en-US loads the page with "en".
        if (appLang == "") {
            val appLang = Resources.getSystem().getConfiguration().locales[0].language
            binding.loginWebView.loadWebLoginWithLang(appLang)
        } else {
            binding.loginWebView.loadWebLoginWithLang(appLang)
        }

        callbackManager = CallbackManager.Factory.create()

        // Every observer is bound to this activity's lifecycle, so updates stop after it is
        // destroyed.
        loginViewModel.loadingDataState.observe(this, LoginActivityLoadingObserver)

        loginViewModel._responseError.observe(this, LoginActivityObserver9(this, 0))

        loginViewModel._responseErrorCMF.observe(this, LoginActivityLambda4(this, 0))
        loginViewModel.userGuest.observe(this, LoginActivityExternalSyntheticLambda5(this, 0))
        // The guest now exists: read back and stored as a found guest is (LoginActivityExternalSyntheticLambda5 case 0).
        loginViewModel.createGuest.observe(this) {
            // Only a resultCode of "20000" reruns the guest lookup. Any other value is shown with
            // no space after the label, e.g. "resultCode50000".
            if (it.resultCode == "20000") callSkipLoginApi() else showDialogError("resultCode" + it.resultCode)
        }
        loginViewModel.tokenB2c.observe(this, LoginActivityObserver7(this, 0))
        loginViewModel.cmfCustomer.observe(this, LoginActivityObserver8(this, 0))

        lineApiClient = LineApiClientBuilder(applicationContext, "YOUR_LINE_CHANNEL_ID").build()

        // Warn when the server client ID in strings.xml is not a Google OAuth client ID.
        val serverClientId = getString(R.string.server_client_id)
        // trim { it <= ' ' } drops spaces and control characters at both ends, so stray whitespace
        // in the resource does not trigger the warning. The check only logs and toasts, and Google
        // setup still continues.
        if (!serverClientId.trim { it <= ' ' }.endsWith(".apps.googleusercontent.com")) {
            val message = "Invalid server client ID in strings.xml, must end with " + ".apps.googleusercontent.com"
            Log.e(TAG, "validateServerClientID: message -> " + message)
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        }

        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.server_client_id))
                .requestServerAuthCode(getString(R.string.server_client_id))
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(this, gso)

        // A cached Google account is signed out at startup, so the next sign-in intent starts with
        // no account cached; the empty completion listener ignores the outcome.
        if(GoogleSignIn.getLastSignedInAccount(this)!=null){


            mGoogleSignInClient.signOut()
                .addOnCompleteListener(
                    this
                ) { }
        }



    }

    /**
     * Filled by callSkipLoginApi before each guest request.
     */
    var deviceId: String = ""
    override fun callSkipLoginApi() {

        try {
            // If the platform returns null, the assignment to this non-null String throws, and the
            // catch below turns that into an empty ID.
            deviceId = Settings.Secure.getString(
                contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (ex: Exception) {
            deviceId = ""
            ex.printStackTrace()
        }

        // An empty ID is caught here and shown in the error sheet, so no guest request is sent for
        // it.
        if (deviceId!!.length > 0) {
            with(loginViewModel) {
                // The guest request runs on the io scheduler and its result is delivered on the
                // main thread, where the view-model handlers receive it.
                beSmartLaoTleUseCase.requestGetGuest(this@LoginActivity.deviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(LoginViewModelLambda4(this, 0), LoginViewModelLambda5(this, 0))
            }
        } else {
            showDialogError("can not verify deviceId.")

        }

    }

    /**
     * Starts the Facebook login and then registers the callback on the shared LoginManager. The
     * result arrives later through onActivityResult and callbackManager, so the callback is in
     * place in time.
     */
    override fun callFacebookLoginApi() {
        Log.e(TAG, "callFacebookLoginApi: +++++++++++++++++++++++++++++++")
        LoginManager.getInstance().logInWithReadPermissions(
            this,
            listOf("email", "public_profile")
        )
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onCancel() {
                    Log.e(TAG, "facebook:onCancel")
                    Toast.makeText(
                        applicationContext, "Facebook Login Cancelled",
                        Toast.LENGTH_LONG
                    ).show()
                }

                override fun onError(error: FacebookException) {
                    Log.e(TAG, "facebook:onError", error)
                    LoginManager.getInstance().logOut()

                    Toast.makeText(
                        applicationContext, "Facebook Authentication Failed+999999999",
                        Toast.LENGTH_LONG
                    ).show()
                }

                // A Graph "me" request runs first. Its JSON and response are not read, and the
                // token is passed on once it completes, whether it succeeded or not.
                override fun onSuccess(loginResult: LoginResult) {
                    val facebookAccessToken: AccessToken = loginResult.accessToken
                    val request = GraphRequest.newMeRequest(
                        facebookAccessToken,
                        object : GraphRequest.GraphJSONObjectCallback {
                            override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
                                handleFacebookAccessToken(facebookAccessToken)
                            }
                        }
                    )
                    val parameters = Bundle()
                    parameters.putString("field", "id,name")
                    request.parameters = parameters
                    request.executeAsync()


                }
            })
    }

    /**
     * A null token becomes empty strings. The token is masked in the log and embedded unescaped
     * between single quotes in the page callback, e.g. javascript:callBackLoginFB('abc').
     */
    private fun handleFacebookAccessToken(token: AccessToken?) {
        val accessToken = token?.token ?: ""
        val applicationId = token?.applicationId ?: ""
        val permissions: Any = token?.permissions ?: ""
        Log.e(TAG, "handleFacebookAccessToken: accessToken -> " + (if (accessToken.isEmpty()) "" else "***"))
        Log.e(TAG, "handleFacebookAccessToken: applicationId -> " + applicationId)
        Log.e(TAG, "handleFacebookAccessToken: permissions -> " + permissions)
        binding.loginWebView.loadUrl("javascript:callBackLoginFB('" + accessToken + "')")
    }

    /**
     * Uses the older startActivityForResult path, so the result comes back to onActivityResult
     * under RC_SIGN_IN, not to startForResultGoogle.
     */
    override fun callGoogleLoginApi() {
        val signInIntent = mGoogleSignInClient.signInIntent
        startActivityForResult(
            signInIntent,
            RC_SIGN_IN
        )

    }

    /**
     * The LINE SDK builds the login intent from the channel ID and three scopes, and
     * startForResultLine launches it.
     */
    override fun callLineLoginApi() {
        val loginIntent: Intent = LineLoginApi.getLoginIntent(
            this,
            LineAuthenticationConfig.Builder("YOUR_LINE_CHANNEL_ID", this)
                .build(),
            LineAuthenticationParams.Builder()
                .scopes(
                    listOf(
                        Scope.PROFILE,
                        // For enabling OpenID Connect, the following two scopes should be added.
                        Scope.OPENID_CONNECT,
                        Scope.OC_EMAIL
                    )
                )
                .build()
        )
        startForResultLine.launch(loginIntent)

    }

    /**
     * Code after getResult runs only when the task returned an account. Of the account's data,
     * only serverAuthCode reaches the page, as the third of four arguments, e.g.
     * callBackLoginGoogle('','','code','').
     */
    fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        // A failed sign-in throws here and is handled by the caller.
        val account =
            completedTask.getResult(
                ApiException::class.java
            )
        try {
            Log.e(
                TAG,
                "handleSignInResult: displayName -> " + account!!.displayName
            )
            Log.e(
                TAG,
                "handleSignInResult: email -> " + account!!.email
            )
            Log.e(
                TAG,
                "handleSignInResult: id -> " + account!!.id
            )
            Log.e(
                TAG,
                "handleSignInResult: idToken -> " + (if (account!!.idToken.isNullOrEmpty()) "" else "***")
            )
            Log.e(
                TAG,
                "handleSignInResult: serverAuthCode -> " + (if (account!!.serverAuthCode.isNullOrEmpty()) "" else "***")
            )
        } catch (e: ApiException) {
            e.printStackTrace()
            Log.e(
                TAG,
                "handleSignInResult -> signInResult:failed code=" + e.statusCode
            )
        }

        val serverAuthCode: String? = account?.serverAuthCode
        val idToken: String? = account?.idToken

        val tokenJson = Gson().toJson(idToken)
        Log.e(
            TAG,
            "LoginGoogle: id_token -> " + (if (idToken.isNullOrEmpty()) "" else "***")
        )
        var tokenOBJ: JSONObject? = null
        try {
            tokenOBJ = JSONObject(tokenJson)
            tokenOBJ.put("sub", account!!.id)
        } catch (ev: Exception) {
            tokenOBJ = JSONObject()
        }
        // If serverAuthCode is null, string concatenation writes the text null into the JavaScript
        // call.
        binding.loginWebView.loadUrl(
            "javascript:callBackLoginGoogle('" + "" + "','" + "" + "','" + serverAuthCode + "','" + "" + "')"
        )
    }

    /**
     * Shows msg in a CustomBottomSheetDialog through supportFragmentManager under the tag "TAG";
     * every error path in this class goes through here.
     */
    fun showDialogError(msg: String) {
        Log.e(TAG, "showDialogError: ")
        val bottomSheetFragment: CustomBottomSheetDialog =
            CustomBottomSheetDialog("", msg)
        bottomSheetFragment.show(supportFragmentManager, "TAG")
    }

    /**
     * Only logs the cached Google account's display name, or a placeholder when none is cached.
     */
    public override fun onStart() {
        super.onStart()
        Log.e(
            TAG,
            "onStart: "
        )

        val account =
            GoogleSignIn.getLastSignedInAccount(this)

        Log.e(
            TAG,
            "onStart: account ->" + (account?.displayName ?: "xxxxxxxx")
        )

    }


    /**
     * Launchers are registered in field initializers, which runs during construction and so before
     * the activity is started, as registerForActivityResult requires.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        LoginActivityLambda1(this, 0).onActivityResult(result)
    }

    /**
     * Results other than RESULT_OK are dropped; an OK result goes to handleSignInResult.
     */
    private val startForResultGoogle = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == RESULT_OK) {
            handleSignInResult(GoogleSignIn.getSignedInAccountFromIntent(result.data))
        }
    }

    // The LINE login's result goes to the page's JS callBackLoginLine.
    val startForResultLine = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginActivityLambda2(this, 0))

    private val startIntentSenderResultCallback = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->

        Log.e(
            TAG,
            " RC_LEGACY_SIGNIN GooglePro -> " + result.toString()
        )

        // Only the One Tap ID token is read, and it is only logged in masked form.
        if (result.data != null) {
            val googleSignInCredential: SignInCredential = Identity.getSignInClient(this)
                .getSignInCredentialFromIntent(result.data!!)
            val idToken = googleSignInCredential.googleIdToken
            Log.e(
                TAG,
                "onCreateOneTapLogin After: idToken->  " + (if (idToken.isNullOrEmpty()) "" else "***")
            )
        }

    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Every result goes to callbackManager first, so a Facebook login result reaches the
        // callback registered in callFacebookLoginApi whatever its request code.
        super.onActivityResult(requestCode, resultCode, data)
        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_SIGN_IN) {
            Log.e(
                TAG,
                "onActivityResult: Google"
            )
            // A failed or cancelled Google sign-in makes getResult throw inside
            // handleSignInResult; here it is only logged and the page gets no callback.
            try {
                val task =
                    GoogleSignIn.getSignedInAccountFromIntent(
                        data
                    )
                handleSignInResult(task)
            } catch (ex: Exception) {
                Log.e(TAG, "onActivityResult: " + ex.message)
            }
        }
    }

    /**
     * Inner class, so it can reach binding, loginViewModel and the activity's startActivity and
     * finish.
     */
    inner class MyWebViewClient : WebViewClient() {

        override fun onReceivedError(
            view: WebView?,
            request: WebResourceRequest?,
            error: WebResourceError?
        ) {
            val statusCode = error!!.errorCode
            val description = error.description.toString()
            val failingUrl = request!!.url.toString()
            // Passes the error on to the four-argument overload, which this class does not
            // override.
            this.onReceivedError(
                view,
                statusCode,
                description,
                failingUrl
            )

            Log.e(
                TAG,
                "onReceivedError: " + error.errorCode + " , " + error.description + "," + request.url
            )
            // Failed subresources such as images or scripts are ignored. Only a main-frame failure
            // leaves the login screen: it opens MainActivity with a fade and finishes this
            // activity, so Back does not return to it.
            if (!request.isForMainFrame) {
                return
            }
            startActivity(Intent(this@LoginActivity, MainActivity::class.java))
            overridePendingTransition(
                android.R.anim.fade_in,
                android.R.anim.fade_out
            )
            finish()
        }

        override fun onReceivedSslError(
            view: WebView?,
            handler: SslErrorHandler?,
            error: SslError?
        ) {
            var message: String?
            Log.e(
                TAG,
                "onReceivedSslError: $view"
            )
            // Maps the primary error to a message; for example, SSL_EXPIRED shows "The certificate
            // has expired.", and any code not listed shows the generic text.
            when (error!!.primaryError) {
                SslError.SSL_DATE_INVALID -> message = "The certificate date is invalid."
                SslError.SSL_EXPIRED -> message = "The certificate has expired."
                SslError.SSL_IDMISMATCH -> message = "The certificate hostname mismatch."
                SslError.SSL_INVALID -> message = "The certificate is invalid."
                SslError.SSL_NOTYETVALID -> message = "The certificate is not yet valid"
                SslError.SSL_UNTRUSTED -> message = "The certificate is untrusted."
                else -> message = "SSL Certificate error."
            }

            Log.e(
                TAG,
                "onReceivedSslError: $error"
            )
            Log.e(
                TAG,
                "onReceivedSslError: $error"
            )
            // Tell the user about the certificate problem; the page is not loaded.
            val builder = AlertDialog.Builder(view!!.context)
            builder.setMessage(message)
            // The handler and the activity go to SslCancelOnClickListener, so the SSL handler is
            // answered only when Cancel is tapped.
            builder.setNegativeButton("Cancel", SslCancelOnClickListener(handler, this@LoginActivity))
            // Not cancelable, so Back or an outside tap cannot close the dialog without going
            // through Cancel.
            builder.setCancelable(false)
            val dialog = builder.create()
            dialog.show()
        }

        /**
         * Returning false lets the WebView load the URL itself; returning true means the app
         * handled it and the WebView stays where it is. The checks run in order, so the first
         * matching host decides.
         */
        override fun shouldOverrideUrlLoading(
            view: WebView,
            url: String
        ): Boolean {
            val hostUrl = Uri.parse(url).host
            val scheme = Uri.parse(url).scheme
            val sub_dir = Uri.parse(url).pathSegments
            Log.e(
                TAG,
                "shouldOverrideUrlLoading:url-> " + url
            )
            Log.e(
                TAG,
                "shouldOverrideUrlLoading:host-> " + hostUrl
            )
            Log.e(
                TAG,
                "shouldOverrideUrlLoading:schema-> " + scheme
            )
            Log.e(
                TAG,
                "shouldOverrideUrlLoading:sub_dir-> " + sub_dir
            )
            Log.e(
                TAG,
                "shouldOverrideUrlLoading:xxx " + Uri.parse(url).host)
            Log.e(
                TAG,
                "shouldOverrideUrlLoading:xxx " + Uri.parse("https://api.auth-service.example/auth/v3.2/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.redirect.example/&scope=profile&state=teststate&nonce=YOUR_NONCE").host)
            // The authorization host loads in the WebView only when its error parameter is missing
            // or blank. With an error such as error=access_denied, it falls through to the check
            // further down and opens MainActivity.
            if (hostUrl == Uri.parse("https://api.auth-service.example/auth/v3.2/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.redirect.example/&scope=profile&state=teststate&nonce=YOUR_NONCE").host && Uri.parse(url).getQueryParameter("error").isNullOrBlank()) {
                return false
            }

            // Hide the skip button while a social login page is shown.
            if (hostUrl == "access.line.me") {
                // Each social-login host stays inside the WebView. The skip label is hidden, and
                // nothing in this class shows it again.
                binding.tvSkip.visibility = View.GONE
                return false
            }

            if (hostUrl == "accounts.google.com") {
                binding.tvSkip.visibility = View.GONE
                return false
            }

            if (hostUrl == "mobile.facebook.com") {
                binding.tvSkip.visibility = View.GONE
                return false
            }
            if (hostUrl == "m.facebook.com") {
                binding.tvSkip.visibility = View.GONE
                return false
            }
            if (hostUrl == "www.facebook.com") {
                binding.tvSkip.visibility = View.GONE
                return false
            }
            if (hostUrl == "lm.facebook.com") {
                binding.tvSkip.visibility = View.GONE
                return false
            }
            if (hostUrl == "web.facebook.com") {
                binding.tvSkip.visibility = View.GONE
                return false
            }

            if (hostUrl == Uri.parse("https://api.auth-service.example/auth/v3.2/oauth/authorize?response_type=code&client_id=YOUR_CLIENT_ID&redirect_uri=https://www.redirect.example/&scope=profile&state=teststate&nonce=YOUR_NONCE").host) {
                val resultCode = Uri.parse(url).getQueryParameter("error")
                // trim { it <= ' ' } means an error parameter made only of spaces counts as no
                // error.
                if (resultCode != null && resultCode.trim { it <= ' ' }.length > 0) {
                    val intent =
                        Intent(this@LoginActivity, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                    return true
                }
            }
            // OAuth redirect: read the error or the authorization code.
            if (hostUrl == "www.redirect.example") {
                val resultCode = Uri.parse(url).getQueryParameter("error")

                if (resultCode != null && resultCode.trim { it <= ' ' }.length > 0) {
                    // Returns true so the redirect page is not loaded and the error sheet is shown
                    // over the current page.
                    showDialogError("resultCode " + resultCode)
                    return true
                }

                val authorizeCode = Uri.parse(url).getQueryParameter("code")
                if (authorizeCode != null) {
                    Log.e(
                        TAG,
                        "shouldOverrideUrlLoading: " + (if (authorizeCode.isEmpty()) "" else "***")
                    )

                    // A code reading "undefined" in any letter case, e.g. "Undefined ", is not
                    // treated as a code and the URL loads normally.
                    if (authorizeCode.trim { it <= ' ' }.lowercase(Locale.getDefault()) == "undefined") {
                        return false
                    }
                    val code = authorizeCode
                    // An empty code ("code=") takes the else branch, which only logs; true is
                    // still returned, so nothing loads.
                    if (code != null && code.length > 0) {
                        val profile = JSONObject()
                        try {
                            profile.put("code", code)
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        Log.e(
                            TAG,
                            "shouldOverrideUrlLoading:code ->>>>>> " + "***"
                        )
                        with(loginViewModel) {
                            // The authorization code is sent to the token use case on the io
                            // scheduler, and the result comes back on the main thread to the
                            // view-model handlers.
                            beSmartLaoTleUseCase.requestGetTokenB2c(authorizeCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(LoginViewModelLambda0(this, 0), LoginViewModelLambda2(this, 0))
                        }
                    } else {
                        Log.e(
                            TAG,
                            "shouldOverrideUrlLoading: showDialogMsg(\"Code is empty\", true)"
                        )
                    }
                    return true
                } else {
                    // A redirect with neither an error nor a code is swallowed and does not load.
                    return true
                }
            }


            // Any other host or scheme leaves the app through the system's ACTION_VIEW handling,
            // and the WebView does not navigate.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
            startActivity(intent)
            return true
        }
    }

    /**
     * A nested class, not inner; it reaches the activity only through the listener passed in.
     */
    class MyJavaScriptInterface(
        mContext: Context,
        listener: MyWebViewListener
    ) {
        private val listener: MyWebViewListener
        @JavascriptInterface
        fun login(type: String) {
            Log.e(LoginActivity.TAG, "login-webview: $type")
            // The toast appears for every type before dispatch; a type not listed below, e.g.
            // "email", only shows "Login with -> email".
            listener.showToast(type)
            when (type) {
                "facebook" -> {
                    listener.callFacebookLoginApi()
                }
                "line" -> {
                    listener.callLineLoginApi()

                }
                "google" -> {
                    listener.callGoogleLoginApi()

                }
                "skip" -> {
                    listener.callSkipLoginApi()
                }
            }
        }

        init {
            // The property has no initializer, so this init block must assign it.
            this.listener = listener
        }
    }

    /**
     * Called from the bridge for every login type the page sends, including ones that start no
     * login.
     */
    override fun showToast(type: String) {
        Toast.makeText(
            this,
            "Login with -> $type",
            Toast.LENGTH_LONG
        ).show()
    }
}
