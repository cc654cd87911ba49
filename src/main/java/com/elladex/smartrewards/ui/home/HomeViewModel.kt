/*
 * Drives the home screen's network requests and exposes their results as LiveData. Each request
 * method calls one use-case stream and runs it on the IO scheduler. It delivers results on the
 * main thread and adds the subscription to a shared CompositeDisposable, which onCleared clears.
 * Successes land in per-request LiveData fields, some through separate consumer classes built with
 * this view model and a class id. Failures from several requests become a localized ResponseError
 * on the single _responseError stream. getErrorByLang and getIOException are public so those
 * consumer classes can build the same error objects.
 */
package com.elladex.smartrewards.ui.home

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.datasource.room.RecentDataDao
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.internal.http2.ConnectionShutdownException
import retrofit2.HttpException

class HomeViewModel (
    val beSmartLaoTleUseCase: BESmartLaoTleUseCase,
    val recentDataDao: RecentDataDao
):ViewModel() {
    /**
     * Holds every subscription made by the request methods so onCleared can dispose them together;
     * a callback no longer runs once its subscription is disposed.
     */
    private val disposables = CompositeDisposable()

    private val text: MutableLiveData<String> = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }


    var policiesModel: MutableLiveData<PoliciesModel> = MutableLiveData<PoliciesModel>()
    var categoryModel: MutableLiveData<CategoryModel> = MutableLiveData<CategoryModel>()

    private val program: MutableLiveData<Any> = MutableLiveData<Any>()

    var privilegesListMyLang: MutableLiveData<List<ApiPrivilegesModel.ResultData>> = MutableLiveData<List<ApiPrivilegesModel.ResultData>>()
    var privilegesHighlights: MutableLiveData<List<ApiPrivilegesModel.ResultData>> = MutableLiveData<List<ApiPrivilegesModel.ResultData>>()
    var privilegesHighlightsSearch: MutableLiveData<List<ApiPrivilegesModel.ResultData>> = MutableLiveData<List<ApiPrivilegesModel.ResultData>>()
    var privilegesByIdModelObj: MutableLiveData<ApiPrivilegesModel.ResultData> = MutableLiveData<ApiPrivilegesModel.ResultData>()
    var highLightByIdModelObj: MutableLiveData<ApiPrivilegesModel.ResultData> = MutableLiveData<ApiPrivilegesModel.ResultData>()

    var updateVersion: MutableLiveData<GetVersionModel> = MutableLiveData<GetVersionModel>()
    /**
     * This one error stream serves requestPrivileges, requestPrivilegesHighlights,
     * requestPrivilegesHighlightsSearch, requestCategory and requestForHighLigtByIdObject.
     */
    var _responseError: MutableLiveData<ResponseError> = MutableLiveData<ResponseError>()

    private val tabCurrent: MutableLiveData<Any> = MutableLiveData<Any>()

    fun requestGetVersion() {
        // Version errors only print a stack trace and never reach _responseError; updateVersion is
        // set synchronously because the callback already runs on the main thread.
        beSmartLaoTleUseCase.requestGetVersion(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateVersion.value = it }, { it.printStackTrace() }).let { disposables.add(it) }
    }

    companion object {
        /**
         * qualifiedName is nullable, so TAG is a String? and serves only as a log tag.
         */
        val TAG = HomeViewModel::class.qualifiedName
    }

    fun requestPrivileges() {
        // Successful results go to HomeViewModelPrivilegesCallback with class id 0; failures are
        // mapped by the inline handler below.
        beSmartLaoTleUseCase.requestPrivileges(MyApplication.headerMap as Map<Any, Any>)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelPrivilegesCallback(this, 0),
            {
                // Starts as an empty error so the non-HTTP paths, and the catch block, still have
                // an object to localize and post.
                var errorObj = ResponseError()
                try {
                    if (it is HttpException) {
                        // The raw error body text is both logged and parsed as ResponseError JSON.
                        val error = it.response()?.errorBody()?.string()

                        Log.e("API TRACK -> ", "Status code: ${it.code()}")
                        Log.e("API TRACK", "Response: $error")

                        // A null, empty or malformed body makes this line throw, so the catch
                        // block posts a generic 9999 error instead.
                        val errorModel: ResponseError = Gson().fromJson(error, ResponseError::class.java)
                        // Localizes in place; the parsed object keeps the server's own resultCode.
                        getErrorByLang(errorModel)
                        errorObj = errorModel
                    } else if (it is IOException) {
                        val mMessage = getIOException(it)

                        // Localization runs before the description is overwritten, so the title
                        // stays localized while the description becomes the network message from
                        // getIOException.
                        getErrorByLang(errorObj)
                        // Every failure without a parsed server body gets resultCode 9999.
                        errorObj.resultCode = "9999"
                        errorObj.handleErrorMessageByLang.description = mMessage
                    } else {
                        getErrorByLang(errorObj)
                        errorObj.resultCode = "9999"
                    }

                    // postValue hands the value to the main thread later; if two errors are posted
                    // before that runs, observers see only the last.
                    _responseError.postValue(errorObj)

                } catch (e: Exception) {

                    // errorObj is still the fresh object here when parsing failed, because the
                    // reassignment above happens only after a successful parse.
                    getErrorByLang(errorObj)
                    errorObj.resultCode = "9999"
                    Log.e(TAG, "requestPrivileges: catch (e: Exception) -> ", e)
                    _responseError.postValue(errorObj)
                }

            }
            ).let { disposables.add(it) }
    }

    fun requestPolicies() {
        beSmartLaoTleUseCase.requestPolicies(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only result code 20000 reaches observers; failures go to _responseError.
                if(it.resultCode == "20000") {
                    policiesModel.postValue(it)
                }

            }, HomeViewModelLambda12(this, 0)
            ).let { disposables.add(it) }
    }

    fun requestPrivilegesHighlights() {

        // Same error mapping as requestPrivileges; success goes to HomeViewModelLambda7 and the
        // log names this method.
        beSmartLaoTleUseCase.requestPrivilegesHighlights()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelLambda7(this, 0),
            {
                var errorObj = ResponseError()
                try {
                    if (it is HttpException) {
                        val error = it.response()?.errorBody()?.string()

                        Log.e("API TRACK -> ", "Status code: ${it.code()}")
                        Log.e("API TRACK", "Response: $error")

                        val errorModel: ResponseError = Gson().fromJson(error, ResponseError::class.java)
                        getErrorByLang(errorModel)
                        errorObj = errorModel
                    } else if (it is IOException) {
                        val mMessage = getIOException(it)

                        getErrorByLang(errorObj)
                        errorObj.resultCode = "9999"
                        errorObj.handleErrorMessageByLang.description = mMessage
                    } else {
                        getErrorByLang(errorObj)
                        errorObj.resultCode = "9999"
                    }

                    _responseError.postValue(errorObj)

                } catch (e: Exception) {

                    getErrorByLang(errorObj)
                    errorObj.resultCode = "9999"
                    Log.e(TAG, "requestPrivilegesHighlights: catch (e: Exception) -> ", e)
                    _responseError.postValue(errorObj)
                }

            }
            ).let { disposables.add(it) }
    }

    fun requestPrivilegesHighlightsSearch(){
        // Calls the same highlights endpoint as requestPrivilegesHighlights; only the consumers
        // differ, with failures going to HomeViewModelHighlightsErrorConsumer.
        beSmartLaoTleUseCase.requestPrivilegesHighlights()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelLambda11(this, 0),
            HomeViewModelHighlightsErrorConsumer(this)
            ).let { disposables.add(it) }
    }

    fun requestCategory() {

        // Failures go to HomeViewModelLambda0 with class id 0, which builds the localized
        // ResponseError and sets _responseError.
        beSmartLaoTleUseCase.requestCategory(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Each item is preceded by its own "All" entry. Two items A and B give four entries:
                // All, A, All, B.
                var arrayAllModels: MutableList<CategoryModel.ResultData> = mutableListOf()
                // An empty resultData posts an empty list, since All entries are made only
                // alongside items.
                it.resultData.forEach { itModel ->

                    var obj = CategoryModel.ResultData()

                    run {
                        obj.nameEng = "All"
                        obj.nameTha = "ລວມ"
                        obj.nameChn = "所有"
                        // Language codes not named here fall through to the else label, which
                        // differs from every named case.
                        obj.nameByLanguage = when (MyApplication.myAppLanguage) {
                            "en" -> "All"
                            "cn", "zh", "rCN" -> "所有"
                            "lo" -> "ລວມ"
                            "th" -> "รวม"
                            else -> "ทั้งหมด"
                        }
                        // obj is added before categoryId is set. The list holds the same
                        // reference, so it still sees the value.
                        arrayAllModels.add(obj)
                        obj.categoryId = itModel.categoryId
                        arrayAllModels.add(itModel)
                    }
                }
                var itListModel  = arrayAllModels

                Log.e(TAG, "requestCategory: it.resultData.size.... ${arrayAllModels.size}")

                // rowCount is copied from the response unchanged, so two server items leave it at
                // 2 while the posted list holds 4 entries.
                categoryModel.postValue(CategoryModel(it.developerMessage, it.resultCode, itListModel, it.rowCount))
            }, HomeViewModelLambda0(this, 0)
            ).let { disposables.add(it) }
    }

    fun requestForPrivilegesByIdObject(queryString: String) {
        // Both success and failure are handled by external consumer classes created with class id
        // 0.
        beSmartLaoTleUseCase.requestPrivilegeById(MyApplication.headerMap as Map<Any, Any>, queryString)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda2(this, 0), HomeViewModelExternalSyntheticLambda3(this, 0)).let { disposables.add(it) }
    }


    fun requestForHighLigtByIdObject(queryString: String) {
        beSmartLaoTleUseCase.requestPrivilegeById(MyApplication.headerMap as Map<Any, Any>, queryString)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // An empty result posts nothing and leaves highLightByIdModelObj at
                            // its previous value; otherwise only the first item is posted.
                            if ((it as ApiPrivilegesModel).resultData.isEmpty()) {
                            } else {

                                val obj = it.resultData[0]

                                highLightByIdModelObj.postValue(obj!!)
                            }

                        },
                        HomeViewModelLambda9(this, 0)
                ).let { disposables.add(it) }
    }


    /**
     * Copies the title and description for the current app language from handleErrorMessage into
     * handleErrorMessageByLang of the same object and returns that object, so callers may ignore
     * the return value. Thai and Lao both read the lao text; any other language code leaves the
     * localized fields unchanged.
     */
    fun getErrorByLang(responseError: ResponseError): ResponseError {
        val handleError: ResponseError.HandleErrorMessageByLang = responseError.handleErrorMessageByLang
        when  (MyApplication.myAppLanguage) {
            "en" -> {
                handleError.title = responseError.handleErrorMessage.en.title
                handleError.description = responseError.handleErrorMessage.en.description
            }
            "cn","zh","rCN" -> {
                handleError.title = responseError.handleErrorMessage.cn.title
                handleError.description = responseError.handleErrorMessage.cn.description
            }
            "th","lo" -> {
                handleError.title = responseError.handleErrorMessage.lao.title
                handleError.description = responseError.handleErrorMessage.lao.description
            }
        }

        return responseError
    }

    /**
     * Maps a network exception to a fixed English message; an IOException subtype not named here
     * keeps the default unreachable message.
     */
    fun getIOException(e: IOException): String {

        var msg = "Server is unreachable, please try again later."

            Log.e(TAG, "getIOException: ")
            //Through a SocketTimeOut Exception if the timeout value is reached
            if (e is SocketTimeoutException) {
                msg =  "Timeout - Please check your internet connection"
            } else if (e is UnknownHostException) {
                msg =  "Unable to make a connection. Please check your internet"
            } else if (e is ConnectionShutdownException) {
                msg =  "Connection shutdown. Please check your internet"
            } else if (e !is IOException) {
                if ((e as Any) is IllegalStateException) {
                    Log.e(TAG, "getIOException: IllegalStateException -> $e")
                } else {
                    Log.e(TAG, "getIOException: unKnow CASE -> $e")
                }
            }

        return msg
    }

    override fun onCleared() {
        // Disposing before super.onCleared stops pending callbacks from writing to LiveData of a
        // view model that is being cleared.
        disposables.clear()
        super.onCleared()
    }
}
