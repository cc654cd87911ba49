/*
 * Shows a list of search results that the caller has already prepared; this screen does not
 * search. The caller passes the results as a parcelable DATA_FILTER, along with the word and count
 * to display, and that list goes straight to SearchListAdapter. The view model serves only the
 * header: it loads the point card of the user's first linked member card and writes the
 * accumulated points into it. A tap on a row comes back through onItemSearchClick, which opens the
 * detail page.
 */
package com.elladex.smartrewards.ui.search2.searchlist

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.MainActivityClickListener4
import com.elladex.smartrewards.MainActivityClickListener5
import com.elladex.smartrewards.MainActivityExternalSyntheticLambda3
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.PrivilegesHistoryClickListener
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.databinding.ActivitySearchListBinding
import com.elladex.smartrewards.ui.adapter.OnItemSearchClickListener
import com.elladex.smartrewards.ui.adapter.SearchListAdapter
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.BeginProfileStateObserver
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every match of a search (DATA_FILTER) for one category (CATE_TYPE). The search button returns
 * RESULT_OK so that SearchView2Activity clears its query; back returns RESULT_CANCELED.
 */
class SearchListActivity : BaseActivity(), OnItemSearchClickListener {

    companion object {
        val TAG = SearchListActivity::class.qualifiedName
    }

    lateinit var binding: ActivitySearchListBinding
    val viewModel: SearchListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        val cateType = intent.getStringExtra("CATE_TYPE")
        // CATE_TYPE picks which of the two backgrounds shows, so "HIGHLIGHT" shows only
        // bgSearchHighlight, and a missing or other value hides both.
        binding.bgSearchHighlight.visibility = if (cateType == "HIGHLIGHT") View.VISIBLE else View.GONE
        binding.bgSearchPrivileges.visibility = if (cateType == "PRIVILEGES") View.VISIBLE else View.GONE
        binding.tvSearchWord.text = intent.getStringExtra("KEY_SEARCH")
        binding.tvSearchCount.text = intent.getStringExtra("KEY_COUNT")
        // A missing extra falls back to an empty model, so the adapter gets that model's default
        // resultData instead of a null.
        val dataFilter = intent.getParcelableExtra<ApiPrivilegesModel>("DATA_FILTER") ?: ApiPrivilegesModel()

        viewModel.loadingDataState.observe(this, BeginProfileStateObserver(this, 2))
        // Only the first result's pointAccumulate is shown, and an empty resultData sets the text
        // to null, which clears it.
        viewModel._pointCardModel.observe(this) { binding.layoutTitleHeader.tvPoint.text = it.resultData.firstOrNull()?.pointAccumulate }
        // When the user has no linked card, no request is made and the header point text keeps its
        // layout value.
        MyApplication.userModel.memberLink.firstOrNull()?.let { viewModel.requestGetPointCard(it.memberCardId) }
        binding.layoutTitleHeader.btnBackHeader.setOnClickListener(MainActivityClickListener5(this, 3))
        binding.layoutTitleHeader2.btnBackHeader.setOnClickListener(MainActivityExternalSyntheticLambda3(this, 2))
        binding.layoutTitleHeader.imgPrivHistory.setOnClickListener(PrivilegesHistoryClickListener(this, 1))
        binding.layoutTitleHeader2.imgPrivHistory.setOnClickListener(PrivilegesHistoryClickListener(this, 1))
        binding.btnSearch.setOnClickListener(MainActivityClickListener4(this, 3))
        binding.btnSearchWhite.setOnClickListener(MainActivityClickListener4(this, 3))

        binding.recyclerviewSearchList.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewSearchList.adapter = SearchListAdapter(dataFilter.resultData, this)
    }

    override fun onItemSearchClick(privilege: ApiPrivilegesModel.ResultData) {
        val intent = Intent(this, PrivilegesDetailActivity::class.java)
        // FLAG_FROM "SEARCH" tells the detail page where it was opened from, and the privilege
        // itself travels as the parcelable data_privileges.
        intent.putExtra("FLAG_FROM", "SEARCH")
        intent.putExtra("data_privileges", privilege)
        startActivity(intent)
    }
}
