/*
 * Turns a failed point-card lookup into an error on FindMemberViewModel. The HTTP error body is
 * parsed as a ResponseError when possible, and the result of getErrorByLang is posted to
 * _responseError.
 */
package com.elladex.smartrewards.ui.addcard

import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ResponseError
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/** requestGetPointCard's error for FindMemberViewModel: the server's error (e.g. an unknown card), else "9999". */
class FindMemberViewModelPointCardErrorConsumer(private val target: FindMemberViewModel, private val classId: Int) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        val body = (t as? HttpException)?.response()?.errorBody()?.string()
        // A non-HTTP failure, a missing body or JSON that Gson cannot parse all end here as a new
        // ResponseError with code 9999.
        val error = runCatching { Gson().fromJson(body, ResponseError::class.java) }.getOrNull() ?: ResponseError(resultCode = "9999")
        target._responseError.value = target.getErrorByLang(error)
    }
}
