/*
 * Shows a three-way language picker and routes this activity's context, resources and
 * configuration through a LocalizationActivityDelegate so that text follows the saved locale.
 * onCreate reads the caller's FLAG_FROM and USER_INFO extras, keeps the tapped code in chooseLang,
 * and restyles the options through setImgLanguage and setEnableButtonNext; the Next listener then
 * acts on that choice. When the delegate reports a locale change, the highlight is redrawn from
 * the stored preference. Results flow back to the caller: Back returns RESULT_CANCELED, and the
 * result of a launched ProfileOTPActivity is passed straight through before this activity
 * finishes.
 */
package com.elladex.smartrewards.ui.language

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.Log

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetTokenB2cModel.ResultData
import com.elladex.smartrewards.databinding.ActivityChooseLanguageBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener8
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPActivity
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.PreferenceManager

import org.koin.androidx.viewmodel.ext.android.viewModel

class ChooseLanguageActivity : AppCompatActivity(), OnLocaleChangedListener {

    companion object{
        val TAG: String = ChooseLanguageActivity::class.qualifiedName.toString()
    }

    private lateinit var binding: ActivityChooseLanguageBinding
    lateinit var tokenB2cModel: ResultData
    lateinit var prefHelper: IPreferenceHelper

    /**
     * Built at construction because attachBaseContext, which runs before onCreate, already needs
     * it.
     */
    val localizationDelegate = LocalizationActivityDelegate(this)
    /**
     * Holds the FLAG_FROM extra; only the value "setting" changes how the screen starts.
     */
    var flagFrom: String = ""
    private val mViewModel: ChooseLanguageViewModel by viewModel()
    /**
     * Language code last picked: "lo", "en" or "cn", or the app's current language in the settings
     * flow; it stays empty until then.
     */
    var chooseLang: String = ""

    override fun attachBaseContext(newBase: Context) {
        // Applies the delegate's locale to the configuration before the base context is attached,
        // so the first inflated layout already uses the chosen language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("STANDING-PAGE", " -> " + TAG)

        binding = ActivityChooseLanguageBinding.inflate(layoutInflater)
        prefHelper = PreferenceManager(this)

        // The listener is registered before delegate.onCreate so that locale-change callbacks
        // reach this activity.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        setContentView(binding.root)

        // A missing extra becomes the string "null" through toString, which falls to the else
        // branch below.
        flagFrom    = intent.getStringExtra("FLAG_FROM").toString()
        // Falls back to an empty ResultData when no USER_INFO parcel was passed, so tokenB2cModel
        // is always initialised.
        tokenB2cModel = intent.getParcelableExtra("USER_INFO") ?: ResultData()
        Log.e(TAG, "onCreate: $tokenB2cModel")
        Log.d(TAG, "--- Language MyApp :: ${MyApplication.myAppLanguage}")
        Log.d(TAG, "--- Language Pref :: ${prefHelper.myAppLanguage}")

        // From settings, the current language is preselected and Next is enabled at once;
        // otherwise Next stays disabled until a language is tapped.
        if(flagFrom == "setting"){
            chooseLang = MyApplication.myAppLanguage
            setImgLanguage(MyApplication.myAppLanguage)
            setEnableButtonNext(true)
        } else {
            setEnableButtonNext(false)
        }

        binding.buttonLangLao.setOnClickListener {
            chooseLang = "lo"
            setImgLanguage("lo")
            setEnableButtonNext(true)
        }

        binding.buttonLangEn.setOnClickListener {
            chooseLang  = "en"
            setImgLanguage("en")
            setEnableButtonNext(true)
        }

        binding.buttonLangCn.setOnClickListener {
            chooseLang  = "cn"
            setImgLanguage("cn")
            setEnableButtonNext(true)
        }

        // Saves the choice (MyApplication.myAppLanguage reads it back from preferences) and sets
        // the locale; the settings flow returns to MainActivity, any other goes on to the terms.
        binding.btnNext.setOnClickListener(ProfileFragmentOnClickListener8(this, 1))

    }

    override fun onResume() {
        super.onResume()
        // Lets the delegate check whether the locale changed while this activity was in the
        // background.
        localizationDelegate.onResume(this)
    }

    /**
     * This override and getResources hand callers the delegate's localized wrappers, so strings
     * looked up through them follow the chosen locale.
     */
    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    override fun onBeforeLocaleChanged() {
        Log.e(TAG, "onBeforeLocaleChanged: " )
    }

    override fun onAfterLocaleChanged() {
        Log.e(TAG, "onAfterLocaleChanged: " )
        // Repaints from the stored preference rather than from chooseLang, so the highlight
        // matches the locale that was actually applied.
        setImgLanguage(prefHelper.myAppLanguage)
    }

    /**
     * Toggles both the enabled state and the styling: green with white text when active, grey with
     * muted text when not.
     */
    fun setEnableButtonNext(active: Boolean) {
        if(active) {
            binding.btnNext.isEnabled = true
            binding.btnNext.setBackgroundResource(R.drawable.btn_rec_green)
            binding.btnNext.setTextColor(this.resources.getColor(R.color.white))
        } else {
            binding.btnNext.isEnabled = false
            binding.btnNext.setBackgroundResource(R.drawable.btn_disable_grey)
            binding.btnNext.setTextColor(this.resources.getColor(R.color.Black_300))
        }
    }

    override fun onBackPressed() {
        // Back always reports RESULT_CANCELED with an empty extras bundle, whatever was picked.
        val intent = Intent()
        val bundle = Bundle()
        intent.putExtras(bundle)
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    /**
     * Highlights the option for the given code and greys the other two. "th" shares the Lao
     * styling, "" greys all three, and any other code leaves the views as they were.
     */
    fun setImgLanguage(imgNo: String) {
        when(imgNo) {
            "lo", "th" -> {
                binding.tvLangLa.setTextColor(this.resources.getColor(R.color.Primary_600))
                binding.tvLangEn.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.tvLangCn.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.buttonLangLao.setBackgroundResource(R.drawable.bg_rec_white_round_green2)
                binding.buttonLangEn.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
                binding.buttonLangCn.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
            }
            "en" -> {
                binding.tvLangLa.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.tvLangEn.setTextColor(this.resources.getColor(R.color.Primary_600))
                binding.tvLangCn.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.buttonLangLao.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
                binding.buttonLangEn.setBackgroundResource(R.drawable.bg_rec_white_round_green2)
                binding.buttonLangCn.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
            }
            "cn" -> {
                binding.tvLangLa.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.tvLangEn.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.tvLangCn.setTextColor(this.resources.getColor(R.color.Primary_600))
                binding.buttonLangLao.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
                binding.buttonLangEn.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
                binding.buttonLangCn.setBackgroundResource(R.drawable.bg_rec_white_round_green2)
            }
            "" -> {
                binding.tvLangLa.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.tvLangEn.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.tvLangCn.setTextColor(this.resources.getColor(R.color.Black_300))
                binding.buttonLangLao.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
                binding.buttonLangEn.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
                binding.buttonLangCn.setBackgroundResource(R.drawable.bg_rec_white_round_grey)
            }
        }
    }

    /**
     * Passes the user data on to ProfileOTPActivity; its outcome is handled by startForResult.
     */
    private fun gotoActivity(context: Context, resultData: ResultData) {
        val intent = Intent(context, ProfileOTPActivity::class.java)
        intent.putExtra("USER_INFO", resultData)
        startForResult.launch(intent)
    }

    /**
     * Registered as a property initializer so the launcher exists before the activity starts, as
     * the Activity Result API requires. Whatever code comes back is forwarded with its data to
     * this activity's caller and the activity finishes; the branches only log.
     */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK)
        {
            Log.e(TAG, "***** RESULT_OK --- startForResult")
        }else if (result.resultCode == RESULT_CANCELED) {
            Log.e(TAG, "***** RESULT_CANCELED --- startForResult")

        }
        setResult(result.resultCode, result.data)
        finish()
    }


}
