package com.elladex.smartrewards.ui.profile

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.LoadingDataState

/**
 * Singleton observer; subscribing it consumes loading updates with no effect.
 */
object LoadingStateObserver:Observer<LoadingDataState>{
    override fun onChanged(loading: LoadingDataState) {
        // Loading state changes are not shown on this screen
    }
}
