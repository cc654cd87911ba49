/*
 * Receives the privilege record of a tapped item in a privileges list.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface OnPrivilegesClickListener {

    fun onItemPrivilegesClick( privilege: ApiPrivilegesModel.ResultData )
}
