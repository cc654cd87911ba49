/*
 * Observes LoginActivity's loading state and writes it to the log at error level under
 * LoginActivity.TAG. Because it is an object, one shared instance serves every registration.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.LoadingDataState

object LoginActivityLoadingObserver : Observer<Any> {
    /**
     * This only logs, in both states. Any non-LoadingDataState value throws ClassCastException.
     */
    override fun onChanged(it: Any) {
        val state = it as LoadingDataState
        if (state.showProgress) {
            Log.e(LoginActivity.TAG, "onCreateObserver: loadingDataState -> Loading...")
        } else {
            Log.e(LoginActivity.TAG, "onCreateObserver: loadingDataState -> Loading... Finish")
        }
    }
}
