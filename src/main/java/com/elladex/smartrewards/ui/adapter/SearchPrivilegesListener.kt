/*
 * Callbacks from the privilege search adapter for a tapped result and for the count and list after
 * each filter pass.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface SearchPrivilegesListener {
    fun onItemPrivilegesClick(privileges: ApiPrivilegesModel.ResultData)
    fun onFilterPrivilegesFinished(itemFilterCount: Int, privilegesData: List<ApiPrivilegesModel.ResultData>)

}
