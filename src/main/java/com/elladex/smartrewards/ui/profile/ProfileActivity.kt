/*
 * Hosts the profile screen. It reads FLAG_FROM and USER_INFO from the launching intent and hands
 * both to a ProfileFragment placed in maincontain. Context and resources pass through a
 * localization delegate from attachBaseContext onward. Back navigation sets the result returned to
 * the caller: when FLAG_FROM is register, the screen closes as cancelled; at the root fragment, it
 * closes with OK and isProfileUpdate set to true.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import android.view.View
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.databinding.ActivityProfileBinding
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileActivity : BaseActivity(),OnLocaleChangedListener{
    companion object{
        private val TAG: String? = ProfileActivity::class.qualifiedName
    }
    lateinit var binding:ActivityProfileBinding
    private val viewModel by lazy {
        getViewModel<ProfileViewModel>()
    }
    //localization
    private val localizationDelegate = LocalizationActivityDelegate(this)
    override fun attachBaseContext(newBase: Context) {
        // The locale configuration must be applied before super.attachBaseContext so that the base
        // context uses it.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }
    var flagFrom = ""
    lateinit var tokenB2cModel:GetTokenB2cModel.ResultData
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }
    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("STANDING-PAGE", " -> " + TAG)
        binding = ActivityProfileBinding.inflate(layoutInflater)

        // The listener is registered before localizationDelegate.onCreate runs.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()

        setContentView(binding.root)
        // The string template turns a missing extra into the text "null", so flagFrom is never
        // empty after this line.
        flagFrom = "${intent.getStringExtra("FLAG_FROM")}"
        // A missing parcel falls back to an empty ResultData, so the lateinit field is always
        // initialized.
        tokenB2cModel = intent.getParcelableExtra<GetTokenB2cModel.ResultData>("USER_INFO").let {
            if(it == null){
                GetTokenB2cModel.ResultData()
            }else{
                it
            }
        }

        // After recreation the fragment manager restores the existing fragment, so one is only
        // added on a fresh start to avoid duplicates.
        if (savedInstanceState == null) {
            val fragment = ProfileFragment()
            fragment.arguments = Bundle().apply {
                putString("FLAG_FROM", flagFrom)
                putParcelable("USER_INFO", tokenB2cModel)
            }
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.maincontain, fragment)
                .commit()
        }
        // The header back button uses the same result logic as the system back button.
        binding?.layoutTitleHeader?.btnBackHeader?.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
    }

    override fun onBeforeLocaleChanged() {}

    override fun onAfterLocaleChanged() {}

    override fun onBackPressed() {
        Log.e(TAG,"onBackPressed: isProfileUpdate")
        // This check runs first, so a screen opened from register never reports isProfileUpdate.
        if(flagFrom == "register") {
            setResult(RESULT_CANCELED)
            finish()
            return
        }

        // With 0 or 1 back-stack entries the activity finishes with OK; with 2 or more, the
        // default behaviour pops the top fragment.
        if(supportFragmentManager.backStackEntryCount<=1){
            val intent = Intent()
            intent.putExtra("isProfileUpdate",true)
            this.setResult(RESULT_OK,intent)
            finish()
        }else {
            super.onBackPressed()
        }
    }
}
