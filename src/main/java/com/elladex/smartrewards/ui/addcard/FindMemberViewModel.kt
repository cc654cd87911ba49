package com.elladex.smartrewards.ui.addcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase

/**
 * Looks up a point card by its number. The screen's Next handler (MainActivityClickListener4)
 * runs the request through beSmartLaoTleUseCase; ResultCallback posts the card here.
 */
class FindMemberViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {

    var _pointCardModel: MutableLiveData<GetPointCardModel> = MutableLiveData()

    val _loadingDataState: MutableLiveData<LoadingDataState> = MutableLiveData()
    val loadingDataState: MutableLiveData<LoadingDataState> = _loadingDataState

    var _responseError: MutableLiveData<ResponseError> = MutableLiveData()

    /** The error's title and description in the app's language ("th" reads the Lao text). */
    fun getErrorByLang(error: ResponseError): ResponseError {
        val byLang = when (MyApplication.myAppLanguage) {
            "en" -> error.handleErrorMessage.en.let { it.title to it.description }
            "lo", "th" -> error.handleErrorMessage.lao.let { it.title to it.description }
            "cn", "zh", "rCN" -> error.handleErrorMessage.cn.let { it.title to it.description }
            else -> return error
        }
        error.handleErrorMessageByLang.title = byLang.first
        error.handleErrorMessageByLang.description = byLang.second
        return error
    }

    fun loadingState(isShowLoading: Boolean) {
        _loadingDataState.value = LoadingDataState(isShowLoading)
    }

    companion object {
        val TAG = FindMemberViewModel::class.qualifiedName
    }
}
