/*
 * Reacts to LiveData emissions for three different screens, picking the branch by classId and
 * casting both the emitted value and target to the types that branch expects, so a mismatched pair
 * throws ClassCastException. Branch 0 takes a token response on LoginActivity, stores the tokens
 * and user info, and starts a profile lookup whose result is written to
 * loginViewModel.cmfCustomer. Branch 1 takes the highlight list, shows or hides it, and requests
 * the history that LoginActivityObserver8 branch 1 renders. Any other classId handles an address
 * update on ProfileFragment and then reloads the profile.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.B2CUserInfoModel
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.data.model.UpdateAddressModel
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.ui.profile.ProfileFragmentUpdateAddressListener1
import com.elladex.smartrewards.ui.profile.ProfileFragmentUpdateAddressListener2
import com.elladex.smartrewards.util.AlertDialogType1
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoginActivityObserver7 (private val target: Any, private val classId: Int) : Observer<Any>  {
    override fun onChanged(t: Any) {
        when (classId) {
            0 -> {
                val response = t as GetTokenB2cModel
                target as LoginActivity
                // The tokens are stored only when resultCode is exactly "20000"; any other code
                // goes to the error dialog.
                if (response.resultCode == "20000") {
                    val xAuthenType = response.resultData.tokenAut.type
                    var xAuthenValue = response.resultData.userInfo.email
                    val accessToken = response.resultData.accessToken
                    val refreshToken = response.resultData.refreshToken
                    MyApplication.XAuthenType = xAuthenType
                    MyApplication.accessToken = accessToken
                    target.prefHelper.b2cAccessToken = accessToken
                    target.prefHelper.refreshTokenB2c = refreshToken

                    // Picks the value sent as the authentication value: email, else the user id
                    // when email is empty.
                    if(xAuthenValue.isEmpty()) {
                        xAuthenValue = response.resultData.userInfo.id
                    }

                    target.tokenB2cModel = response.resultData
                    // tokenB2cModel was just set from the same response, so this compares the same
                    // type as xAuthenType; for "msisdn" the publicId replaces whatever email or id
                    // was chosen above. Example: email "", type "msisdn", so id is chosen and then
                    // publicId overrides it.
                    if(target.tokenB2cModel.tokenAut.type == "msisdn") {
                        xAuthenValue = target.tokenB2cModel.userInfo.publicId
                    }

                    // Serialises a fresh B2CUserInfoModel holding only email, id, name and
                    // picture; this goes through MyApplication.prefHelper, while the tokens above
                    // go through target.prefHelper.
                    val jsonB2CUserInfo = Gson().toJson(
                        B2CUserInfoModel(
                            target.tokenB2cModel.userInfo.email,
                            target.tokenB2cModel.userInfo.id,
                            target.tokenB2cModel.userInfo.name,
                            target.tokenB2cModel.userInfo.picture
                        ), B2CUserInfoModel::class.java)
                    MyApplication.prefHelper.jsonB2cUserInfo = jsonB2CUserInfo

                    val loginViewModel = target.loginViewModel
                    // Runs the lookup on the io scheduler and delivers on the main thread, which
                    // LiveData.value assignment requires; errors go to handleError instead of the
                    // dialog below.
                    loginViewModel.beSmartLaoTleUseCase.requestGetProfileByUserId(
                        MyApplication.getHeaderMap2(xAuthenType, accessToken),
                        xAuthenType,
                        xAuthenValue
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ loginViewModel.cmfCustomer.value = it }, { loginViewModel.handleError(it) })
                } else {
                    // Example: code "40100" produces the text "resultCode40100", with no
                    // separator.
                    target.showDialogError("resultCode"+ response.resultCode)
                }
            }
            1 -> {
                // Because of type erasure only the List type is checked at runtime; a wrong
                // element type fails later, when elements are read.
                @Suppress("UNCHECKED_CAST")
                val response = t as List<ApiPrivilegesModel.ResultData>
                target as HighlightsListActivity
                // Stored before the history request because LoginActivityObserver8 branch 1 reads
                // this list back to build the adapter.
                target.privilegesHighlight = response
                target.mViewModel.loadingState(false)
                if(target.privilegesHighlight.isNotEmpty()) {//set visible listview highlight product
                    target.binding.layoutHighlightBlank.visibility = View.GONE
                    target.binding.recyclerviewHighlights.visibility = View.VISIBLE
                    // History is only requested for a non-empty list, so with an empty list no
                    // adapter is ever built.
                    target.mViewModel.requestPrivilegesHistoryDynamic(MyApplication.userModel.customerId)
                }else{
                    target.binding.layoutHighlightBlank.visibility = View.VISIBLE
                    target.binding.recyclerviewHighlights.visibility = View.GONE
                }
            }
            else -> {
                // Reached for every classId other than 0 and 1.
                val response = t as UpdateAddressModel
                target as ProfileFragment
                Log.e(ProfileFragment.TAG, "onCreateObserver: requestUpdateAddress -> ${response.resultCode}")
                // Only code "20000" shows a dialog; other codes are logged and nothing else is
                // shown.
                if(response.resultCode == "20000"){
                    // pageIndicator is read from the companion object, so its value is shared by
                    // all ProfileFragment instances.
                    if(ProfileFragment.pageIndicator == "register"){
                        val header = target.getString(R.string.profile_dialog_register_success_header)
                        val detail = target.getString(R.string.profile_dialog_register_success_detail)
                        val alertDialog = AlertDialogType1(header, detail, true)
                        alertDialog.listener = ProfileFragmentUpdateAddressListener1(target)
                        alertDialog.show(target.childFragmentManager, "TAG")
                    }else{
                        val header = target.getString(R.string.profile_dialog_update_success_header)
                        val alertDialog = AlertDialogType1(header, "", true)
                        alertDialog.listener = ProfileFragmentUpdateAddressListener2(target)
                        alertDialog.show(target.childFragmentManager, "TAG")
                    }
                }

                // Runs whatever the resultCode was, so the profile is refreshed after failed
                // updates too.
                target.mViewModel.requestGetProfileByCustomerID(MyApplication.accessToken, MyApplication.XAuthenType, MyApplication.userModel.customerId)
                return
            }
        }
    }

}
