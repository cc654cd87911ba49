/*
 * Routes callbacks for several screens through one class. The constructor's target and classId
 * decide which body runs, so each instance must be built with a target whose type matches the
 * branch it will reach, or the cast throws ClassCastException. As an RxJava Consumer, it either
 * turns a failed request into a ResponseError for a view model or stores a successful result. As a
 * LINE APIWithAccessToken, it revokes a token. As an ActivityResultCallback, it passes a LINE
 * login result to the login page's web view. Only accept reads classId; the other two methods
 * always cast target to one fixed type.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.profile.ProfileViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.auth.LineLoginResult
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.LineAuthenticationApiClient
import com.linecorp.linesdk.utils.UriUtils
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.Collections
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Shared callback holder; [classId] selects which consumer body runs on [target].
 */
class LoginActivityLambda2(@JvmField val target: Any, @JvmField val classId: Int) :
    ActivityResultCallback<ActivityResult>, Consumer<Any>, LineApiClientImpl.APIWithAccessToken<Any> {

    /**
     * With classId 1, o must be a Throwable; with 2, an ApiPrivilegesModel; with any other value,
     * a CMFCustomerModel. A value of a different type fails at its cast.
     */
    override fun accept(o: Any) {
        when (classId) {
            1 -> {
                val model = target as PrivilegesDetailViewModel
                val e = o as Throwable
                var responseError = ResponseError()
                // Each path ends with a setValue on _responseError. Anything thrown inside,
                // including a failed parse of the error body, becomes a default 9999 error in the
                // catch instead.
                try {
                    if (e is HttpException) {
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestGetPointCard", "Status code: " + e.code())
                        Log.e("API TRACK", "Response: $body")
                        // The server's error body is parsed straight into the ResponseError, so
                        // its own resultCode is kept rather than replaced by 9999.
                        val errorModel: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        // An IOException keeps the default ResponseError, marks it 9999 and
                        // overwrites its localized description with the text from getIOException.
                        // The !! throws if handleErrorMessageByLang is still null, and the catch
                        // below then reports a plain 9999.
                        val ioException = model.getIOException(e)
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    model._responseError.setValue(responseError)
                } catch (ex: Exception) {
                    model.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(PrivilegesDetailViewModel.TAG, "requestGetPointCard: catch (e: Exception) -> " + ex.message)
                    model._responseError.setValue(responseError)
                }
            }
            2 -> {
                val profileViewModel = target as ProfileViewModel
                profileViewModel.privilegesModel.setValue(o as ApiPrivilegesModel)
            }
            else -> {
                val splashViewModel = target as SplashViewModel
                splashViewModel.cmfCustomer.setValue(o as CMFCustomerModel)
            }
        }
    }

    // Revokes the refresh token after clearing the cached access token.
    @Suppress("UNCHECKED_CAST")
    override fun call(accessToken: InternalAccessToken): LineApiResponse<Any> {
        // The cache is cleared before the network call, so the local token is gone even when the
        // revoke request fails.
        val impl = target as LineApiClientImpl
        impl.accessTokenCache.clear()
        val lineAuthenticationApiClient = impl.oauthApiClient
        val channelId = impl.channelId
        val uri = UriUtils.buildUri(lineAuthenticationApiClient.apiBaseUrl, "oauth2/v2.1", "revoke")
        // The form body carries the refresh token, not the access token, with the channel id sent
        // as client_id.
        val params = UriUtils.buildParams("refresh_token", accessToken.refreshToken, "client_id", channelId)
        // NO_RESULT_RESPONSE_PARSER discards the response body, and the cast only adapts the
        // result to LineApiResponse<Any>.
        return lineAuthenticationApiClient.httpClient.post(
            uri,
            Collections.emptyMap(),
            params,
            LineAuthenticationApiClient.NO_RESULT_RESPONSE_PARSER
        ) as LineApiResponse<Any>
    }

    override fun onActivityResult(result: ActivityResult) {
        val loginActivity = target as LoginActivity
        val intent = result.data
        // A missing intent, or a missing authentication_result extra, becomes an internal-error
        // LineLoginResult, so the when below always has a non-null result to inspect.
        val loginResult: LineLoginResult = if (intent == null) {
            LineLoginResult.internalError("Callback intent is null")
        } else {
            intent.getParcelableExtra<LineLoginResult>("authentication_result")
                ?: LineLoginResult.internalError("Authentication result is not found.")
        }
        // Branches on the enum's position. Ordinal 0 reads the credential and profile, ordinal 1
        // is logged as a user cancel, and all others log the error data.
        when (loginResult.responseCode.ordinal) {
            0 -> {
                val accessToken = loginResult.lineCredential!!.accessToken.tokenString
                val json = Gson().toJson(loginResult.lineIdToken)
                Log.e(LoginActivity.TAG, "loginLine: Line setSocialToken")
                // Starts as an empty object. If the serialized id token cannot be parsed, the page
                // receives {}; if only the put fails, the parsed token is sent without sub.
                var jSONObject = JSONObject()
                try {
                    jSONObject = JSONObject(json)
                    // Adds the profile's userId under sub, next to the serialized id token fields.
                    jSONObject.put("sub", loginResult.lineProfile!!.userId)
                } catch (ignored: Exception) {
                }
                // Arguments are passed as quoted JavaScript string literals.
                loginActivity.binding.loginWebView.loadUrl(
                    "javascript:callBackLoginLine(" + JSONObject.quote(accessToken) + "," +
                        JSONObject.quote(jSONObject.toString()) + ")"
                )
            }
            1 -> Log.e("ERROR", "LINE Login Canceled by user.")
            else -> {
                Log.e("ERROR", "Login FAILED!")
                Log.e("ERROR", loginResult.errorData.toString())
            }
        }
    }
}
