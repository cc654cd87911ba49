/*
 * Observes LoadingDataState updates and discards each one, so it has no effect.
 */
package com.elladex.smartrewards.ui.profile

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.LoadingDataState

object ProfileLoadingObserver : Observer<LoadingDataState> {

    override fun onChanged(data: LoadingDataState) {
        // Intentionally ignored.
    }
}
