/*
 * Logs the user out once the AlertLogout sheet's logout is confirmed. It sends the access token to
 * the logout request in the background, resets the in-memory user and the stored preferences
 * (keeping the language), then opens LoginActivity and finishes the main screen.
 */
package com.elladex.smartrewards.ui.setting

import android.content.Intent
import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.ResultCallback
import com.elladex.smartrewards.data.model.RequestADMDLogoutBody
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.util.AlertLogout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Logs the user out when the logout is confirmed in SettingFragment's AlertLogout sheet.
 */
class SettingFragmentListener(private val settingFragment: SettingFragment) : AlertLogout.OnActionListener {
    override fun onClickLogout() {
        // The fragment must be attached to a MainActivity, or this cast throws.
        val homeActivity = settingFragment.activity as MainActivity
        val request = RequestADMDLogoutBody(access_token = MyApplication.accessToken)
        val mainViewModel = homeActivity.mainViewModel
        // The request is not awaited. The local reset below runs at once, the answer reaches
        // ResultCallback on the main thread, and errors are only printed.
        settingFragment.settingViewModel.beSmartLaoTleUseCase.requestADMDLogout(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultCallback(mainViewModel, 0), { it.printStackTrace() })
            .isDisposed
        MyApplication.userModel = UserModel()
        // keep the chosen language across the preference reset
        val myPhoneNumberLanguage = homeActivity.prefHelper.myAppLanguage
        homeActivity.prefHelper.clearPrefs()
        homeActivity.prefHelper.myAppLanguage = myPhoneNumberLanguage
        homeActivity.startActivity(Intent(homeActivity, LoginActivity::class.java))
        homeActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // Finishing removes the main screen, so Back from the login page cannot return to it.
        homeActivity.finish()
    }

    override fun onClickClose() {}
}
