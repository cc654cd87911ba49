/*
 * Loads highlights in a fixed chain and opens a tapped one in PrivilegesDetailActivity. onCreate
 * attaches observers on HighlightListViewModel and then starts the chain with requestCategory. A
 * categoryModel whose resultCode is 20000 is stored in mCategory and leads to
 * requestPrivilegesHighlights. The observer classes built with this activity handle loading,
 * errors, highlights and history.
 */
package com.elladex.smartrewards.ui.highlights

import android.content.Intent
import android.os.Bundle
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.databinding.ActivityHighlightsListBinding
import com.elladex.smartrewards.ui.adapter.OnHighlightsClickListener
import com.elladex.smartrewards.ui.login.LoginActivityExternalSyntheticLambda5
import com.elladex.smartrewards.ui.login.LoginActivityLambda4
import com.elladex.smartrewards.ui.login.LoginActivityObserver7
import com.elladex.smartrewards.ui.login.LoginActivityObserver8
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The highlights list opened from Home: categories, then highlights, then the user's history,
 * then the list (the same chain as HighlightsListFragment).
 */
class HighlightsListActivity : BaseActivity(), OnHighlightsClickListener {

    val TAG = HighlightsListActivity::class.qualifiedName
    lateinit var binding: ActivityHighlightsListBinding
    val mViewModel: HighlightListViewModel by viewModel()
    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privilegesHighlight: List<ApiPrivilegesModel.ResultData>
    /**
     * Starts empty and is replaced only by a category answer with code 20000, so any other code
     * keeps the previous list.
     */
    var mCategory = listOf<CategoryModel.ResultData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHighlightsListBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        binding.btnBack.setOnClickListener { finish() }
        binding.imgSearch.setOnClickListener {
            startActivity(Intent(this, SearchView2Activity::class.java).putExtra("PAGEINDICATOR", "HIGHLIGHT"))
        }

        mViewModel.loadingDataState.observe(this, LoginActivityLambda4(this, 1))
        mViewModel.responseError.observe(this, LoginActivityExternalSyntheticLambda5(this, 1))
        mViewModel.categoryModel.observe(this) { categoryModel ->
            if (categoryModel.resultCode == "20000") {
                mCategory = categoryModel.resultData
                mViewModel.requestPrivilegesHighlights()
            }
        }
        mViewModel.privilegesHighlights.observe(this, LoginActivityObserver7(this, 1))
        mViewModel.privilegesHistoryDynamicModel.observe(this, LoginActivityObserver8(this, 1))

        // Only the first request is made here. Highlights are requested only from the category
        // observer above.
        mViewModel.requestCategory()
    }

    override fun onItemHighlightsClick(highlight: ApiPrivilegesModel.ResultData) {
        // The tapped highlight is passed whole as data_privileges. Unlike CoverPageActivity, no
        // FLAG_FROM value is added.
        startActivity(Intent(this, PrivilegesDetailActivity::class.java).putExtra("data_privileges", highlight))
    }
}
