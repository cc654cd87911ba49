/*
 * Receives the privilege record behind a tapped search result item.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface OnItemSearchClickListener {
    fun onItemSearchClick( privilege: ApiPrivilegesModel.ResultData )
}
