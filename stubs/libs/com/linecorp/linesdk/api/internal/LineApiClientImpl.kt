// Stand-in for the LINE SDK (sign-in service, not served): the client's parts, and a call made with the access token.
package com.linecorp.linesdk.api.internal

import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.api.LineApiClient
import com.linecorp.linesdk.internal.AccessTokenCache
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.LineAuthenticationApiClient
import com.linecorp.linesdk.internal.nwclient.TalkApiClient

class LineApiClientImpl(
    val channelId: String,
    val oauthApiClient: LineAuthenticationApiClient,
    val talkApiClient: TalkApiClient,
    val accessTokenCache: AccessTokenCache
) : LineApiClient {
    interface APIWithAccessToken<T> {
        fun call(accessToken: InternalAccessToken): LineApiResponse<T>
    }
}
