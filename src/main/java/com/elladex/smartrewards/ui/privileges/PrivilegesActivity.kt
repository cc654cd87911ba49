/*
 * Shows the privileges screen and keeps the member's point card current: when the first member
 * link has a card id, onCreate and onResume ask the shared view model for it, and each result is
 * copied into MyApplication.sumPointModel and also handed to a BeginProfileStateObserver. The
 * header's point area is hidden for "device" users and for users without a member link. A one-time
 * tutorial is launched on the first visit, guarded by a saved preference flag. Locale handling
 * goes through LocalizationActivityDelegate, which overrides the base configuration, the resources
 * and the application context.
 */
package com.elladex.smartrewards.ui.privileges

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.databinding.ActivityPrivilegesBinding
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.profile.BeginProfileStateObserver
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.elladex.smartrewards.util.PreferenceManagerTutorial
import com.elladex.smartrewards.util.set
import org.koin.androidx.viewmodel.ext.android.viewModel

class PrivilegesActivity : AppCompatActivity(), OnLocaleChangedListener {
    companion object {
        val TAG = PrivilegesActivity::class.simpleName
    }

    lateinit var binding: ActivityPrivilegesBinding
    @SuppressLint("RestrictedApi")
    private val localizationDelegate = LocalizationActivityDelegate(this)
    val viewModel: PrivilegesFragmentViewModel by viewModel()
    private lateinit var preferenceHelperTutorial: PreferenceManagerTutorial

    override fun attachBaseContext(newBase: Context) {
        // The locale configuration is applied before super.attachBaseContext, so the activity's
        // resources are built in the delegate's language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        super.onBackPressed()
        // Resets the shared saved list position so the next privileges visit starts from the top.
        MyApplication.recyclerPositionPrivileges = 0
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            preferenceHelperTutorial = PreferenceManagerTutorial(this)

            binding = ActivityPrivilegesBinding.inflate(layoutInflater)
            localizationDelegate.addOnLocaleChangedListener(this)
            localizationDelegate.onCreate()
            setContentView(binding.root)

        Log.e(TAG, "onCreate: PrivilegesActivity PrivilegesActivity PrivilegesActivity")


        // The literal "device" marks a user without a point display; for anyone else, the first
        // member link's memberCardId must be non-null, or the !! throws.
        if (MyApplication.userModel.userType == "device") {
            binding.layoutTitleHeader.layoutPoint.visibility = View.INVISIBLE
        }else{
            val memberLinkArray = (MyApplication.userModel.memberLink)
            if (memberLinkArray != null && memberLinkArray.isNotEmpty()){
                val memberLinkModel = memberLinkArray[0]

                viewModel.requestGetPointCard(memberLinkModel.memberCardId!!)
            }
        }

        // Both observers get every posted model, including ones whose resultCode is not "20000",
        // because the view model publishes either outcome.
        viewModel._pointCardModel.observe(this){
            MyApplication.sumPointModel = it
        }
        viewModel._pointCardModel.observe(this, BeginProfileStateObserver(this, 1))


        // The flag defaults to false, so the first visit shows the tutorial; it is written before
        // the tutorial starts, so the tutorial appears only once even if it is left early.
        val isEnabled = preferenceHelperTutorial.preferences.getBoolean("is_show_tutorial_privileges_again", false)
        if (!isEnabled) {
            preferenceHelperTutorial["is_show_tutorial_privileges_again"] = true
            val intentTest = Intent(this, TutorialActivity::class.java).apply {
                putExtra("EXTRA_PAGE_INDICATOR", "PRIVILEGES")
            }
            startActivity(intentTest)
        }

        // This second check also hides the point area when a non-device user has no member link, a
        // case the first check leaves visible.
        if (MyApplication.userModel.userType == "device") {
            binding.layoutTitleHeader.layoutPoint.visibility = View.INVISIBLE
        }else{
            val memberLinkArray = (MyApplication.userModel.memberLink)
            if (memberLinkArray != null && memberLinkArray.isNotEmpty()){
                val memberLinkModel = memberLinkArray[0]
            }else{
                binding.layoutTitleHeader.layoutPoint.visibility = View.INVISIBLE
            }
        }

        binding.layoutTitleHeader.btnBackHeader.setOnClickListener {
            finish()
        }

        binding.layoutTitleHeader.imgPrivHistory.setOnClickListener {

            val _intent = Intent(this, PrivilegesHistoryActivity::class.java)
            startActivity(_intent)
        }

    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)

        // Refetches on every resume and, unlike onCreate, does not check userType, so any user
        // with a member link triggers a request; on first launch this sends a second request right
        // after the one from onCreate.
        val memberLinkArray = (MyApplication.userModel.memberLink)
        if (memberLinkArray != null && memberLinkArray.isNotEmpty()){
            val memberLinkModel = memberLinkArray[0]

            viewModel.requestGetPointCard(memberLinkModel.memberCardId!!)
        }
    }

    override fun onSaveInstanceState(oldInstanceState: Bundle) {
        super.onSaveInstanceState(oldInstanceState)
        // Clearing after super empties the Bundle that super just filled, so a recreated activity
        // starts without saved view or fragment state.
        oldInstanceState.clear()
    }

    override fun onBeforeLocaleChanged() {
    }

    override fun onAfterLocaleChanged() {
    }

    override fun getApplicationContext(): Context {
        // Both overrides pass the default value through the delegate, so lookups use the chosen
        // locale rather than the system one.
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }
}
