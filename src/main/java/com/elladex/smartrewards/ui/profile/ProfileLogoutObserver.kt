/*
 * Observes ADMDLogoutModel results and discards each one without any action.
 */
package com.elladex.smartrewards.ui.profile

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.ADMDLogoutModel

object ProfileLogoutObserver : Observer<ADMDLogoutModel>{

    override fun onChanged(data: ADMDLogoutModel) {
        // Intentionally ignored.
    }
}
