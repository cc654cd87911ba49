/*
 * Routes two kinds of LiveData results by classId. For 0 it reads a guest lookup on
 * BeginProfileFragment: with a "20000" result and no guest it asks for one to be created for the
 * device, and with guests it signs in as the last one and opens MainActivity. Any other classId
 * reads a version check on HighlightsListFragment and may show a non-cancelable
 * UpdateVersionFragment, guarded by the shared MyApplication.isCheckUpdate flag.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.MainActivityExternalSyntheticLambda15
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.ui.highlights.HighlightsListFragment
import com.elladex.smartrewards.ui.login.LoginViewModelLambda3
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BeginProfileGuestObserver(private val first: Fragment,
                                private val classId: Int) : Observer<Any> {

    override fun onChanged(value: Any?) {
        when (classId) {
            0 -> {
                val outerClassView = first as BeginProfileFragment
                val t = value as GetGuestModel
                if (t.resultCode == "20000") {
                    if (t.resultData.isEmpty()) {
                        if (outerClassView.deviceId.isNotEmpty()) {
                            // No guest yet for this device: create one
                            val mViewModel = outerClassView.mViewModel
                            // The create request runs on the io scheduler and its result is
                            // delivered on the main thread; success goes to
                            // MainActivityExternalSyntheticLambda15 and errors go to
                            // LoginViewModelLambda3, both built around the same view model.
                            mViewModel.beSmartLaoTleUseCase.requestCreateGuest(outerClassView.deviceId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(MainActivityExternalSyntheticLambda15(mViewModel, 2), LoginViewModelLambda3(mViewModel, 1))
                                .isDisposed
                        } else {
                            outerClassView.showDialogError("can not verify deviceId.")
                        }
                    } else {
                        // Only the final entry in list order is used when several are returned;
                        // the isEmpty check above keeps last() from throwing
                        // NoSuchElementException.
                        val lastList = t.resultData.last()
                        val loginUserModel = UserModel()
                        loginUserModel.userType = lastList.userType
                        loginUserModel.userId = lastList.userId
                        loginUserModel.customerId = lastList.customerId
                        loginUserModel.enterpriseId = lastList.enterpriseId
                        // Type, user id and customer id are saved to preferences and the model is
                        // set on MyApplication before MainActivity starts; enterpriseId is kept
                        // only in the in-memory model.
                        outerClassView.prefHelper.loginType = loginUserModel.userType
                        outerClassView.prefHelper.setUserId(loginUserModel.userId)
                        outerClassView.prefHelper.customerId = loginUserModel.customerId
                        MyApplication.userModel = loginUserModel
                        outerClassView.startActivity(
                            Intent(
                                outerClassView.activity,
                                MainActivity::class.java
                            )
                        )
                    }
                } else {
                    // The code is appended with no separator, so a result code of "40100" is shown
                    // as "resultCode40100".
                    outerClassView.showDialogError("resultCode" + t.resultCode)
                }
            }
            else -> {
                val outerClassView = this.first as HighlightsListFragment
                val t = value as GetVersionModel
                if (t.resultCode == "20000") {
                    val data = t.resultData
                    // A prompt needs both the server's isUpdate flag and a stored versionApp
                    // ordering below vc.v; a result code other than "20000" shows nothing.
                    if (data.vc.isUpdate && outerClassView.preferenceHelper.versionApp < data.vc.v){
                        if (!MyApplication.isCheckUpdate) {
                            MyApplication.isCheckUpdate = true
                            val checkVersionFragment = UpdateVersionFragment(data)
                            checkVersionFragment.show(
                                outerClassView.requireActivity().supportFragmentManager,
                                "UpdateVersionFragment"
                            )
                            checkVersionFragment.isCancelable = false
                        }
                    }
                }
            }
        }
    }
}
