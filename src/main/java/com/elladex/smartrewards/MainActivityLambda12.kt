/*
 * Observes logout results by casting each value to ADMDLogoutModel; nothing else is done with it.
 */
package com.elladex.smartrewards

import androidx.lifecycle.Observer
import com.elladex.smartrewards.data.model.ADMDLogoutModel

object MainActivityLambda12 : Observer<Any> {
    override fun onChanged(obj: Any) {
        val adLogoutModel = obj as ADMDLogoutModel
    }
}
