/*
 * Receives the privilege record behind a tapped highlight item.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.ApiPrivilegesModel

interface OnHighlightsClickListener {

    fun onItemHighlightsClick( highlight: ApiPrivilegesModel.ResultData )
}
