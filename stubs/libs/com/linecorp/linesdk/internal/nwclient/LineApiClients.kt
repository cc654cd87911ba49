// Stand-in for the LINE SDK (sign-in service, not served): the LINE platform can't be reached from here, so every request answers a network error.
package com.linecorp.linesdk.internal.nwclient

import android.net.Uri
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.Scope
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.utils.UriUtils
import org.json.JSONObject

fun interface ResponseDataParser<T> {
    fun getResponseData(body: String): T
}

class AccessTokenVerificationResult(val channelId: String, val expiresInMillis: Long, val scopes: List<Scope>)

/**
 * Headers, data and parser are ignored, and each request answers NETWORK_ERROR, unlike the LINE
 * SDK's client, which sends the HTTP request and parses the reply.
 */
class ChannelServiceHttpClient {
    fun <T> get(uri: Uri, requestHeaders: Map<String, String>, queryParameters: Map<String, String>, parser: ResponseDataParser<T>) =
        unreachable<T>(uri)

    fun <T> post(uri: Uri, requestHeaders: Map<String, String>, postData: Map<String, String>, parser: ResponseDataParser<T>) =
        unreachable<T>(uri)

    private fun <T> unreachable(uri: Uri): LineApiResponse<T> =
        LineApiResponse.createAsError(LineApiResponseCode.NETWORK_ERROR, LineApiError("LINE platform not reachable: $uri"))
}

class LineAuthenticationApiClient(val apiBaseUrl: Uri, val httpClient: ChannelServiceHttpClient) {
    companion object {
        @JvmField
        val NO_RESULT_RESPONSE_PARSER = ResponseDataParser { }

        @JvmField
        val VERIFICATION_RESULT_PARSER = ResponseDataParser { body ->
            val json = JSONObject(body)
            val scopes = json.getString("scope").split(" ").mapNotNull { code -> Scope.values().find { it.code == code } }
            AccessTokenVerificationResult(json.getString("client_id"), json.getLong("expires_in") * 1000, scopes)
        }
    }
}

class TalkApiClient(val apiBaseUrl: Uri, val httpClient: ChannelServiceHttpClient) {
    fun getProfile(accessToken: InternalAccessToken): LineApiResponse<LineProfile> =
        httpClient.get(UriUtils.buildUri(apiBaseUrl, "v2", "profile"), buildRequestHeaders(accessToken), emptyMap(), PROFILE_PARSER)

    companion object {
        @JvmField
        val OPEN_CHAT_AGREEMENT_STATUS_PARSER = ResponseDataParser { body -> JSONObject(body).getBoolean("agreed") }

        private val PROFILE_PARSER = ResponseDataParser { body ->
            val json = JSONObject(body)
            LineProfile(json.getString("userId"), json.getString("displayName"))
        }

        @JvmStatic
        fun buildRequestHeaders(accessToken: InternalAccessToken?): Map<String, String> =
            if (accessToken == null) emptyMap() else mapOf("Authorization" to "Bearer " + accessToken.accessToken)
    }
}
