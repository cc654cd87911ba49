/*
 * Runs a search screen over the highlight and privilege lists cached in MyApplication, shown as
 * two horizontal rails, plus a panel of recent search words. Submitting a query or tapping a
 * recent word goes through queryData, which clears both done flags and starts both adapters'
 * filters. Results come back through onFilterHighlightFinished and onFilterPrivilegesFinished,
 * which keep the counts and lists in shared fields. Depending on PAGEINDICATOR, they then either
 * redraw the result rails with initViewTotalResult or open SearchListActivity straight away.
 * Tapping an item asks HomeViewModel for the full record, and the observed LiveData opens
 * PrivilegesDetailActivity. Recent words are stored in a Room table that is read and written on
 * the IO dispatcher.
 */
package com.elladex.smartrewards.ui.search2

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SearchView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.datasource.room.RecentDataModel
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.ApiPrivilegesModel.ResultData
import com.elladex.smartrewards.databinding.ActivitySearchView2Binding
import com.elladex.smartrewards.ui.adapter.SearchHighlightsAdapter
import com.elladex.smartrewards.ui.adapter.SearchHighlightsListener
import com.elladex.smartrewards.ui.adapter.SearchPrivilegesAdapter
import com.elladex.smartrewards.ui.adapter.SearchPrivilegesListener
import com.elladex.smartrewards.ui.adapter.SearchRecentAdapter
import com.elladex.smartrewards.ui.adapter.SearchRecentListener
import com.elladex.smartrewards.ui.home.HomeViewModel
import com.elladex.smartrewards.ui.login.LoginViewModelLambda0
import com.elladex.smartrewards.ui.privileges.ListItemObserver
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.internal.trimSubstring
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchView2Activity : AppCompatActivity() , SearchHighlightsListener,
    SearchPrivilegesListener,SearchRecentListener,OnLocaleChangedListener
{
    // Sent as the FLAG_FROM extra when a detail page is opened from this screen.
    val SEARCH: String = "SEARCH"
    // Koin supplies this view model. It holds the recent-word DAO and the by-id LiveData that
    // drive the detail navigation.
    val mViewModel: HomeViewModel by viewModel()
    lateinit var binding:ActivitySearchView2Binding
    lateinit var highlightsPrivilegesAdapter: SearchHighlightsAdapter
    lateinit var privilegesSearchAdapter: SearchPrivilegesAdapter
    // Filled once in onCreate from MyApplication and given to the highlight adapter as both
    // highlightsData and tempList.
    lateinit var privilegesHighlightByLang : List<ApiPrivilegesModel.ResultData>
    lateinit var privilegesSearchListBylang : List<ApiPrivilegesModel.ResultData>
    lateinit var searchRecentAdapter: SearchRecentAdapter
    var recentSuggestion = ArrayList<RecentDataModel>()
    // Set by the highlight rail's scroll listener. True when the rail can still scroll toward its
    // start, so initViewRecent knows to scroll it back.
    var isHighlightNotStart: Boolean = false
    var isPrivNotStart: Boolean = false
    var isShowRecentAtStartPage = true
    // Written only by onFilterHighlightFinished. It is read by the See-all click and the automatic
    // SearchListActivity launch as DATA_FILTER.
    lateinit var listFilterHighlight: List<ResultData>
    // Number of highlight matches for the last filter. Zero hides the highlight rail, and any
    // value above 10 shows its See-all link.
    var highLightFilterCount: Int = 0
    lateinit var listFilterPrivileges: List<ResultData>
    var privilegesFilterCount: Int = 0
    // Reset by queryData and set by the highlight callback. It lets the HIGHLIGHT page wait until
    // both filters have reported.
    private var highlightFilterDone = false
    private var privilegesFilterDone = false
    // Read only when both counts are zero: below 1, the not-match text goes in tvWordResponse;
    // otherwise it goes in tvWord.
    var sizeOfRecentWord: Int = 0
    // The word last submitted or picked from the recent list. It is shown in the result header and
    // passed to SearchListActivity as KEY_SEARCH.
    var mQuery: String? = ""
    val localizationDelegate = LocalizationActivityDelegate(this)
    override fun attachBaseContext(newBase: Context) {
        // The locale configuration has to be applied before super.attachBaseContext, so that every
        // resource loaded afterwards uses the selected language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }
    // Read from the launching intent in onCreate, with an empty string when the extra is missing.
    // It chooses what the filter callbacks do once results arrive.
    lateinit var PAGEINDICATOR: String
    companion object{
        @JvmField
        val TAG = SearchView2Activity::class.qualifiedName
    }
    // Stores the highlight result and always redraws the rails first. On the HIGHLIGHT page, if
    // the privilege result arrived earlier and stopped at its highlightFilterDone check, the
    // privilege callback is replayed with its stored values.
    override fun onFilterHighlightFinished(resultCount: Int, resultData: List<ResultData>) {
        highLightFilterCount = resultCount
        listFilterHighlight = resultData
        highlightFilterDone = true

       this.initViewTotalResult(true)
       // Trace for the HIGHLIGHT page. If highlights finish first, this check fails, and the later
       // privilege callback runs the HIGHLIGHT branch. If privileges finish first, that branch
       // returns early, and this replay runs it. Either way it runs once per query.
       if (PAGEINDICATOR == "HIGHLIGHT" && privilegesFilterDone) onFilterPrivilegesFinished(privilegesFilterCount, listFilterPrivileges)
    }

    // Stores the privilege result and then acts on PAGEINDICATOR. HOME redraws both rails.
    // HIGHLIGHT and PRIVILEGES either show a not-match message or skip the rails and open
    // SearchListActivity with the matching list. Any other value does nothing here.
    override fun onFilterPrivilegesFinished(resultCount: Int, resultData: List<ResultData>) {
        privilegesFilterCount = resultCount
        listFilterPrivileges = resultData
        privilegesFilterDone = true
        when (PAGEINDICATOR) {
            "HOME" -> {
                Log.d(TAG, "--- Page  $PAGEINDICATOR")
                this.initViewTotalResult(true)
            }
            "HIGHLIGHT"-> {
                Log.d(TAG, "--- Page  $PAGEINDICATOR")

                // The highlight count is not known yet. The HIGHLIGHT branch is run again from
                // onFilterHighlightFinished once it is.
                if (!highlightFilterDone) return
                // Zero highlight matches: both rail headers are hidden and tvWord shows the
                // not-match text with the query, instead of opening the list page.
                if (highLightFilterCount==0){
                    binding.layoutHeadHighlight.visibility=View.GONE
                    binding.layoutHeadPrivileges.visibility=View.GONE
                    binding.tvWord.setTextColor(resources.getColor(R.color.Primary_400))
                    binding.tvWord.text= getString(R.string.search_not_match,mQuery )
                }else{
                    // Clears the result and recent panels before handing the full highlight list
                    // to SearchListActivity. KEY_COUNT is passed as a string.
                    this.initViewTotalResult(false)
                    binding.layoutWordSearch.visibility = View.GONE
                    val intent = Intent(this,SearchListActivity::class.java)
                    intent.putExtra("CATE_TYPE","HIGHLIGHT")
                    intent.putExtra("KEY_SEARCH",mQuery)
                    intent.putExtra("KEY_COUNT",highLightFilterCount.toString())
                    intent.putExtra("DATA_FILTER", ApiPrivilegesModel(resultData = listFilterHighlight))
                    intent.putExtra("PAGEINDICATOR", PAGEINDICATOR)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    startForResult.launch(intent)
                }

            }
            "PRIVILEGES"-> {
                Log.d(TAG, "--- Page  $PAGEINDICATOR")
                // On the PRIVILEGES page only the privilege count matters. This branch does not
                // wait for the highlight filter.
                if (privilegesFilterCount==0){
                    binding.layoutHeadHighlight.visibility=View.GONE
                    binding.layoutHeadPrivileges.visibility=View.GONE
                    binding.tvWord.setTextColor(resources.getColor(R.color.Primary_400))
                    binding.tvWord.text= getString(R.string.search_not_match,mQuery )
                }else{
                    this.initViewTotalResult(false)
                    binding.layoutWordSearch.visibility = View.GONE
                    val intent = Intent(this,SearchListActivity::class.java)
                    intent.putExtra("CATE_TYPE","PRIVILEGES")
                    intent.putExtra("KEY_SEARCH",mQuery)
                    intent.putExtra("KEY_COUNT",privilegesFilterCount.toString())
                    intent.putExtra("DATA_FILTER", ApiPrivilegesModel(resultData = listFilterPrivileges))
                    intent.putExtra("PAGEINDICATOR", PAGEINDICATOR)
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                    startForResult.launch(intent)
                }
            }

        }

    }

    override fun onResume() {
        localizationDelegate.onResume(this)
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding is inflated and the locale delegate is set up before setContentView, so the
        // views are created under the chosen locale.
        binding = ActivitySearchView2Binding.inflate(layoutInflater)
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        setContentView(binding.rootView)

        var intent = getIntent()
        // The page indicator is captured before any filtering can start, because both filter
        // callbacks read it.
        PAGEINDICATOR = intent.getStringExtra("PAGEINDICATOR") ?: ""

        binding.layoutWordSearch.visibility = View.GONE
        binding.layoutResult.visibility = View.GONE
        // Both cached lists must already be loaded in MyApplication; a null here throws when the
        // screen opens.
        privilegesHighlightByLang = MyApplication.privilegesHighlightByLang!!
        privilegesSearchListBylang = MyApplication.privilegesSearchByLang!!
        Log.e(TAG, "initView: privilegesHighlightByLang -> ${privilegesHighlightByLang.size}" )
        Log.e(TAG, "initView: privilegesSearchListBylang -> ${privilegesSearchListBylang.size}" )
        binding.recyclerViewHighlights.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        highlightsPrivilegesAdapter = SearchHighlightsAdapter(this)
        highlightsPrivilegesAdapter.apply {
            highlightsData = privilegesHighlightByLang
            tempList = privilegesHighlightByLang
        }

        // The adapter gets its full list before any query, so every item shows until the first
        // filter runs.
        highlightsPrivilegesAdapter.notifyDataSetChanged()
        binding.recyclerViewHighlights.adapter = highlightsPrivilegesAdapter
        binding.recyclerViewHighlights.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollHorizontally(-1) is true when the rail is scrolled away from its first
                // item. Its value is refreshed on each scroll-state change.
                isHighlightNotStart = recyclerView.canScrollHorizontally(-1)
            }
        })
        binding.recyclerViewPrivileges.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        privilegesSearchAdapter = SearchPrivilegesAdapter(this)
        privilegesSearchAdapter.apply {
            privilegesData = privilegesSearchListBylang
            tempList = privilegesSearchListBylang
        }

        privilegesSearchAdapter.notifyDataSetChanged()
        binding.recyclerViewPrivileges.adapter = privilegesSearchAdapter
        binding.recyclerViewPrivileges.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                isPrivNotStart = recyclerView.canScrollHorizontally(-1)
            }
        })
        binding.edtSearchText2.requestFocus()
        binding.edtSearchText2.setOnQueryTextListener(object :
            SearchView.OnQueryTextListener {
            // Returning false lets SearchView keep its default submit handling. Focus is cleared
            // so the keyboard closes before the filters run and the submitted word is saved.
            override fun onQueryTextSubmit(query: String?): Boolean {

                mQuery = query
                binding.edtSearchText2.clearFocus()
                binding.rootRecentLayout.visibility = View.GONE
                binding.tvSearchResult2.visibility = View.GONE
                binding.tvWordResponse.visibility = View.GONE
                queryData(query, true)
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                newText?.lowercase()
                // the query is limited to 15 characters
                if (newText.toString().length > 15) {
                    // setQuery with submit false calls onQueryTextChange again. For a 16-character
                    // entry, the second call sees 15 characters, so the length check does not fire
                    // again.
                    binding.edtSearchText2.setQuery( newText.toString().trimSubstring(0,15) , false)
                }
                // Any edit hides the previous results, then shows or hides the recent panel
                // depending on whether recentSuggestion has entries.
                initViewTotalResult(false)
                showViewRecent()
                return false
            }



        })
        binding.tvSeeAllHighlights.setOnClickListener {
            // Opens the full highlight list for the current query. Unlike the automatic launch, no
            // PAGEINDICATOR extra is sent.
            val intent = Intent(this,SearchListActivity::class.java)
            intent.putExtra("CATE_TYPE","HIGHLIGHT")
            intent.putExtra("KEY_SEARCH",mQuery)
            intent.putExtra("KEY_COUNT",highLightFilterCount.toString())
            intent.putExtra("DATA_FILTER", ApiPrivilegesModel(resultData = listFilterHighlight))
            startForResult.launch(intent)
        }
        binding.tvSeeAllPrivileges.setOnClickListener {
            val intent = Intent(this,SearchListActivity::class.java)
            intent.putExtra("CATE_TYPE","PRIVILEGES")
            intent.putExtra("KEY_SEARCH",mQuery)
            intent.putExtra("KEY_COUNT",privilegesFilterCount.toString())
            intent.putExtra("DATA_FILTER", ApiPrivilegesModel(resultData = listFilterPrivileges))
            startForResult.launch(intent)
        }
        binding.tvClearRecent.setOnClickListener {
            // The delete-all runs on the IO dispatcher, and the panel is hidden at once without
            // waiting for it to finish.
            CoroutineScope(Dispatchers.IO).launch {
                mViewModel.recentDataDao.deleteAllWord()
            }
            initViewRecent(false)
            binding.tvSearchResult2.visibility = View.GONE
            binding.tvWordResponse.visibility = View.GONE
        }
        binding.btnBack.setOnClickListener {
            Log.e(TAG, "initView: sdfsfsdfsdfsdfsdfsdfdfsdfsdfsdfdsfdsfdsfdsfdfdsfsdmmmmmmm", )
            finish()
        }
        binding.tvHighlights.text = getString(R.string.global_search_highlight)
        binding.tvPrivileges.text = getString(R.string.global_search_privileges)
        binding.textView16.text = getString(R.string.global_search_text_result)
        binding.tvCountHighlight.text = getString(R.string.global_search_text_result)
        binding.tvCountPrivileges.text = getString(R.string.global_search_text_result)
        // One observer serves both by-id LiveData streams, so a highlight or a privilege record
        // opens the same detail page with FLAG_FROM set to SEARCH.
        val openDetail = Observer<ResultData> {
            val resultDataModel = it
            val intent = Intent(this,PrivilegesDetailActivity::class.java)
            intent.putExtra("FLAG_FROM",SEARCH)
            intent.putExtra("data_privileges",resultDataModel)
            startActivity(intent)
        }
        mViewModel.privilegesByIdModelObj.observe(this, openDetail)
        mViewModel.highLightByIdModelObj.observe(this, openDetail)
        // Room emits again after every add or delete, so the recent adapter is rebuilt on each.
        mViewModel.recentDataDao.allWordDESC.observe(this, ListItemObserver(this, 2))


    }
    fun initViewRecent(isShow: Boolean) {
        // Each rail that was left scrolled away from its start is brought back to item 0 whenever
        // the recent panel is toggled.
        if (this.isHighlightNotStart) binding.recyclerViewHighlights.smoothScrollToPosition(0)
        if (this.isPrivNotStart) binding.recyclerViewPrivileges.smoothScrollToPosition(0)

        // True shows the recent panel and hides the search results. False hides the recent panel
        // and every result view.
        if (isShow){
            binding.layoutWordSearch.visibility = View.GONE
            binding.layoutResult.visibility = View.GONE
            binding.rootRecent.visibility = View.VISIBLE
            binding.rootRecentLayout.visibility = View.VISIBLE
        }else{
            binding.layoutResult.visibility = View.GONE
            binding.rootRecent.visibility = View.GONE
            binding.rootRecentLayout.visibility = View.GONE
            binding.tvSearchResult2.visibility = View.GONE
            binding.tvWordResponse.visibility = View.GONE


        }

    }
    // True draws the result header, counts and rails from the stored counts. False hides results,
    // the no-result text and the recent panel; it is called on each text change and before the
    // list page opens.
    fun initViewTotalResult(isNotGoToNextPage: Boolean) {
        if (isNotGoToNextPage) {
            Log.e(TAG, "initViewTotalResult: true")
            Log.e(TAG, "--- initViewTotalResult highLightFilterCount : $highLightFilterCount")
            Log.e(TAG, "--- initViewTotalResult privilegesFilterCount : $privilegesFilterCount")

            binding.layoutResult.visibility = View.VISIBLE

            binding.tvWord.setTextColor(resources.getColor(R.color.Black_800))
            binding.tvWord.text = mQuery

            // The count labels set in onCreate are replaced here with the formatted match counts.
            binding.tvCountHighlight.text = getString(R.string.global_search_text_result_result,highLightFilterCount)
            binding.tvCountPrivileges.text = getString(R.string.global_search_text_result_result,privilegesFilterCount)

            binding.layoutWordSearch.visibility = View.VISIBLE

            if (highLightFilterCount!=0){
                binding.layoutTextResultHighlight.visibility=View.VISIBLE
                binding.layoutResultHighlight.visibility=View.VISIBLE
                binding.layoutHeadHighlight.visibility=View.VISIBLE
                binding.recyclerViewHighlights.visibility=View.VISIBLE
                // The rail is shown for any non-zero count, but See-all only for more than 10
                // matches. A count of 11 shows the link; a count of 10 hides it.
                if (highLightFilterCount > 10) binding.layoutSeeAllHighlight.visibility=View.VISIBLE else binding.layoutSeeAllHighlight.visibility=View.GONE
            }else{
                binding.layoutResultHighlight.visibility = View.GONE
                binding.layoutHeadHighlight.visibility=View.GONE
            }

            if (privilegesFilterCount!=0){
                binding.layoutTextResultPrivileges.visibility=View.VISIBLE
                binding.layoutResultPrivilege.visibility=View.VISIBLE
                binding.layoutHeadPrivileges.visibility=View.VISIBLE
                binding.recyclerViewPrivileges.visibility=View.VISIBLE
                if (privilegesFilterCount > 10) binding.layoutSeeAllPrivileges.visibility=View.VISIBLE else binding.layoutSeeAllPrivileges.visibility=View.GONE
            }else{
                binding.layoutResultPrivilege.visibility = View.GONE
            }

            // With no matches in either list, the not-match message goes to one of two places,
            // chosen by sizeOfRecentWord.
            if (highLightFilterCount==0 && privilegesFilterCount==0) {
                if (sizeOfRecentWord<1) {
                    binding.layoutWordSearch.visibility = View.GONE
                    binding.tvSearchResult2.visibility = View.VISIBLE
                    binding.tvWordResponse.visibility = View.VISIBLE
                    binding.tvWordResponse.setTextColor(resources.getColor(R.color.Primary_400))
                    binding.tvWordResponse.text= getString(R.string.search_not_match,mQuery )
                    Log.e(TAG, "initViewTotalResult: it correct")

                    }else{
                    binding.tvSearchResult2.visibility = View.GONE
                    binding.tvWordResponse.visibility = View.GONE
                    binding.tvWord.setTextColor(resources.getColor(R.color.Primary_400))
                    binding.tvWord.text= getString(R.string.search_not_match,mQuery )
                }

            }else{
                // At least one list matched, so the no-result text is hidden and the word header
                // stays visible.
                binding.tvSearchResult2.visibility = View.GONE
                binding.tvWordResponse.visibility = View.GONE
                binding.layoutWordSearch.visibility = View.VISIBLE
            }

        } else {
            Log.e(TAG, "initViewTotalResult: false")

            binding.layoutResult.visibility = View.GONE
            binding.tvSearchResult2.visibility = View.GONE
            binding.tvWordResponse.visibility = View.GONE
            binding.rootRecentLayout.visibility = View.GONE


        }
    }
    // Registered as a property initializer, so the launcher exists before the activity is started.
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { LoginViewModelLambda0(this, 0).onActivityResult(it) }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    // Required by OnLocaleChangedListener. This screen does no work before or after a locale
    // change.
    override fun onAfterLocaleChanged() {

    }

    override fun onBeforeLocaleChanged() {

    }

    // A recent word is run as a query without submitting it, so the recent list is not changed.
    // setQuery still triggers onQueryTextChange first, after which the recent panel is hidden
    // again.
    override fun onItemClick(recentDataModel: RecentDataModel) {
        Log.e(TAG, "onItemClick: ${recentDataModel.word}")
        binding.edtSearchText2.setQuery(recentDataModel.word,false)
        mQuery = recentDataModel.word
        binding.edtSearchText2.clearFocus()
        binding.rootRecentLayout.visibility = View.GONE
        queryData(mQuery, false)
    }

    override fun onItemRemoveClick(recentDataModel: RecentDataModel) {

        // The DAO delete runs on the IO dispatcher. The list refreshes through the observed
        // allWordDESC data.
        CoroutineScope(Dispatchers.IO).launch {
            mViewModel.recentDataDao.deleteWord(recentDataModel)
        }
    }

    override fun onItemHighlightsClick(highlightModel: ResultData) {
        // Only the id is sent. The full record comes back through highLightByIdModelObj, whose
        // observer opens the detail page.
        mViewModel.requestForHighLigtByIdObject(highlightModel.privilegeId)
    }

    override fun onItemPrivilegesClick(privilegesSearchModel: ResultData) {
        mViewModel.requestForPrivilegesByIdObject(privilegesSearchModel.privilegeId)
    }
    fun showViewRecent() {
        // The recent panel is shown only when recentSuggestion has at least one entry; otherwise
        // every recent and result view is hidden.
        if (recentSuggestion.size != 0) {
            initViewRecent(true)
            Log.e(TAG, "recentSuggestion onQueryTextChange: binding.rootRecentLayout.visibility = View.VISIBLE")
        } else {
            initViewRecent(false)
            Log.e(TAG, "recentSuggestion onQueryTextChange: binding.rootRecentLayout.visibility = View.GONE")
        }

    }

    // Both overrides send context and resource lookups through the locale delegate, so getString
    // calls on this screen use the selected language.
    override fun getApplicationContext(): Context = localizationDelegate.getApplicationContext(super.getApplicationContext())
    override fun getResources(): Resources = localizationDelegate.getResources(super.getResources())

    fun queryData(
        newText: String?,
        isSubmit: Boolean
    ) {
        // Both flags are cleared before either filter starts, so the HIGHLIGHT page waits for this
        // query's two results and not an earlier one.
        highlightFilterDone = false
        privilegesFilterDone = false
        // The two filters report separately through the listener callbacks, in either order.
        highlightsPrivilegesAdapter.filter.filter(newText)
        privilegesSearchAdapter.filter.filter(newText)
        if (isSubmit) {
            // On submit, newText must not be null. An empty submit still filters, but it is not
            // saved as a recent word.
            if (newText!!.isNotEmpty()) {
                // keeps at most 10 recent words, dropping the oldest one
                CoroutineScope(Dispatchers.IO).launch {
                    val getRecent = RecentDataModel(0, newText)
                    val listRecentWord = mViewModel.recentDataDao.getAllWordASC()
                    // The list is read in ascending order and index 0 is deleted, once, before the
                    // add. With 10 stored words, 10 remain after the new one is added.
                    if (listRecentWord.size >= 10) {
                        mViewModel.recentDataDao.deleteWord(listRecentWord[0])
                    }
                    mViewModel.recentDataDao.addWord(getRecent)
                }
            }
        }
    }
}
