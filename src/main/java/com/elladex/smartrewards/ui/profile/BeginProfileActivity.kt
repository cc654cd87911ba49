/*
 * Hosts the profile start screen. It applies the chosen locale through a localization delegate,
 * reads the FLAG_FROM and USER_INFO extras, and places a BeginProfileFragment carrying them into
 * the main container. Back navigation depends on the flag: a "registered" origin opens
 * MainActivity and finishes. Otherwise the activity either pops its fragment back stack or
 * finishes with an isProfileUpdate result. The header back button goes through the same back
 * handling.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.databinding.ActivityProfileBinding
import com.elladex.smartrewards.ui.home.HomeViewModel
import com.elladex.smartrewards.util.BaseActivity

import org.koin.androidx.viewmodel.ext.android.getViewModel

class BeginProfileActivity : BaseActivity(), OnLocaleChangedListener {

    private val homeViewModel by lazy { getViewModel<HomeViewModel>() }

    companion object {
        private val TAG = BeginProfileActivity::class.qualifiedName
    }

    private val localizationDelegate = LocalizationActivityDelegate(this)
    /**
     * The locale override is applied before the base context is attached, so resources resolve
     * with the delegate's configuration.
     */
    override fun attachBaseContext(newBase: Context) {
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context? {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    override fun onAfterLocaleChanged() {}

    override fun onBeforeLocaleChanged() {}

    private lateinit var binding: ActivityProfileBinding
    private var flagFrom: String = ""
    private lateinit var tokenB2cModel: GetTokenB2cModel.ResultData

    override fun onBackPressed() {
        Log.e(TAG, "onBackPressed: isProfileUpdate")
        // A registration origin goes on to MainActivity with a fade instead of returning to the
        // caller, and passes the same flag along.
        if (flagFrom == "registered") {
            val mainPageIntent = Intent(this, MainActivity::class.java)
            mainPageIntent.putExtra("FLAG_FROM", "registered")
            startActivity(mainPageIntent)
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            finish()
            return
        }
        // With one or no back stack entries there is nothing left to pop. The activity finishes
        // and reports isProfileUpdate = true with RESULT_OK to its caller.
        if (supportFragmentManager.backStackEntryCount <= 1) {
            val returnIntent = Intent()
            returnIntent.putExtra("isProfileUpdate", true)
            setResult(RESULT_OK, returnIntent)
            finish()
        } else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("STANDING-PAGE", " -> $TAG")
        binding = ActivityProfileBinding.inflate(layoutInflater)
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        setContentView(binding.rootView)

        // If the extra is missing, interpolation yields the text "null", not an empty string, so
        // such a launch takes the non-registered path in onBackPressed.
        flagFrom = "${intent.getStringExtra("FLAG_FROM")}"
        tokenB2cModel =
            intent.getParcelableExtra("USER_INFO") ?: GetTokenB2cModel.ResultData()

        // After recreation the fragment manager restores the existing fragment, so adding one only
        // on a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            val fragment = BeginProfileFragment().apply {
                arguments = Bundle().apply {
                    putString("FLAG_FROM", flagFrom)
                    putParcelable("USER_INFO", tokenB2cModel)
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.maincontain, fragment)
            transaction.commit()
        }

        binding.layoutTitleHeader.btnBackHeader.setOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
    }
}
