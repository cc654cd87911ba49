// Stand-in for the LINE SDK (sign-in service, not served): the scopes, tokens and profile a LINE login carries.
package com.linecorp.linesdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class Scope(val code: String) {
    PROFILE("profile"),
    OPENID_CONNECT("openid"),
    OC_EMAIL("email")
}

@Parcelize
data class LineAccessToken(val tokenString: String, val expiresInMillis: Long, val issuedClientTimeMillis: Long) : Parcelable

@Parcelize
data class LineCredential(val accessToken: LineAccessToken, val scopes: List<Scope>) : Parcelable

@Parcelize
data class LineProfile(val userId: String, val displayName: String) : Parcelable

@Parcelize
data class LineIdToken(val rawString: String, val subject: String?, val name: String?, val email: String?) : Parcelable
