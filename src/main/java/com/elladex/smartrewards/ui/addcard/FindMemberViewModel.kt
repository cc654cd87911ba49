package com.elladex.smartrewards.ui.addcard

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase

/**
 * Looks up a point card by its number. The screen's Next handler (MainActivityClickListener4)
 * runs the request through beSmartLaoTleUseCase; ResultCallback posts the card here.
 */
class FindMemberViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {

    var _pointCardModel: MutableLiveData<GetPointCardModel> = MutableLiveData()

    val _loadingDataState: MutableLiveData<LoadingDataState> = MutableLiveData()
    val loadingDataState: MutableLiveData<LoadingDataState> = _loadingDataState

    fun loadingState(isShowLoading: Boolean) {
        _loadingDataState.value = LoadingDataState(isShowLoading)
    }

    companion object {
        val TAG = FindMemberViewModel::class.qualifiedName
    }
}
