// apply() is datatransport's CCT upload (CctTransportBackend's package-private request, response
// and fields), merged into this app class by R8; nothing in the app calls it. It compiles only with
// the library's visibility checks suppressed.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.google.android.datatransport.cct.CctTransportBackend
import com.google.android.datatransport.cct.internal.LogResponse
import com.google.firebase.encoders.EncodingException
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ADMDLogoutModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.addcard.FindMemberViewModel
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryViewModel
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity
import io.reactivex.functions.Consumer
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import retrofit2.HttpException

/**
 * One callback object whose behavior is chosen by classId. target must be of the type that classId
 * expects, or the cast throws ClassCastException.
 */
class ResultCallback(val target: Any, private val classId: Int) : Consumer<Any>,
    ActivityResultCallback<ActivityResult?> {

    override fun accept(t: Any) {
        // 0 sets the logout model on MainViewModel and 2 sets the point card on
        // FindMemberViewModel. Any other value treats t as a Throwable for
        // PrivilegesHistoryViewModel.
        when (classId) {
            0 -> {
                val model = target as MainViewModel
                t as ADMDLogoutModel
                model.admdLogout.value = t
            }

            2 -> {
                val model = target as FindMemberViewModel
                t as GetPointCardModel
                val TAG = FindMemberViewModel.TAG
                model._pointCardModel.value = t
            }

            else -> {
                val model = target as PrivilegesHistoryViewModel
                t as Throwable
                val TAG = PrivilegesHistoryViewModel.TAG
                var error = ResponseError()
                try {
                    if (t is HttpException) {
                        val errorBody = t.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestPrivileges", "Status code: ${t.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        val errorResponse = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorResponse)
                        error = errorResponse
                    } else if (t is IOException) {
                        val errorMessage = model.getIOException(t)
                        // error is mutated in place; getErrorByLang returns the same instance, so
                        // the result matches the assigning form in MainViewModel.
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                        error.handleErrorMessageByLang.description = errorMessage
                    } else {
                        model.getErrorByLang(error)
                        error.resultCode = "9999"
                    }

                    model._responseError.value = error
                } catch (e: Exception) {
                    model.getErrorByLang(error)
                    error.resultCode = "9999"
                    Log.e(TAG, "requestGetPointCard: catch (e: Exception) -> ${e.message}")
                    //handle event error
                    model._responseError.value = error
                }
            }
        }
    }

    override fun onActivityResult(result: ActivityResult?) {
        val activity = target as ProfileConfirmCardActivity
        result as ActivityResult
        val TAG = ProfileConfirmCardActivity.TAG
        if (result.resultCode == Activity.RESULT_OK) {
            val dataUrl = result.data?.getStringExtra("result")
            val codeBack = result.data?.getStringExtra("CODE_BACK").orEmpty()

            // CODE_BACK "112" leaves the activity open with no result set. Any other value
            // finishes it, including a missing extra, which orEmpty turns into "".
            if (codeBack != "112") {
                // A missing "result" extra is null, not "", so it still returns RESULT_OK. Only an
                // explicit empty string cancels.
                if (dataUrl != "") {
                    val intent = Intent()
                    intent.putExtra("result", dataUrl)
                    activity.setResult(Activity.RESULT_OK, intent)
                } else {
                    val intent = Intent()
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                }

                activity.finish()
            }

        } else if (result.resultCode == Activity.RESULT_CANCELED) {
            // Comparing to true turns a missing data intent into false.
            val isExceedLimit =
                result.data?.getBooleanExtra(
                    "HACK_TIME_MORETHAN_3",
                    false
                ) == true

            if (isExceedLimit) {
                val intent = Intent()
                intent.putExtra("HACK_TIME_MORETHAN_3", isExceedLimit)
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            } else {
                activity.setResult(Activity.RESULT_OK) // Return success when user cancels
                activity.finish()
            }
        }
    }

    @Throws(IOException::class)
    fun apply(httpRequest: Any): Any {
        val backend = target as CctTransportBackend
        val request = httpRequest as CctTransportBackend.HttpRequest
        Log.d("CctTransportBackend", "Making request to: ${request.url}")
        val connection = request.url.openConnection() as HttpURLConnection
        // Connect timeout is 30000 ms = 30 s; the read timeout comes from the backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 can be handed back with their Location
        // URL.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty(
            "User-Agent",
            String.format("datatransport/%s android/", *arrayOf<Any>("3.0.0"))
        )
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey

        // The key header is sent only when the request carries one.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        // Closes the gzip stream, then the raw stream, and attaches close failures as suppressed
        // exceptions so the first error is the one rethrown. Closing GZIPOutputStream writes the
        // gzip trailer, so it must happen before the response is read.
        try {
            val outputStream = connection.outputStream
            try {
                val gzippedOutputStream = GZIPOutputStream(outputStream)
                try {
                    backend.dataEncoder.encode(
                        request.requestBody,
                        BufferedWriter(OutputStreamWriter(gzippedOutputStream))
                    )
                } catch (throwable: Throwable) {
                    try {
                        gzippedOutputStream.close()
                    } catch (throwable2: Throwable) {
                        throwable.addSuppressed(throwable2)
                    }
                    throw throwable
                }
                gzippedOutputStream.close()
            } catch (throwable: Throwable) {
                if (outputStream != null) {
                    try {
                        outputStream.close()
                    } catch (throwable2: Throwable) {
                        throwable.addSuppressed(throwable2)
                    }
                }
                throw throwable
            }
            if (outputStream != null) {
                outputStream.close()
            }
        } catch (e: ConnectException) {
            Log.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: UnknownHostException) {
            Log.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return CctTransportBackend.HttpResponse(500, null, 0)
        } catch (e: EncodingException) {
            Log.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0)
        } catch (e: IOException) {
            Log.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return CctTransportBackend.HttpResponse(400, null, 0)
        }

        // The status is read only after the request body has been fully written and closed.
        val responseCode = connection.responseCode
        Log.i("CctTransportBackend", "Status Code: $responseCode")
        val headerField =
            connection.getHeaderField("Content-Type")
        Log.i("CctTransportBackend", "Content-Type: $headerField")
        val header =
            connection.getHeaderField("Content-Encoding")
        Log.i("CctTransportBackend", "Content-Encoding: $header")
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            val newUrl = connection.getHeaderField("Location")
            val response = CctTransportBackend.HttpResponse(
                responseCode,
                URL(newUrl),
                0
            )
            return response
        }
        // Any other non-200 status is returned with no body read and a wait of 0.
        if (responseCode != 200) {
            val response = CctTransportBackend.HttpResponse(responseCode, null, 0)
            return response
        }
        val inputStream = connection.inputStream
        val response: CctTransportBackend.HttpResponse
        try {
            // The body is unzipped only when the server declares gzip. nextRequestWaitMillis from
            // the JSON is passed on so the caller can delay its next upload.
            val `in` =
                if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
            try {
                val reader = BufferedReader(InputStreamReader(`in`))
                val logResponse: LogResponse =
                    LogResponse.fromJson(reader)
                response = CctTransportBackend.HttpResponse(
                    responseCode,
                    null,
                    logResponse.nextRequestWaitMillis
                )
            } catch (throwable: Throwable) {
                if (`in` != null) {
                    try {
                        `in`.close()
                    } catch (throwable2: Throwable) {
                        throwable.addSuppressed(throwable2)
                    }
                }
                throw throwable
            }
            if (`in` != null) {
                `in`.close()
            }
        } catch (throwable: Throwable) {
            // The raw stream is closed even when the wrapping stream failed, and close errors are
            // attached as suppressed.
            if (inputStream != null) {
                try {
                    inputStream.close()
                } catch (throwable2: Throwable) {
                    throwable.addSuppressed(throwable2)
                }
            }
            throw throwable
        }
        if (inputStream != null) {
            inputStream.close()
        }
        return response
    }
}
