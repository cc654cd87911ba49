/*
 * Builds the settings screen: a language label, shortcuts to tutorial pages and terms, an optional
 * logout button, and an update status line. onViewCreated wires the click handlers, observes
 * settingViewModel.updateVersion, and then starts the version request on an IO thread, with
 * results delivered on the main thread to handlers that receive settingViewModel. Each observed
 * response goes to updateAppVersion, which either turns the status label into a link or marks the
 * app as current. All view access goes through binding, which is valid only between onCreateView
 * and onDestroyView.
 */
package com.elladex.smartrewards.ui.setting

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.databinding.FragmentSettingBinding
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda4
import com.elladex.smartrewards.ui.home.HomeViewModelLambda9
import com.elladex.smartrewards.ui.profile.ProfileFragmentExternalSyntheticLambda4
import com.elladex.smartrewards.ui.profile.ProfileFragmentExternalSyntheticLambda5
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener6
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener7
import com.elladex.smartrewards.ui.profile.ProfileOptionClickListener
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.elladex.smartrewards.util.BaseFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SettingFragment : BaseFragment() {

    companion object {
        val TAG: String? = SettingFragment::class.qualifiedName
    }

    /**
     * Assigned only when a response has resultCode "20000", so reading it before such a response
     * throws UninitializedPropertyAccessException.
     */
    lateinit var updateVersionData: GetVersionModel
    /**
     * Resolved through Koin on first access, which happens in onViewCreated.
     */
    val settingViewModel: SettingViewModel by lazy {
        getViewModel()
    }

    var _binding: FragmentSettingBinding? = null
    /**
     * Throws NullPointerException before onCreateView or after onDestroyView, when _binding is
     * null.
     */
    private val binding get() = _binding!!

    /**
     * Registered during construction because the Activity Result API requires registration before
     * the fragment is created; the empty callback means any returned result is ignored.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingBinding.inflate(inflater, container, false)
        val root: View = binding.root
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference stops the fragment from keeping the destroyed view hierarchy
        // reachable while it stays on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A non-empty stored language shows the setting_language text; null or empty falls back to
        // the English label.
        when (MyApplication.myAppLanguage.isNullOrEmpty()) {
            false -> {binding.tvLang.text = getString(R.string.setting_language)}
            else -> {binding.tvLang.text = getString(R.string.language_text_english)}
        }
        binding.tvLang.setOnClickListener(ProfileFragmentExternalSyntheticLambda4(this, 1))

        binding.expandBtn.setOnClickListener(ProfileFragmentOnClickListener6(this, 1))

        binding.tvHomePage.setOnClickListener(ProfileFragmentExternalSyntheticLambda5(this, 1))
        binding.tvPrivilegesPage.setOnClickListener {
            var intent = Intent(context, TutorialActivity::class.java).apply {
                // TutorialActivity receives the page key under EXTRA_PAGE_INDICATOR; this button
                // sends PRIVILEGES and the next one sends REDEEM.
                putExtra("EXTRA_PAGE_INDICATOR", "PRIVILEGES")
            }
            startActivity(intent)
        }
        binding.tvRedeemPage.setOnClickListener {
            var intent = Intent(context, TutorialActivity::class.java).apply {
                putExtra("EXTRA_PAGE_INDICATOR", "REDEEM")
            }
            startActivity(intent)
        }
        binding.tvUseCouponPage.setOnClickListener(ProfileFragmentOnClickListener7(this, 4))
        binding.tvTermsAndCon.setOnClickListener {
            var intent = Intent(context, TermAndConActivity::class.java).apply {
                // Tells TermAndConActivity it was opened from settings.
                putExtra("EXTRA_PAGE_INDICATOR", "SETTING")
            }
            startActivity(intent)
        }

        // The logout button is made visible and wired only for login types other than "device";
        // otherwise its visibility stays as the layout defines it.
        when(MyApplication.prefHelper.loginType != "device"){
            true -> {
                binding.btnLogout.visibility = View.VISIBLE
                binding.btnLogout.setOnClickListener(ProfileOptionClickListener(this, 2))
            }
            else -> {}
        }

        // Joins the version label and the app version string resources with a single space.
        binding.tvVersion.text = "${getString(R.string.text_version)} ${getString(R.string.text_app_version)}"
        binding.layoutTitleHeader.headerSubTitle.visibility = View.INVISIBLE

        /**
         * Observes the version response. When the request succeeds and the server version is
         * newer than the installed one, the update link is offered; otherwise the application
         * is shown as up to date.
         */

        settingViewModel.updateVersion.observe(viewLifecycleOwner,{
            // If reading the nested response fields throws, the catch shows the up-to-date state
            // instead of leaving the label unchanged.
            try {
                // Only the code "20000" counts as success; any other code shows the up-to-date
                // state.
                when (it.resultCode == "20000") {
                    true -> {
                        updateVersionData = it
                        val arrVc = updateVersionData.resultData.vc
                        Log.e(TAG, "onCreateObserver: getVersionApp -> ${MyApplication.prefHelper.versionApp}")
                        Log.e(TAG, "onCreateObserver: arrVc.v -> ${arrVc.v}")
                        // An update is offered only when the stored version is strictly lower than
                        // the server's, so installed 3 against server 5 offers it, while 5 against
                        // 5 shows up to date.
                        when (MyApplication.prefHelper.versionApp < arrVc.v) {
                            false -> {updateAppVersion(false,updateVersionData)}
                            else -> {updateAppVersion(true,updateVersionData)}
                        }
                    }
                    else -> {updateAppVersion(false,it)}
                }
            } catch (e: java.lang.Exception) {
                updateAppVersion(false,it)
            }

        })

        // The version is requested each time the view is created; the observer only acts while
        // this view's lifecycle is active.
        settingViewModel.beSmartLaoTleUseCase.requestGetVersion(MyApplication.headerMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HomeViewModelExternalSyntheticLambda4(settingViewModel, 3), HomeViewModelLambda9(settingViewModel, 3))
            .isDisposed
    }


    /**
     * b selects the state and data supplies the download link, which is read only when the label
     * is tapped.
     */
    private fun updateAppVersion(b: Boolean,data: GetVersionModel) {
        when (b) {
            true -> {
                binding.tvAppUpdateStatus.text = getString(R.string.setting_status_application_update_now)
                binding.tvAppUpdateStatus.setTextColor(resources.getColor(R.color.Primary_500))
                binding.tvAppUpdateStatus.isClickable = true
                binding.tvAppUpdateStatus.setOnClickListener {
                    try {
                        // ACTION_VIEW on the server-provided link; if no installed app can handle
                        // it, ActivityNotFoundException routes to the store listing for this
                        // package.
                        val intentUrlNonPlayStore = Intent(Intent.ACTION_VIEW, Uri.parse(data.resultData.update.linkApp))
                        startActivity(intentUrlNonPlayStore)
                    } catch (e: ActivityNotFoundException) {
                        val intentUrlPlayStore = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elladex.smartrewards"))
                        startActivity(intentUrlPlayStore)
                    }
                }
            }
            else -> {
                // The up-to-date state uses a different text and colour and turns off
                // clickability.
                binding.tvAppUpdateStatus.text = getString(R.string.setting_status_application_up_to_date)
                binding.tvAppUpdateStatus.setTextColor(resources.getColor(R.color.Black_300))
                binding.tvAppUpdateStatus.isClickable = false
            }
        }
    }

}
