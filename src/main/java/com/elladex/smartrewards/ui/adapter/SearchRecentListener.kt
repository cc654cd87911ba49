/*
 * Callbacks for choosing a recent search word or deleting it.
 */
package com.elladex.smartrewards.ui.adapter

import com.elladex.smartrewards.data.datasource.room.RecentDataModel

interface SearchRecentListener {
    fun onItemClick(recentWord: RecentDataModel)
    fun onItemRemoveClick(recentWord: RecentDataModel)
}
