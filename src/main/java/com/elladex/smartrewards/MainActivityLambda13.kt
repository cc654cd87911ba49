/*
 * Observes loading states by casting each value to LoadingDataState and requiring it to be
 * non-null; nothing else follows.
 */
package com.elladex.smartrewards

import androidx.lifecycle.Observer
import com.elladex.smartrewards.data.model.LoadingDataState
import java.util.Objects

object MainActivityLambda13 : Observer<Any> {
    override fun onChanged(obj: Any) {
        val loadingDataState = obj as LoadingDataState
        Objects.requireNonNull(loadingDataState)
    }
}
