/*
 * Builds the home screen: a greeting chosen by hour, the user's name and picture, up to six
 * privileges, a highlights carousel and a search entry. onViewCreated first registers observers on
 * HomeViewModel's LiveData and then fires the requests whose results drive those observers.
 * Swipe-to-refresh repeats every request except the version check. Tapping a privilege or
 * highlight asks the view model for that item by id, and the matching by-id observer opens
 * PrivilegesDetailActivity with the result. Flags on MyApplication keep the banner and the update
 * dialog to one showing each, and the profile is redrawn when ProfileActivity returns with an
 * update.
 */
package com.elladex.smartrewards.ui.home

import android.app.Activity
import android.content.Intent
import android.icu.util.Calendar
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.databinding.FragmentHomeBinding
import com.elladex.smartrewards.ui.adapter.HighlightPrivilegesListener
import com.elladex.smartrewards.ui.adapter.HighlightsPrivilegesAdapter
import com.elladex.smartrewards.ui.adapter.HomePrivilegesAdapter
import com.elladex.smartrewards.ui.adapter.OnHomePrivilegesClickListener
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.scanner.ScannerActivity
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment
import com.elladex.smartrewards.util.BaseFragment
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.IPreferenceHelperTutorial
import com.elladex.smartrewards.util.PreferenceManager
import com.elladex.smartrewards.util.PreferenceManagerTutorial
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The fragment is itself the click listener handed to both adapters, so item taps come back
 * through the two onItem methods below.
 */
class HomeFragment : BaseFragment(),OnHomePrivilegesClickListener,HighlightPrivilegesListener {
    private var _binding: FragmentHomeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException from the !! operator.
     */
    private val binding get() = _binding!!
    /**
     * Like the other lateinit lists, this is assigned only inside an observer, so it must not be
     * read before the matching LiveData has emitted.
     */
    lateinit var privilegeData: List<ApiPrivilegesModel.ResultData>
    lateinit var privilegesHighlightSearch: List<ApiPrivilegesModel.ResultData>

    lateinit var privilegesHighlight: List<ApiPrivilegesModel.ResultData>

    val homeViewModel by viewModel<HomeViewModel>()

    /**
     * Lazy, so the context is taken at first use; if the fragment is not attached at that moment,
     * the manager receives a null context.
     */
    private val preferenceHelper: IPreferenceHelper by lazy { PreferenceManager(activity?.applicationContext) }
    private val preferenceHelperTutorial: IPreferenceHelperTutorial by lazy {
        PreferenceManagerTutorial(
            activity?.applicationContext
        )
    }

    lateinit var updateVersionData: GetVersionModel

    val post = ArrayList<String>()

    /**
     * Picks a greeting string from the device's current hour, which runs from 0 to 23. For
     * example, 9 gives morning, 14 gives afternoon, 19 gives evening, and both 23 and 3 give
     * night.
     */
    fun getMessageHello(): String {
        val time =  Calendar.getInstance()
        val timeOfDay: Int = time.get(Calendar.HOUR_OF_DAY)
        return if (timeOfDay in 6..12) {
            getString(R.string.home_message_good_morning)
        } else if (timeOfDay in 13..17) {
            getString(R.string.home_message_good_afternoon)
        } else if (timeOfDay in 18..21) {
            getString(R.string.home_message_good_evening)
        } else if (timeOfDay in 22..24 || timeOfDay in 0..5){
            getString(R.string.home_message_good_night)
        } else {
            ""
        }
    }

    /**
     * Users whose userType is "device" are shown as Guest with the default icon; all others get
     * their full name and picture. This is called from onViewCreated, from swipe refresh and from
     * the profile result.
     */
    fun initialUiProfile() {
        val userModel = MyApplication.userModel
        if (userModel.userType != "device") {
            val fullname = userModel.firstName + " " + userModel.lastName
            binding.tvUsername.text = fullname
            var linkImage = ""
            // A picture taken from the photo library uses profileImageUrl; otherwise the picture
            // from b2cUserInfo is used, and a null b2cUserInfo becomes the string "null".
            linkImage = if (userModel.profileImageSrc.contains("photoLibrary")) {
                userModel.profileImageUrl
            } else {
                MyApplication.b2cUserInfo?.picture.toString()
            }

            // Passing the fragment to Glide ties the image load to this fragment's lifecycle.
            Glide.with(this)
                .load(linkImage)
                .placeholder(R.drawable.ic_profile_guest)
                .into(binding.imageProfile)

        } else {
            binding.tvUsername.text = "Guest"
            Glide.with(this)
                .load(R.drawable.ic_profile_guest)
                .placeholder(R.drawable.ic_profile_guest)
                .into(binding.imageProfile)
        }
        Log.e(TAG, "initialUiProfile: " + userModel)
        // the token itself is not written to the log
        Log.e(TAG, "initialUiProfile: B2cAccessToken present -> " + !preferenceHelper.b2cAccessToken?.toString().isNullOrEmpty())
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        (1..20).forEach { i ->
            post.add(i.toString())
        }

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. The observers are bound to viewLifecycleOwner, so they stop
        // before the binding is cleared.
        _binding = null
    }

    override fun onItemHighlightsPrivilegesClick(data: ApiPrivilegesModel.ResultData) {
        // The answer arrives through highLightByIdModelObj, whose observer opens the detail
        // screen.
        homeViewModel.requestForHighLigtByIdObject(data.privilegeId)
    }

    override fun onItemHomePrivilegesClick(data: ApiPrivilegesModel.ResultData) {
        // The answer arrives through privilegesByIdModelObj, whose observer opens the detail
        // screen.
        homeViewModel.requestForPrivilegesByIdObject(data.privilegeId)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the dialog is shown, so returning to this fragment does not show
        // the banner again. No banner appears while coverPageListModelDetail is empty.
        if (!MyApplication.isShowBanner && MyApplication.coverPageListModelDetail.isNotEmpty()) {
            MyApplication.isShowBanner = true
            val dialogFragment = CustomDialogBannerFragment(MyApplication.coverPageListModelDetail)
            dialogFragment.show(requireActivity().supportFragmentManager, "CustomDialogBannerFragment")
        }
    }

    /**
     * Passed as the FLAG_FROM extra whenever this screen opens PrivilegesDetailActivity.
     */
    val HOME: String = "HOME"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is written before TutorialActivity starts, so the tutorial opens only on the
        // first visit.
        if (!preferenceHelperTutorial.getIsShowTutorialHome()) {
            preferenceHelperTutorial.setIsShowTutorialHome()
            val intent = Intent(activity, TutorialActivity::class.java)
            intent.putExtra("EXTRA_PAGE_INDICATOR", "HOME")
            startActivity(intent)
        }

            Log.e(TAG, "onViewCreated: homefragment")
        // Copies each policies result into MyApplication.policiesList.
        homeViewModel.policiesModel.observe(viewLifecycleOwner,{
            MyApplication.policiesList = it.resultData
        })

        // the category result is not used on this screen
        homeViewModel.categoryModel.observe(viewLifecycleOwner) { }

        homeViewModel.privilegesListMyLang.observe(viewLifecycleOwner) {

            privilegeData = it
            // An empty list hides the spinner and the list and shows the blank layout instead.
            if (privilegeData.isNotEmpty()) {
                binding.progressBar9.visibility = View.GONE
                binding.layoutBlankPrivileges.visibility = View.GONE
                binding.recyclerViewPrivileges.visibility = View.VISIBLE

                binding.recyclerViewPrivileges.layoutManager = GridLayoutManager(activity, 1)
                // show at most the first six privileges
                val viewlist = mutableListOf<ApiPrivilegesModel.ResultData>()
                // i is the last index. For 10 items, i is 9 and j runs from 0 to 5, adding six
                // items. For 3 items, i is 2 and all three are added. For an empty list, i is -1
                // and the loop is skipped.
                val i = privilegeData.size - 1
                if (0 <= i) {
                    var j = 0
                    do {
                        if (j >= 6) break
                        viewlist.add(privilegeData[j])
                        ++j
                    } while (j <= i)
                }
                binding.recyclerViewPrivileges.adapter = HomePrivilegesAdapter(
                    viewlist, this
                )
            } else {
                binding.progressBar9.visibility = View.GONE
                binding.layoutBlankPrivileges.visibility = View.VISIBLE
                binding.recyclerViewPrivileges.visibility = View.GONE

            }
            // The see-all listener is attached only after the first privileges emission, so
            // tapping it before then does nothing.
            binding.tvSeeAllPrivileges.setOnClickListener {
                startActivity(Intent(context, PrivilegesActivity::class.java))
            }
        }
        homeViewModel.privilegesHighlights.observe(viewLifecycleOwner) {
            privilegesHighlight = it
            Log.e(TAG, "onCreateObserver: privilegesHighlight.size ->${privilegesHighlight.size}")
            Log.e(TAG, "--- binding.progressBar9.visibility" + binding.progressBar9.visibility)
            if (privilegesHighlight.isNotEmpty()) {
                // progressBar7 belongs to the highlights section; progressBar9 belongs to the
                // privileges list above.
                binding.progressBar7.visibility = View.GONE
                binding.myRecyclerViewHighlight.visibility = View.VISIBLE
                binding.layoutBlankHighlight.visibility = View.GONE

                binding.myRecyclerViewHighlight.layoutManager =
                    LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, true)
                val privilegesHighlightadapter = HighlightsPrivilegesAdapter(1, this)

                // The adapter receives the same list both as its data and as tempList.
                privilegesHighlightadapter.privilegesHighlightsData = privilegesHighlight
                privilegesHighlightadapter.tempList = privilegesHighlight
                privilegesHighlightadapter.notifyDataSetChanged()
                binding.myRecyclerViewHighlight.adapter = privilegesHighlightadapter
                // Snaps the carousel so that an item aligns with the start edge after a scroll or
                // fling.
                val snapHelper = GravitySnapHelper(Gravity.START)
                snapHelper.attachToRecyclerView(binding.myRecyclerViewHighlight)
            } else {
                binding.progressBar7.visibility = View.GONE
                binding.layoutBlankHighlight.visibility = View.VISIBLE
                binding.myRecyclerViewHighlight.visibility = View.GONE
            }
            binding.myRecyclerViewHighlight.layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            val privilegesHighlightadapter = HighlightsPrivilegesAdapter(1, this)
            privilegesHighlightadapter.privilegesHighlightsData = privilegesHighlight
            privilegesHighlightadapter.tempList = privilegesHighlight
            privilegesHighlightadapter.notifyDataSetChanged()
            binding.myRecyclerViewHighlight.adapter = privilegesHighlightadapter
            binding.tvSeeAllHighlights.setOnClickListener {
                startActivity(Intent(activity, HighlightsListActivity::class.java))
            }

        }
        homeViewModel.privilegesHighlightsSearch.observe(viewLifecycleOwner) {
            privilegesHighlightSearch = it
            // Stores the search list on MyApplication.privilegesHighlightByLang. The search field
            // responds to taps only after this list has arrived.
            MyApplication.privilegesHighlightByLang = it
            binding.textSearchText.setOnClickListener {
                val intentSearchView2 = Intent(activity, SearchView2Activity::class.java)
                intentSearchView2.putExtra("PAGEINDICATOR", "HOME")
                startActivity(intentSearchView2)
            }
        }
        homeViewModel.privilegesByIdModelObj.observe(viewLifecycleOwner) {
            // Both by-id observers build the same Intent, so highlights and privileges open the
            // same detail screen with the HOME origin.
            val intent = Intent(activity, PrivilegesDetailActivity::class.java)
            intent.putExtra("FLAG_FROM", HOME)
            intent.putExtra("data_privileges", it)
            startActivity(intent)
        }
        homeViewModel.highLightByIdModelObj.observe(viewLifecycleOwner) {
                val intent = Intent(activity, PrivilegesDetailActivity::class.java)
                intent.putExtra("FLAG_FROM", HOME)
                intent.putExtra("data_privileges", it)
                startActivity(intent)

        }
        homeViewModel.updateVersion.observe(viewLifecycleOwner) {
            // Only a resultCode equal to the string "20000" is handled; any other response is
            // ignored.
            if (it.resultCode == "20000") {
                updateVersionData = it
                val checkUpdate = updateVersionData.resultData.vc

                if (checkUpdate.isUpdate ) {
                    //check version app
                    if (preferenceHelper.versionApp < checkUpdate.v) {
                        // The global flag limits the update dialog to one showing while the flag
                        // stays true.
                        if (!MyApplication.isCheckUpdate) {
                            MyApplication.isCheckUpdate = true
                            val updateDialog =
                                UpdateVersionFragment(updateVersionData.resultData)
                            updateDialog.show(requireActivity().supportFragmentManager,"UpdateVersionFragment")
                            // Prevents the dialog from being dismissed with back or an outside
                            // tap.
                            updateDialog.isCancelable = false

                        }

                    }
                }

            }

        }

        // Drawn immediately from MyApplication.userModel; no request is needed for it.
        initialUiProfile()

        //Config Scanner Image
        val isShowCustomerScanner = false
        if (isShowCustomerScanner) {
            binding.imageScanner.visibility = View.VISIBLE
        } else {
            binding.imageScanner.visibility = View.GONE
        }
        binding.imageScanner.setOnClickListener {
            startActivity(Intent(activity, ScannerActivity::class.java))
        }


        binding.tvHomeHello.text = getMessageHello()

        binding.imageProfile.setOnClickListener {
            startForResultProfileActivity.launch(Intent(activity, ProfileActivity::class.java))
        }

        // These requests fire only after every observer above is registered, and each result
        // reaches the UI through those observers.
        homeViewModel.requestPolicies()
        homeViewModel.requestCategory()
        homeViewModel.requestPrivileges()
        homeViewModel.requestPrivilegesHighlights()
        homeViewModel.requestPrivilegesHighlightsSearch()
        homeViewModel.requestGetVersion()

                // The version check is left out of refresh. The refresh indicator is cleared at
                // once, while the requests may still be running.
                binding.swipeToRefresh.setOnRefreshListener {
                    homeViewModel.requestPolicies()
                    homeViewModel.requestCategory()
                    homeViewModel.requestPrivileges()
                    homeViewModel.requestPrivilegesHighlights()
                    homeViewModel.requestPrivilegesHighlightsSearch()
                    initialUiProfile()
                    binding.tvHomeHello.text = getMessageHello()
                    binding.swipeToRefresh.isRefreshing = false
                }
            }



    /**
     * Registered during construction, because the Activity Result API requires registration before
     * the fragment is started.
     */
    val startForResultProfileActivity =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
               // This value is null when ProfileActivity returns no Intent.
               val isProfileUpdate =  result.data?.getBooleanExtra("isProfileUpdate",false)
                Log.e(TAG, "startForResultProfileActivity: isProfileUpdate -> $isProfileUpdate", )
                // Only an explicit true redraws the profile; false and null leave it as it is.
                if (isProfileUpdate == true) {
                    initialUiProfile()
                }
            }
        }

    override fun onPause() {
        super.onPause()
    }

    override fun onFilterFinished(updatedCount: Int) {
    }

    companion object {
        /**
         * Used as the log tag; it is nullable because qualifiedName can return null.
         */
        val TAG: String? = HomeFragment::class.qualifiedName
    }
}
