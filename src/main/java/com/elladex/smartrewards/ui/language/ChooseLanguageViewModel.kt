/*
 * Receives BESmartLaoTleUseCase through its constructor and keeps a private MutableLiveData of Any
 * that nothing outside the class can reach.
 */
package com.elladex.smartrewards.ui.language

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.elladex.smartrewards.domain.BESmartLaoTleUseCase

class ChooseLanguageViewModel(val beSmartLaoTleUseCase: BESmartLaoTleUseCase) : ViewModel() {

    companion object{
        val TAG: String = ChooseLanguageViewModel::class.qualifiedName.toString()
    }

    private val mLiveData            = MutableLiveData<Any>()


}
