/*
 * Callbacks for a tapped highlighted privilege and for a filter that has finished at a given
 * position.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface HighlightPrivilegesListener {
    fun onItemHighlightsPrivilegesClick(data: ApiPrivilegesModel.ResultData)
    fun onFilterFinished(position: Int)
}
