// Stand-in for the LINE SDK (sign-in service, not served): the login intent and the result it returns.
package com.linecorp.linesdk.auth

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.linecorp.linesdk.LineApiError
import com.linecorp.linesdk.LineApiResponseCode
import com.linecorp.linesdk.LineCredential
import com.linecorp.linesdk.LineIdToken
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.Scope
import kotlinx.parcelize.Parcelize

class LineAuthenticationConfig private constructor(val channelId: String) {
    class Builder(private val channelId: String, context: Context) {
        fun build() = LineAuthenticationConfig(channelId)
    }
}

class LineAuthenticationParams private constructor(val scopes: List<Scope>) {
    class Builder {
        private var scopes: List<Scope> = emptyList()

        fun scopes(scopes: List<Scope>): Builder {
            this.scopes = scopes
            return this
        }

        fun build() = LineAuthenticationParams(scopes)
    }
}

@Parcelize
data class LineLoginResult(
    val responseCode: LineApiResponseCode,
    val lineProfile: LineProfile? = null,
    val lineIdToken: LineIdToken? = null,
    val lineCredential: LineCredential? = null,
    val errorData: LineApiError = LineApiError(null)
) : Parcelable {
    companion object {
        @JvmStatic
        fun internalError(message: String) = LineLoginResult(LineApiResponseCode.INTERNAL_ERROR, errorData = LineApiError(message))
    }
}

object LineLoginApi {
    const val ACTION_LOGIN = "com.linecorp.linesdk.auth.LOGIN"
    const val EXTRA_CHANNEL_ID = "channel_id"
    const val EXTRA_SCOPES = "scopes"
    // The login screen puts its LineLoginResult under this key of the returned intent.
    const val EXTRA_RESULT = "authentication_result"

    /**
     * Gives an implicit intent for ACTION_LOGIN that carries only the channel and scopes, unlike
     * the LINE SDK, which opens its own login activity through an explicit intent.
     */
    @JvmStatic
    fun getLoginIntent(context: Context, config: LineAuthenticationConfig, params: LineAuthenticationParams): Intent =
        Intent(ACTION_LOGIN)
            .putExtra(EXTRA_CHANNEL_ID, config.channelId)
            .putExtra(EXTRA_SCOPES, params.scopes.joinToString(" ") { it.code })

    @JvmStatic
    fun getLoginResultFromIntent(intent: Intent?): LineLoginResult {
        if (intent == null) return LineLoginResult.internalError("Callback intent is null")
        return intent.getParcelableExtra<LineLoginResult>(EXTRA_RESULT) ?: LineLoginResult.internalError("Authentication result is not found.")
    }
}
