// Stand-in for the LINE SDK (sign-in service, not served): a LINE API call's outcome, its code and error.
package com.linecorp.linesdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

// The order counts: callers branch on the ordinal (0 success, 1 cancel).
enum class LineApiResponseCode {
    SUCCESS,
    CANCEL,
    AUTHENTICATION_AGENT_ERROR,
    SERVER_ERROR,
    NETWORK_ERROR,
    INTERNAL_ERROR
}

@Parcelize
data class LineApiError(val message: String?) : Parcelable

class LineApiResponse<R> private constructor(
    val responseCode: LineApiResponseCode,
    private val data: R?,
    val errorData: LineApiError
) {
    val isSuccess: Boolean
        get() = responseCode == LineApiResponseCode.SUCCESS

    val responseData: R
        get() {
            check(isSuccess) { "No response data: $responseCode $errorData" }
            @Suppress("UNCHECKED_CAST")
            return data as R
        }

    companion object {
        @JvmStatic
        fun <R> createAsSuccess(data: R): LineApiResponse<R> =
            LineApiResponse(LineApiResponseCode.SUCCESS, data, LineApiError(null))

        @JvmStatic
        fun <R> createAsError(code: LineApiResponseCode, error: LineApiError): LineApiResponse<R> =
            LineApiResponse(code, null, error)
    }
}
