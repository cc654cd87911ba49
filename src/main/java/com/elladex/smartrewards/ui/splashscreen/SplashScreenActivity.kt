package com.elladex.smartrewards.ui.splashscreen

import android.os.Bundle
import android.provider.Settings
import android.util.Log

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.databinding.ActivitySplashScreenBinding
import com.elladex.smartrewards.ui.login.LoginActivityExternalSyntheticLambda5
import com.elladex.smartrewards.ui.login.LoginActivityLambda4
import com.elladex.smartrewards.ui.login.LoginActivityObserver9
import com.elladex.smartrewards.ui.profile.ProfileResponseObserver
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment
import com.elladex.smartrewards.util.BaseActivity
import com.google.zxing.pdf417.encoder.`Compaction$EnumUnboxingLocalUtility`

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The launcher. Start-up runs in order: version check, cover pages, policies (and the master
 * member), then the stored login type picks the page: a member's tokens are refreshed and the
 * profile read again, a guest ("device") is looked up again, and nobody goes to the login page.
 */
class SplashScreenActivity : BaseActivity() {
    companion object {
        val TAG = SplashScreenActivity::class.qualifiedName
    }

    lateinit var binding: ActivitySplashScreenBinding
    val splashViewModel: SplashViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("STANDING-PAGE", " -> " + TAG)
        binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A language never chosen is stored as the default ("en", the setter's rule), as gotoLoginPage does.
        prefHelper.myAppLanguage = prefHelper.myAppLanguage

        splashViewModel._responseError.observe(this, LoginActivityObserver9(this, 2))
        splashViewModel._responseErrorRefreshTokenB2C.observe(this, LoginActivityLambda4(this, 3))
        splashViewModel._responseErrorCMF.observe(this, LoginActivityExternalSyntheticLambda5(this, 4))

        splashViewModel.updateVersion.observe(this) {
            val data = it.resultData
            if (it.resultCode == "20000" && data.vc.isUpdate && data.vc.force && prefHelper.versionApp < data.vc.v) {
                // A forced update stops the start-up: the dialog has no "No" and cannot be cancelled.
                val updateVersionFragment = UpdateVersionFragment(data)
                updateVersionFragment.isCancelable = false
                updateVersionFragment.show(supportFragmentManager, "UpdateVersionFragment")
            } else {
                splashViewModel.requestCoverPage()
            }
        }
        splashViewModel.coverPageModel.observe(this) { splashViewModel.requestPolicies() }
        splashViewModel.policiesModel.observe(this, `Compaction$EnumUnboxingLocalUtility`)
        splashViewModel.policiesModel.observe(this) {
            splashViewModel.requestGetMasterMember()
            when (prefHelper.loginType) {
                "" -> gotoLoginPage()
                "device" -> splashViewModel.requestGetGuest(
                    Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: "")
                else -> splashViewModel.requestRefreshTokenB2c(prefHelper.refreshTokenB2c)
            }
        }
        // Stores the new tokens and reads the member's profile into cmfCustomer.
        splashViewModel.refreshTokenB2cModel.observe(this, ProfileResponseObserver(this, 1))
        splashViewModel.cmfCustomer.observe(this) {
            if (it.resultCode == "20000" && !it.resultData.isNullOrEmpty()) {
                MyApplication.saveCMFCustomerModel(it)
                MyApplication.accessToken = prefHelper.b2cAccessToken
                gotoMainPage()
            } else {
                gotoLoginPage()
            }
        }
        splashViewModel.userGuest.observe(this) {
            if (it.resultCode == "20000" && it.resultData.isNotEmpty()) {
                val guest = it.resultData.last()
                val userModel = UserModel()
                userModel.userType = guest.userType
                userModel.userId = guest.userId
                userModel.customerId = guest.customerId
                userModel.enterpriseId = guest.enterpriseId
                MyApplication.userModel = userModel
                gotoMainPage()
            } else {
                gotoLoginPage()
            }
        }
        splashViewModel.requestGetVersion()
    }
}
