/*
 * Fetches version information through the use case on an IO thread and publishes the result on the
 * main thread into updateVersion, which ContactFragment observes.
 */
package com.elladex.smartrewards.ui.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ContactViewModel(private val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {
    private val disposables = CompositeDisposable()
    var updateVersion = MutableLiveData<GetVersionModel>()

    fun requestGetVersion() {
        beSmartLaoTleUseCase.requestGetVersion(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ updateVersion.value = it }, { it.printStackTrace() }).let { disposables.add(it) }
    }

    override fun onCleared() {
        // Disposes every pending request, so no result is posted after the ViewModel is cleared.
        disposables.clear()
        super.onCleared()
    }
}
