/*
 * Uses the same target/classId scheme as the other routing classes: each method's cast decides
 * which object it works on, and only accept reads classId. call verifies a LINE access token at
 * oauth2/v2.1/verify and, on success, caches it again and returns a LineCredential. accept either
 * stores a point card result or turns a Throwable into a ResponseError for the profile or splash
 * view model. Those error branches share one pattern: parse an HTTP error body into a
 * ResponseError, or build a default one marked 9999, then publish it through the model's LiveData.
 * onActivityResult moves from the login screen to the main screen.
 */
package com.elladex.smartrewards.ui.login

import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.gson.Gson
import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.profile.ProfileViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import com.linecorp.linesdk.LineAccessToken
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.LineAuthenticationApiClient
import com.linecorp.linesdk.utils.UriUtils
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.Collections
import retrofit2.HttpException

/**
 * Shared callback holder; [classId] selects which consumer body runs on [target].
 */
class LoginActivityLambda3(@JvmField val target: Any, @JvmField val classId: Int) :
    ActivityResultCallback<ActivityResult>, Consumer<Any>, LineApiClientImpl.APIWithAccessToken<Any> {

    // Verifies the access token and caches it with its new expiry on success.
    override fun call(accessToken: InternalAccessToken): LineApiResponse<Any> {
        // Unlike the revoke path, this leaves the cache untouched until verification succeeds.
        val impl = target as LineApiClientImpl
        val lineAuthenticationApiClient = impl.oauthApiClient
        val uri = UriUtils.buildUri(lineAuthenticationApiClient.apiBaseUrl, "oauth2/v2.1", "verify")
        // Only the access token string is sent. The refresh token stays local and is carried into
        // the cached copy.
        val params = UriUtils.buildParams("access_token", accessToken.accessToken)
        val verifyResponse = lineAuthenticationApiClient.httpClient.get(
            uri,
            Collections.emptyMap(),
            params,
            LineAuthenticationApiClient.VERIFICATION_RESULT_PARSER
        )
        val lineApiResponse: LineApiResponse<Any>
        // A failed verification passes the server's response code and error data through
        // unchanged, and nothing is written to the cache.
        if (!verifyResponse.isSuccess) {
            lineApiResponse = LineApiResponse.createAsError(verifyResponse.responseCode, verifyResponse.errorData)
        } else {
            val accessTokenVerificationResult = verifyResponse.responseData
            // One timestamp is shared by the cached InternalAccessToken and the returned
            // LineAccessToken, so both measure expiry from the same moment. For example, an
            // expiresInMillis of 3600000 read at time T makes both records treat the token as
            // issued at T.
            val currentTimeMillis = System.currentTimeMillis()
            try {
                // The verified expiry replaces whatever expiry the input token had, while the
                // input's refresh token is kept.
                impl.accessTokenCache.saveAccessToken(
                    InternalAccessToken(
                        accessToken.accessToken,
                        accessTokenVerificationResult.expiresInMillis,
                        currentTimeMillis,
                        accessToken.refreshToken
                    )
                )
            } catch (e: Exception) {
                // A storage failure is reported as INTERNAL_ERROR even though the server accepted
                // the token, so a credential is returned only after it has been cached.
                return LineApiResponse.createAsError(
                    LineApiResponseCode.INTERNAL_ERROR,
                    LineApiError("save access token fail:" + e.message)
                )
            }
            // The scopes come from the verify response, not from the input token.
            lineApiResponse = LineApiResponse.createAsSuccess(
                LineCredential(
                    LineAccessToken(accessToken.accessToken, accessTokenVerificationResult.expiresInMillis, currentTimeMillis),
                    accessTokenVerificationResult.scopes
                )
            )
        }
        return lineApiResponse
    }

    /**
     * With classId 1, o must be a GetPointCardModel. With 2 or any other value, o must be a
     * Throwable; those two branches differ only in view model, log tag and the LiveData they
     * publish to.
     */
    override fun accept(o: Any) {
        when (classId) {
            1 -> {
                val model = target as PrivilegesDetailViewModel
                model._pointCardModel.setValue(o as GetPointCardModel)
            }
            2 -> {
                val profileViewModel = target as ProfileViewModel
                val e = o as Throwable
                var responseError = ResponseError()
                try {
                    // HTTP errors keep the server's own ResponseError, parsed from the error body,
                    // so its resultCode is passed on instead of 9999.
                    if (e is HttpException) {
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestGetProfileByCustomerID", "Status code: " + e.code())
                        Log.e("API TRACK", "Response: $body")
                        val errorModel: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                        profileViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        // For network failures, the default ResponseError gets 9999 and its
                        // description is replaced by getIOException's text. The !! throws if
                        // handleErrorMessageByLang is still null, and the catch then publishes the
                        // default error.
                        val ioException = profileViewModel.getIOException(e)
                        profileViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        profileViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    // Profile errors go to _responseErrorCMF, not _responseError.
                    profileViewModel._responseErrorCMF.setValue(responseError)
                } catch (ex: Exception) {
                    // Any exception above, such as a Gson failure on the error body, still
                    // produces a 9999 error on the same LiveData, so the failure is reported
                    // rather than lost.
                    profileViewModel.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(ProfileViewModel.TAG, "requestGetProfileByCustomerID: catch (e: Exception) -> " + ex.message)
                    profileViewModel._responseErrorCMF.setValue(responseError)
                }
            }
            else -> {
                val splashViewModel = target as SplashViewModel
                val e = o as Throwable
                var responseError = ResponseError()
                try {
                    if (e is HttpException) {
                        val body = e.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestUpdateVersion", "Status code: " + e.code())
                        Log.e("API TRACK", "Response: $body")
                        val errorModel: ResponseError = Gson().fromJson(body, ResponseError::class.java)
                        splashViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        val ioException = splashViewModel.getIOException(e)
                        splashViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        splashViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    // Splash errors are published on _responseError under the requestUpdateVersion
                    // log tag.
                    splashViewModel._responseError.setValue(responseError)
                } catch (ex: Exception) {
                    splashViewModel.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(SplashViewModel.TAG, "requestUpdateVersion: catch (e: Exception) -> " + ex.message)
                    splashViewModel._responseError.setValue(responseError)
                }
            }
        }
    }

    /**
     * The ActivityResult is never read: any result, including a cancel, leads to the main screen
     * with REDIRECT_TO set to profile.
     */
    override fun onActivityResult(result: ActivityResult) {
        val loginActivity = target as LoginActivity
        val intent = Intent(loginActivity, MainActivity::class.java)
        intent.putExtra("REDIRECT_TO", "profile")
        loginActivity.startActivity(intent)
        // The fade is applied right after startActivity. finish removes the login screen, so
        // pressing back does not return to it.
        loginActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        loginActivity.finish()
    }
}
