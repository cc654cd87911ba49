/*
 * Shows ResponseError messages on three screens, choosing the branch by classId and casting target
 * accordingly. Every branch takes its title and description from handleErrorMessageByLang. The
 * login branch also clears the login loading state. The profile branch picks a bottom sheet
 * variant by the nested error codes.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log
import androidx.lifecycle.Observer
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import com.elladex.smartrewards.util.AlertBottomSheetDialog

class LoginActivityObserver9 (private val target: Any, private val classId: Int) : Observer<Any>  {
    override fun onChanged(t: Any) {
        when (classId) {
            0 -> {
                val response = t as ResponseError
                target as LoginActivity
                Log.e(LoginActivity.TAG, "onCreateObserver: responseError -> $response")
                // Clears the loading state before the dialog opens, so the login progress
                // indicator does not stay up behind it.
                target.loginViewModel._loadingDataState.value = LoadingDataState(false)
                response.handleErrorMessageByLang.let { resultData ->
                    Log.e(LoginActivity.TAG, "showAlertDialog: ")
                    val alertDialog = AlertBottomSheetDialog(resultData.title, resultData.description)
                    // The close callback is empty, so closing only dismisses the sheet.
                    alertDialog.listener = object : AlertBottomSheetDialog.OnActionListener { override fun onClickClose() {} }
                    alertDialog.show(target.supportFragmentManager, "TAG")
                }
            }
            1 -> {
                val response = t as ResponseError
                target as ProfileFragment
                Log.e(ProfileFragment.TAG, "onCreateObserver: error CMF -> ${response.resultCode}")
                if(response.resultCode == "50000") {
                    // Only the pair of outer "50000" and inner "40103" gets the variant with a
                    // button; every other combination falls to the no-button sheet.
                    if (response.stackTrace.resultCode == "40103") {
                        response.handleErrorMessageByLang.let {
                            (target.activity as ProfileActivity).showAlertBottomSheetWithButton(it.title, it.description)
                        }
                    } else {
                        response.handleErrorMessageByLang.let {
                            (target.activity as ProfileActivity).showAlertBottomSheetNoButton(it.title, it.description,false)
                        }
                    }
                } else {
                    response.handleErrorMessageByLang.let {
                        (target.activity as ProfileActivity).showAlertBottomSheetNoButton(it.title, it.description,false)
                    }
                }
            }
            else -> {
                // Reached for every classId other than 0 and 1.
                val response = t as ResponseError
                target as SplashScreenActivity
                Log.e(SplashScreenActivity.TAG, "onCreateObserver: error common -> ${response.resultCode}")
                response.handleErrorMessageByLang.let {
                    target.showAlertBottomSheetNoButton(it.title, it.description, false)
                }
                return
            }
        }
    }

}
