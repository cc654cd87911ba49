package com.elladex.smartrewards.ui.home

import com.elladex.smartrewards.data.model.CoverPageModel

interface BannerAdapterListener {
    /**
     * Receives the tapped cover page and the type of content it links to ("all" for the list of
     * every cover page).
     */
    fun onBannerAdapterItemA(list: CoverPageModel.ResultData, cate: String?)
}
