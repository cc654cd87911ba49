/*
 * Receives the cover page entry for a tapped cover page item.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.model.CoverPageModel

interface OnCoverPageClickListener {
    fun onItemCoverPageClick( coverPage : CoverPageModel.ResultData )
}
