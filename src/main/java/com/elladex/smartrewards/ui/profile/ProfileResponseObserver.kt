/*
 * Observes a value whose type depends on classId. For classId 0 the value is read as a
 * ResponseError on the profile screen: loading is switched off, and its localized title and
 * description are shown in an alert sheet. For any other classId the value is read as a refreshed
 * B2C token on the splash screen. Both tokens are stored in preferences and then used to fetch the
 * customer's profile in the background.
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log

import androidx.lifecycle.Observer

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.RefreshTokenB2cModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.login.LoginActivityLambda0
import com.elladex.smartrewards.ui.login.LoginActivityLambda2
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import com.elladex.smartrewards.util.AlertBottomSheetDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileResponseObserver(
    private val target: Any,
    private val classId: Int
) : Observer<Any?> {
    override fun onChanged(o: Any?) {
        when(classId){
            //ProfileFragment
            0 -> {
                val profileFragment = target as ProfileFragment
                // A null or differently typed value makes this cast throw.
                val responseError = o as ResponseError
                Log.e(ProfileFragment.TAG, "onCreateObserver: responseError -> $responseError")
                profileFragment.mViewModel.loadingState(false)
                val head = responseError.handleErrorMessageByLang.title
                val body = responseError.handleErrorMessageByLang.description
                val alertBottomSheetDialog = AlertBottomSheetDialog(head, body)
                // onClickClose is left empty, so closing the sheet triggers no further work here.
                alertBottomSheetDialog.listener = object : AlertBottomSheetDialog.OnActionListener { override fun onClickClose() {} }
                Log.e(ProfileFragment.TAG, "showAlertDialog: ")
                alertBottomSheetDialog.show(profileFragment.childFragmentManager, "TAG")
            }
            //SplashScreenActivity
            else ->{
                val splashScreenActivity = target as SplashScreenActivity
                val data = o as RefreshTokenB2cModel
                splashScreenActivity.prefHelper.b2cAccessToken = data.resultData.accessToken
                splashScreenActivity.prefHelper.refreshTokenB2c = data.resultData.refreshToken
                val splashViewModel = splashScreenActivity.splashViewModel
                // The header is built from the access token just stored, so the preference writes
                // above must come first.
                val headerMap = MyApplication.getHeaderMap2(
                    splashScreenActivity.prefHelper.loginType
                ,splashScreenActivity.prefHelper.b2cAccessToken)

                // The request runs on the io scheduler and is delivered on the main thread; the
                // first lambda receives the result and the second any error.
                val disposable = splashViewModel.beSmartLaoTleUseCase
                    .requestGetProfileByCustomerID(
                        headerMap,
                        splashScreenActivity.prefHelper.customerId
                    )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        LoginActivityLambda2(splashViewModel, 3),
                        LoginActivityLambda0(splashViewModel, 4)
                    )
            }
        }
    }
}
