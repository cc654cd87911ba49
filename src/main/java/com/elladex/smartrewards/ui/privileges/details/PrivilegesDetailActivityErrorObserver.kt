/*
 * Reports a ResponseError on PrivilegesDetailActivity by logging it and passing it to the
 * activity's view model and showAlertDialog. It keeps the activity it was built with for its whole
 * life.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.util.Log

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.ResponseError

class PrivilegesDetailActivityErrorObserver : Observer<Any> {
    private val activity: PrivilegesDetailActivity

    constructor(activity: PrivilegesDetailActivity) {
        this.activity = activity
    }

    override fun onChanged(value: Any) {
        // A value of any other type throws ClassCastException.
        val error = value as ResponseError
        Log.e("PrivilegesDetailActivity", "onCreateObserver: responseError -> $error")
        // Stops loading first, then shows the title and text from handleErrorMessageByLang.
        activity.mViewModel.loadingState(false)

        val errorHandler = error.handleErrorMessageByLang
        activity.showAlertDialog(
            errorHandler.title,
            errorHandler.description
        )
    }
}
