/*
 * Sends one observed value to one of three screens, chosen by classId. Each branch casts both the
 * target and the value to the types it expects, and a mismatch throws ClassCastException. Code 0
 * opens the privilege detail screen for a ListItemFragment after a tap. Code 1 fills a
 * BeginProfileFragment's point card and point total. Any other code rebuilds a
 * SearchView2Activity's recent-search list.
 */
package com.elladex.smartrewards.ui.privileges

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.datasource.room.RecentDataModel
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.ui.adapter.SearchRecentAdapter
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.search2.SearchView2Activity

class ListItemObserver(private val target: Any, private val classId: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        when (classId) {
            0 -> {
                target as ListItemFragment
                it as ApiPrivilegesModel.ResultData
                // Gated like the fragment's own observer: only a value that arrives after a tap
                // opens the screen.
                if (target.isClick) {
                    target.startActivity(Intent(target.activity, PrivilegesDetailActivity::class.java).apply {
                        putExtra("FLAG_FROM", ListItemFragment.PRIVILEGES)
                        putExtra("data_privileges", it)
                    })
                }
            }
            1 -> {
                target as BeginProfileFragment
                it as GetPointCardModel
                target._binding!!.progressbarLoadingCard.visibility = View.INVISIBLE
                // The progress bar is hidden for every result, but the card is filled only on
                // "20000" with a card.
                if (it.resultCode == "20000" && it.resultData.isNotEmpty()) {
                    val pointcard = it.resultData[0]
                    // Cards from other sources are not shown, though the point total below is
                    // still set for them.
                    if (pointcard.pointCardFrom == "LTCPoint") {
                        target.assignDataToView(pointcard)
                    } else if (pointcard.pointCardFrom == "MicroPoint") {
                        // Each policy whose policy_type_id occurs in the type replaces the type
                        // with its subType, and later policies are tested against that new value:
                        // type "GOLD1" with id "GOLD" becomes that policy's subType.
                        for (policy in MyApplication.policiesList) {
                            if (pointcard.pointCardType.contains(policy.policy_type_id)){
                                pointcard.pointCardType = policy.subType
                            }
                        }
                        target.assignDataToView(pointcard)
                    }

                    // The number is formatted with grouping, so "12345" shows as "12,345" in a
                    // comma-grouping locale. Null, empty or "0" shows "0", and a non-numeric or
                    // overflowing value makes parseInt throw NumberFormatException.
                    if (!pointcard.pointAccumulate.isNullOrEmpty() && pointcard.pointAccumulate != "0") {
                        val formattedNumber = String.format("%,d", Integer.parseInt(pointcard.pointAccumulate))
                        target._binding!!.layoutHeaderWithBack.tvPoint.text = formattedNumber
                    } else {
                        target._binding!!.layoutHeaderWithBack.tvPoint.text = "0"
                    }
                }
            }
            else -> {
                target as SearchView2Activity
                val getAllWord = it as List<RecentDataModel>
                Log.e(SearchView2Activity.TAG, "onCreateObserver: getAllWord.size -> ${getAllWord.size}")
                // The count is stored before the list is filled, so an empty result turns the
                // recent view off first.
                target.sizeOfRecentWord = getAllWord.size
                // A fresh list and a fresh adapter are built on every emission, fully replacing
                // the previous ones.
                target.recentSuggestion = ArrayList<RecentDataModel>()

                if (target.sizeOfRecentWord == 0) { target.initViewRecent(false) }
                getAllWord.forEach {
                    Log.e(SearchView2Activity.TAG, "onCreateObserver: getAllWord id: ${it.wordId} word: ${it.word}")
                    target.recentSuggestion.add(it)
                }

                target.recentSuggestion.forEach {
                    Log.e(SearchView2Activity.TAG, "recentSuggestion -> ${it.word}")
                }
                target.binding.recyclerViewRecent.layoutManager = LinearLayoutManager(target, LinearLayoutManager.VERTICAL, false)
                target.searchRecentAdapter = SearchRecentAdapter(target)
                target.searchRecentAdapter!!.recentWordList = target.recentSuggestion
                target.searchRecentAdapter!!.notifyDataSetChanged()
                Log.e(SearchView2Activity.TAG, "recentSuggestion setRecyclerViewRecentSearch: ${target.searchRecentAdapter!!.recentWordList.size}")
                target.binding.recyclerViewRecent.adapter = target.searchRecentAdapter

                // The flag is cleared at once, so only the first emission after it is set switches
                // from the total-result view to the recent list.
                if (target.isShowRecentAtStartPage) {
                    target.isShowRecentAtStartPage = false
                    // show Recent
                    // hide TotalResult
                    target.initViewTotalResult(false)
                    target.showViewRecent()
                }
            }
        }
    }
}
