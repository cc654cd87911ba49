/*
 * Routes several unrelated callbacks through one class: it implements a LiveData Observer, a
 * synchronization critical section, an RxJava Consumer and a LINE API call, and each entry point
 * casts the captured target and the incoming value to the types its branch expects. onChanged
 * reacts to observed values by showing an error dialog, opening privilege details, filling the
 * history list, or chaining a history request after privileges load. accept writes Rx results into
 * view-model LiveData or turns a throwable into a ResponseError. Pairing a classId with the wrong
 * target or value type fails with a ClassCastException at the cast.
 */
package com.elladex.smartrewards

import android.content.Intent
import android.util.Log
import android.view.View

import androidx.lifecycle.Observer

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.PrivilegesUseCouponModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.home.CustomDialogBannerFragment
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteViewModel
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.profile.PrivilegesHistoryErrorHandler
import com.elladex.smartrewards.ui.profile.PrivilegesHistorySuccessHandler
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModel
import com.elladex.smartrewards.util.AlertDialogType1
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.TalkApiClient
import com.linecorp.linesdk.utils.UriUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.Collections

import retrofit2.HttpException

// classId selects which captured target and which handler branch this instance serves
class MainActivityCallback(private val target: Any, private val classId: Int) : Observer<Any>,
    SynchronizationGuard.CriticalSection<Any?>, Consumer<Any>, LineApiClientImpl.APIWithAccessToken<Boolean> {

    override fun onChanged(t: Any?) {
        // Any classId other than 0, 1 or 2 falls to the BeginProfileFragment branch, so the cast
        // there decides whether an unexpected id works.
        when (classId) {
            0 -> {
                val activity = target as MainActivity
                val responseError = t as ResponseError
                Log.e(MainActivity.TAG, "onCreateObserver: responseError -> $responseError")
                val mainViewModel = activity.mainViewModel
                // Loading is switched off before the dialog appears, so a spinner does not stay up
                // behind the error.
                mainViewModel._loadingDataState.value = LoadingDataState(false)
                // The double-bang throws a NullPointerException if the error carries no
                // language-specific message.
                val handleErrorMessageByLang = responseError.handleErrorMessageByLang!!
                val title = handleErrorMessageByLang.title
                val description = handleErrorMessageByLang.description
                Log.e(MainActivity.TAG, "showAlertDialog: ")
                val dialog = AlertDialogType1(title, description, true)
                dialog.listener = object : AlertDialogType1.OnActionListener {
                    // Dismissal has no follow-up action; the dialog only informs.
                    override fun onDismiss() {}
                }
                dialog.show(activity.supportFragmentManager, MainActivity.TAG)
            }
            1 -> {
                val fragment = target as CustomDialogBannerFragment
                val data = t as ApiPrivilegesModel.ResultData
                val intent = Intent(fragment.activity, PrivilegesDetailActivity::class.java)
                intent.putExtra("FLAG_FROM", fragment.HOME)
                intent.putExtra("data_privileges", data)
                fragment.startActivity(intent)
            }
            2 -> {
                val activity = target as PrivilegesHistoryActivity
                val model = t as PrivilegesHistoryDynamicModel
                // The progress bar is hidden before the result code is checked, so it goes away on
                // failure too.
                activity.binding.progressBarPrivHisList.visibility = View.GONE
                // Only a resultCode of exactly "20000" updates the list; any other code is only
                // logged, and the screen keeps whatever it showed before.
                if (model.resultCode == "20000") {
                    // The history is stored in the MyApplication-wide field first, and
                    // setHistoryList is called after that.
                    MyApplication.privilegesHistoryListModel = model.resultData
                    activity.setHistoryList()
                } else {
                    Log.e(PrivilegesHistoryActivity.TAG, " Error :: Can not show history ${model.developerMessage}")
                }
            }
            else -> {
                val fragment = target as BeginProfileFragment
                val model = t as ApiPrivilegesModel
                // Any other result code leaves masterPrivilegesModel unchanged and requests no
                // history.
                if (model.resultCode == "20000") {
                    fragment.masterPrivilegesModel = model.resultData
                    val mViewModel = fragment.mViewModel
                    val customerId = MyApplication.userModel.customerId
                    // The request runs on the io scheduler, and results come back on the main
                    // thread to handlers that write into the same view model.
                    mViewModel.beSmartLaoTleUseCase.requestPrivilegesHistoryDynamic(customerId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(PrivilegesHistorySuccessHandler(mViewModel), PrivilegesHistoryErrorHandler(mViewModel))
                }
            }
        }
    }

    /**
     * Schedules every active transport context once (the initializer's own work); null is
     * returned because this critical section yields no value.
     */
    override fun execute(): Any? {
        val initializer = target as WorkInitializer
        initializer.ensureContextsScheduled()
        return null
    }

    override fun accept(t: Any?) {
        when(classId){
            2 -> {
                (target as PrivilegesDetailViewModel).privilegesHistoryDynamicModel.value = t as PrivilegesHistoryDynamicModel
            }
            3 -> {
                (target as RedemptionCompleteViewModel).privilegesUseCoupon.value = t as PrivilegesUseCouponModel
            }
            else -> {
                val model = target as ProfileOTPViewModel
                val throwable = t as Throwable
                // The fallback branches fill this empty error through getErrorByLang; only the
                // HTTP branch replaces it with the parsed body.
                var responseError = ResponseError()
                try {
                    if (throwable is HttpException) {
                        // string() consumes the error body, and the safe calls give null when
                        // there is no response or body.
                        val errorBody = throwable.response()?.errorBody()?.string()
                        Log.e("API TRACK -> requestTransferPoint", "Status code: ${throwable.code()}")
                        Log.e("API TRACK", "Response: $errorBody")
                        // A null body makes the assignment to a non-null ResponseError throw, and
                        // malformed JSON makes Gson throw; both cases end in the catch block.
                        val errorModel: ResponseError = Gson().fromJson(errorBody, ResponseError::class.java)
                        model.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (throwable is IOException) {
                        val ioException = model.getIOException(throwable)
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        // The IO-specific text replaces the description, which needs
                        // getErrorByLang to have set handleErrorMessageByLang; otherwise the
                        // double-bang throws and the catch publishes the error instead.
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        model.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    // Every path publishes exactly one error, either here or in the catch block,
                    // where the error may already hold changes made before the exception.
                    model._responseError.value = responseError
                } catch (e: Exception) {
                    model.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(ProfileOTPViewModel.TAG, "requestTransferPoint: catch (e: Exception) -> " + e.message)
                    model._responseError.value = responseError
                }
            }
        }
    }

    /**
     * Fetches the open chat terms agreement status with a GET to the talk API base URL plus
     * "openchat/v1/terms/agreement", sending the token's headers and no query parameters.
     */
    override fun call(token: InternalAccessToken): LineApiResponse<Boolean> {
        val talkApiClient = (target as LineApiClientImpl).talkApiClient
        val uri = UriUtils.buildUri(talkApiClient.apiBaseUrl, "openchat/v1", "terms/agreement")
        return talkApiClient.httpClient.get(
            uri,
            TalkApiClient.buildRequestHeaders(token),
            Collections.emptyMap(),
            TalkApiClient.OPEN_CHAT_AGREEMENT_STATUS_PARSER
        )
    }

}
