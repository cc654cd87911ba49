/*
 * Called by HomePrivilegesAdapter with the privilege record of the tapped row.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface OnHomePrivilegesClickListener {

    fun onItemHomePrivilegesClick( privilege: ApiPrivilegesModel.ResultData)
}
