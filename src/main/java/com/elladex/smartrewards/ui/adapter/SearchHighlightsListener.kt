/*
 * Callbacks a highlights search adapter uses to report each filter's match count and rows, and row
 * clicks.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface SearchHighlightsListener {
    fun onFilterHighlightFinished(
            filterCount: Int,
            data: List<ApiPrivilegesModel.ResultData>
    )

    fun onItemHighlightsClick(
            data: ApiPrivilegesModel.ResultData
    )
}
