/*
 * One Observer class serves four screens. It picks the body by classId and casts both target and
 * the emitted value to match, so a mismatched pairing fails at the cast. Two bodies turn a
 * ResponseError into an alert bottom sheet, and one toggles a progress bar from a
 * LoadingDataState. The last reacts to a registration result by ending the loading state and, on a
 * success code, requesting the profile.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.RegisterModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import com.elladex.smartrewards.util.BaseActivity

/**
 * Shared observer; [classId] selects which body runs on [target].
 */
class LoginActivityLambda4(@JvmField val target: Any, @JvmField val classId: Int) : Observer<Any> {

    override fun onChanged(t: Any) {
        when (classId) {
            0 -> {
                val loginActivity: BaseActivity = target as LoginActivity
                val errorModel = t as ResponseError
                Log.e(LoginActivity.TAG, "onCreateObserver: error CMF -> " + errorModel.resultCode)
                // Only resultCode 50000 combined with a nested stackTrace resultCode of 40103
                // shows the sheet with a button. Every other case, such as 50000 with a different
                // nested code, shows the buttonless sheet with false.
                if (errorModel.resultCode == "50000") {
                    if (errorModel.stackTrace.resultCode == "40103") {
                        val message = errorModel.handleErrorMessageByLang
                        loginActivity.showAlertBottomSheetWithButton(message.title, message.description)
                    } else {
                        val message2 = errorModel.handleErrorMessageByLang
                        loginActivity.showAlertBottomSheetNoButton(message2.title, message2.description, false)
                    }
                } else {
                    val message3 = errorModel.handleErrorMessageByLang
                    loginActivity.showAlertBottomSheetNoButton(message3.title, message3.description, false)
                }
            }
            1 -> {
                val activity = target as HighlightsListActivity
                val state = t as LoadingDataState
                // GONE, rather than INVISIBLE, means the bar takes no layout space while idle.
                if (state.showProgress) {
                    activity.binding.progressBar10.visibility = View.VISIBLE
                } else {
                    activity.binding.progressBar10.visibility = View.GONE
                }
            }
            2 -> {
                val fragment = target as ProfileFragment
                val it = t as RegisterModel
                // Loading is switched off before the result code is checked, so the spinner stops
                // even when registration does not return 20000.
                fragment.mViewModel.loadingState(false)
                Log.e(ProfileFragment.TAG, "onCreateObserver: requestRegister -> " + it.resultCode)
                if (it.resultCode == "20000") {
                    val mViewModel = fragment.mViewModel
                    // The profile request combines the app-wide access token and authentication
                    // type with the customerId from this registration response.
                    mViewModel.requestGetProfileByCustomerID(MyApplication.accessToken, MyApplication.XAuthenType, it.customerId)
                }
            }
            else -> {
                val splashActivity: BaseActivity = target as SplashScreenActivity
                val it2 = t as ResponseError
                Log.e(SplashScreenActivity.TAG, "onCreateObserver: error RefreshToken -> " + it2.resultCode)
                val message4 = it2.handleErrorMessageByLang
                // Unlike the login branch, the splash alert always passes true and uses the result
                // code only for logging.
                splashActivity.showAlertBottomSheetNoButton(message4.title, message4.description, true)
            }
        }
    }
}
