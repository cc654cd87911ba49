// Stand-in for the LINE SDK (sign-in service, not served): the access token as the client keeps it, and its cache.
package com.linecorp.linesdk.internal

class InternalAccessToken(
    val accessToken: String,
    val expiresInMillis: Long,
    val issuedClientTimeMillis: Long,
    val refreshToken: String
)

class AccessTokenCache {
    var accessToken: InternalAccessToken? = null
        private set

    fun saveAccessToken(token: InternalAccessToken) {
        accessToken = token
    }

    fun clear() {
        accessToken = null
    }
}
