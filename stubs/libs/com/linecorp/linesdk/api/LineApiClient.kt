// Stand-in for the LINE SDK (sign-in service, not served): the LINE API client and its builder.
package com.linecorp.linesdk.api

import android.content.Context
import android.net.Uri
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.AccessTokenCache
import com.linecorp.linesdk.internal.nwclient.ChannelServiceHttpClient
import com.linecorp.linesdk.internal.nwclient.LineAuthenticationApiClient
import com.linecorp.linesdk.internal.nwclient.TalkApiClient

/**
 * No calls here, unlike the LINE SDK's client, which offers getProfile and logout.
 */
interface LineApiClient

class LineApiClientBuilder(context: Context, private val channelId: String) {
    fun build(): LineApiClient {
        val httpClient = ChannelServiceHttpClient()
        return LineApiClientImpl(
            channelId,
            LineAuthenticationApiClient(Uri.parse(API_BASE_URL), httpClient),
            TalkApiClient(Uri.parse(API_BASE_URL), httpClient),
            AccessTokenCache()
        )
    }

    private companion object {
        const val API_BASE_URL = "https://api.line.me/"
    }
}
