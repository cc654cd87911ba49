/*
 * Shows privileges as category tabs in a ViewPager2 linked to a TabLayout, driven by LiveData from
 * PrivilegesTabLayoutFragmentViewModel. onResume asks the view model for the customer's privilege
 * history and sets up pull-to-refresh to reload privileges. The uiState observer then gives each
 * privilege one copy per category it lists and keeps only categories that have at least one
 * privilege. It rebuilds the adapter and TabLayoutMediator with one ListItemFragment per category
 * and returns to the page index saved in temp. Loading states show or hide progressBar6, errors
 * open an alert dialog, and a version result opens an update dialog only while
 * MyApplication.isCheckUpdate is false.
 */
package com.elladex.smartrewards.ui.privileges

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.LoadingDataStatePullRefresh
import com.elladex.smartrewards.data.model.PrivilegeCategory
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.databinding.FragmentPrivilegesTabLayoutBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentClickListener
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.BaseFragment
import com.elladex.smartrewards.util.PreferenceManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivilegesTabLayoutFragment : BaseFragment() {

    private val preferenceHelper: PreferenceManager by lazy { PreferenceManager(activity?.applicationContext) }
    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws a NullPointerException.
     */
    var _binding: FragmentPrivilegesTabLayoutBinding? = null
    private val binding get() = _binding!!
    val viewModel: PrivilegesTabLayoutFragmentViewModel by viewModel()

    /**
     * Replaced with a new instance each time the tabs are rebuilt.
     */
    lateinit var adapter: PrivilegeViewPagerAdapter
    private var param1: String? = null
    private var param2: String? = null
    /**
     * Assigned in the uiState observer before it is read; reading it before the first non-progress
     * update throws.
     */
    lateinit var masterPrivilegesModel: List<ApiPrivilegesModel.ResultData>
    private var privilegesHistory = PrivilegesHistoryDynamicModel()
    /**
     * Stays true until the first non-progress uiState has been handled, and while it is true the
     * tab-building block is skipped.
     */
    private var isShowProgress: Boolean = true
    /**
     * Holds the pager page index so a rebuild can return to the same tab.
     */
    private var temp : Int = 0
    /**
     * Kept so the old mediator can be detached before a new one is attached, and when the view is
     * destroyed.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_privileges_tab_layout, container, false)
        _binding = FragmentPrivilegesTabLayoutBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching first releases the mediator's hold on the old TabLayout and pager before the
        // binding is dropped.
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        // Saves the visible page before the data reload, so setCurrentItem(temp) in the uiState
        // observer lands on the same tab afterwards.
        temp = binding.viewPager.currentItem
        Log.e(TAG, "onResume: $temp", )
        // Runs on every resume, so returning to this screen reloads the history.
        viewModel.requestPrivilegesHistoryDynamic(
            MyApplication.userModel.customerId
        )

        // Set again on every resume, replacing the previous listener.
        binding.swipeToRefresh.setOnRefreshListener {

            // Resets the shared list scroll position so lists start from the top after a refresh.
            MyApplication.recyclerPositionPrivileges = 0
            viewModel.retrievePrivileges()
            // The swipe spinner is hidden at once. Progress is then shown only through
            // progressBar6, driven by the posted pull-refresh state.
            binding.swipeToRefresh.isRefreshing = false
            viewModel._loadingDataStatePullRefresh.value = LoadingDataStatePullRefresh()
            temp = binding.viewPager.currentItem
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both loading streams drive the same progressBar6, so whichever emits last decides
        // whether it is visible.
        viewModel.loadingDataState.observe(viewLifecycleOwner) {
            if (it.showProgress) showProgressDialog() else dismissProgressDialog()
        }

        viewModel.loadingDataStatePullRefresh.observe(viewLifecycleOwner) {
            if (it.showProgress) showProgressDialog() else dismissProgressDialog()
        }

        // Clears the loading state so the progress bar hides, then shows the localized title and
        // description.
        viewModel._responseError.observe(viewLifecycleOwner) {
            Log.e(TAG, "onCreateObserver: responseError -> $it")
            viewModel._loadingDataState.value = LoadingDataState(false)
            val message = it.handleErrorMessageByLang
            showAlertDialog(message.title, message.description)

        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            if (!it.showProgress) {

                Log.e(TAG, "--- it.mCategory: =========== " + it.mCategory)

                masterPrivilegesModel = it.mPrivileges
                val listPrivileges: ArrayList<ApiPrivilegesModel.ResultData> = arrayListOf()

                // A privilege listed under several categories gets one copy per category
                masterPrivilegesModel.forEach {

                    // Example: categoryId "3| 5" gives ["3", "5"], so the privilege is added
                    // twice, with categoryId "3" and "5". A value with no "|" gives one entry, and
                    // the else branch adds the original object without trimming.
                    val listCategories = it.categoryId.split("|").map { category ->
                        category.trim()
                    }

                    // Builds a copy with every field taken from the original, except that the
                    // positional slot for the category id gets the single category.
                    if(listCategories.size > 1){
                        listCategories.forEach { category ->
                            listPrivileges.add(
                                ApiPrivilegesModel.ResultData(
                                    it.brandNameChn,
                                    it.brandNameEng,
                                    it.brandNameTha,
                                    it.campaignActivationDate,
                                    it.campaignExpiryDate,
                                    it.campaignId,
                                    it.campaignPeriod,
                                    it.campaignState,
                                    category,
                                    it.codeLifetime,
                                    it.conditionDescChn,
                                    it.conditionDescEng,
                                    it.conditionDescTha,
                                    it.couponCodeType,
                                    it.couponSeqFlag,
                                    it.createdBy,
                                    it.createdDate,
                                    it.duplicateLimitNo,
                                    it.duplicatePeriodNo,
                                    it.duplicatePeriodUnit,
                                    it.enterpriseId,
                                    it.langs,
                                    it.maxQuantity,
                                    it.maxQuota,
                                    it.nameChn,
                                    it.nameEng,
                                    it.nameTha,
                                    it.nameThumbnailChn,
                                    it.nameThumbnailEng,
                                    it.nameThumbnailTha,
                                    it.nonShopChn,
                                    it.nonShopEng,
                                    it.nonShopTha,
                                    it.otpFlag,
                                    it.personalizeRuleList,
                                    it.point,
                                    it.pointId,
                                    it.priority,
                                    it.privPolicy,
                                    it.privilegeEndDate,
                                    it.privilegeId,
                                    it.privilegeStartDate,
                                    it.privilegeState,
                                    it.publishEndDate,
                                    it.publishFlag,
                                    it.publishStartDate,
                                    it.qrReaderFlag,
                                    it.quantity,
                                    it.quota,
                                    it.redeemCodeFormat,
                                    it.redeemCodeLength,
                                    it.redeemNo,
                                    it.redeemUnit,
                                    it.refundQuantity,
                                    it.remainingQuantity,
                                    it.remainingQuota,
                                    it.shopId,
                                    it.updatedBy,
                                    it.updatedDate,
                                    it.urlImage,
                                    it.urlImageChnList,
                                    it.urlImageEnList,
                                    it.urlImageThList,
                                    it.urlImageThumbnailList,
                                    it.nameByLanguage,
                                    it.brandNameByLanguage,
                                    it.nameThumbnailByLanguage,
                                    it.nonShopByLanguage,
                                    it.urlImageListByLanguage,
                                    it.conditionDescByLanguage,
                                    it.categoryNameByLanguage
                                )
                            )
                        }
                    }else{
                        listPrivileges.add(it)
                    }
                }

                // Marks loading finished even on the first update, when no tabs are built.
                viewModel._loadingDataState.value = LoadingDataState(false)

                val mPrivilegesHistory = it.mPrivilegesHistory

                // Walks categories in the order received. Example: categories A, B and C, with
                // privileges only in A and C, give tabs A and C.
                val iterator: ListIterator<PrivilegeCategory.CategoryItem> = it.mCategory.listIterator()

                // Only categories that have at least one privilege get a tab
                val listCategory = arrayListOf<PrivilegeCategory.CategoryItem>()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if (listPrivileges.indexOfFirst { it.categoryId == next.categoryId } != -1){
                        listCategory.add(next)
                    }
                }


                // The tabs are only built from the second update on
                if (!isShowProgress) {
                    // If either list is empty, the empty-state layout replaces the tabs and pager.
                    if (listCategory.isNotEmpty() && listPrivileges.isNotEmpty()) {
                        binding.tabLayout.visibility = View.VISIBLE
                        binding.viewPager.visibility = View.VISIBLE
                        binding.layoutNonPrivileges.visibility = View.GONE
                        binding.progressBar6.visibility = View.GONE
                        binding.progressBar7.visibility = View.GONE

                        // Each page gets the whole expanded privilege list plus its own CATE_ID
                        // and CATE_NAME and the history.
                        adapter = PrivilegeViewPagerAdapter(childFragmentManager, lifecycle)

                        listCategory.forEach { cate ->
                            val listItemFragment = ListItemFragment()
                            listItemFragment.arguments = Bundle().apply {
                                putString("CATE_NAME", cate.categoryName)
                                putString("CATE_ID", cate.categoryId)
                                putParcelableArrayList("PRIVILEGE", listPrivileges)
                                putParcelable("PRIVILEGE_HISTORY", mPrivilegesHistory)
                            }
                            Log.e(PrivilegeViewPagerAdapter.TAG, "addFrag: ${cate.categoryName}")
                            adapter.mFragmentList.add(listItemFragment)
                            adapter.mFragmentTitleList.add(cate.categoryName)
                        }

                        binding.viewPager.adapter = adapter

                        // Without detaching, two mediators would both fill the same TabLayout.
                        tabLayoutMediator?.detach()
                        // Positions line up with listCategory because the fragments and titles
                        // were added to the adapter in that same order.
                        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                            tab.text = listCategory[position].categoryName
                        }
                        tabLayoutMediator?.attach()
                    } else {
                        binding.tabLayout.visibility = View.GONE
                        binding.viewPager.visibility = View.GONE
                        binding.layoutNonPrivileges.visibility = View.VISIBLE
                        binding.progressBar6.visibility = View.GONE
                        binding.progressBar7.visibility = View.GONE
                    }
                }

                // Treats the TabLayout's first child as the strip holding the tab views and sets a
                // 40 px right margin on each tab. This runs on every update, even when no tabs
                // have been built yet.
                val tabs: ViewGroup = binding.tabLayout.getChildAt(0) as ViewGroup

                for (i in 0 until binding.tabLayout.tabCount) {
                    val tab: View = tabs.getChildAt(i)
                    val layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.setMargins(0, 0, 40, 0)
                    tab.requestLayout()
                }

                binding.edtPrivilegesSearch.setOnClickListener(ProfileFragmentClickListener(this, 2))

                // Jumps without animation to the page saved in onResume or on refresh.
                binding.viewPager.setCurrentItem(temp, false)
                // From now on, every uiState update rebuilds the tabs.
                isShowProgress = false

            }
        }

        // The history is stored in privilegesHistory and logged here; the tab pages receive the
        // history from uiState instead.
        viewModel._mPrivilegesHistory.observe(viewLifecycleOwner) {
            privilegesHistory = it
            Log.i(TAG, "--- Observer position :: ${MyApplication.recyclerPositionPrivileges}")
        }

        viewModel.updateVersion.observe(viewLifecycleOwner) {
            showUpdateVersionDialog(it.resultData)
        }

    }

    private fun showAlertDialog(title: String, description: String) {
        Log.e(TAG, "showAlertDialog: ")
        val alertDialog = AlertDialogType1(title, description, true)
        // Nothing else to do when the dialog is closed
        alertDialog.listener = object : AlertDialogType1.OnActionListener {
            override fun onDismiss() {}
        }
        alertDialog.show(childFragmentManager, TAG)
    }

    private fun showProgressDialog() { binding.progressBar6.visibility = View.VISIBLE }

    private fun dismissProgressDialog() { binding.progressBar6.visibility = View.GONE }

    private fun showUpdateVersionDialog(data: GetVersionModel.ResultData) {
        // Setting the process-wide flag before showing the dialog keeps repeated emissions from
        // stacking dialogs.
        if (!MyApplication.isCheckUpdate) {
            MyApplication.isCheckUpdate = true
            val checkVersionFragment = UpdateVersionFragment(data)
            checkVersionFragment.show(requireActivity().supportFragmentManager, "UpdateVersionFragment")
            // The dialog cannot be dismissed by back press or an outside tap.
            checkVersionFragment.isCancelable = false
        }
    }

    companion object {

        /**
         * The qualified class name is used as the log tag and as the tag for the alert dialog.
         */
        val TAG: String? = PrivilegesTabLayoutFragment::class.qualifiedName

        /**
         * Argument keys for the values read in onCreate.
         */
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
    }
}
