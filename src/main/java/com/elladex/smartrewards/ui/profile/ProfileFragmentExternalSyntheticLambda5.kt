/*
 * Routes a click by classId among three fragments. With 0 it builds a RequestRegisterBody from
 * ProfileFragment's form and the stored sign-in model, then stores it on the fragment. It sends
 * the body through the view model's register use case on an IO thread and hands the outcome to
 * LoginViewModel callbacks on the main thread. With 1 it opens the tutorial from SettingFragment.
 * Any other value makes SuccessMessageFragment set its activity's result and finish it.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.RequestRegisterBody
import com.elladex.smartrewards.ui.login.LoginViewModelLambda4
import com.elladex.smartrewards.ui.login.LoginViewModelLambda5
import com.elladex.smartrewards.ui.setting.SettingFragment
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.elladex.smartrewards.util.SuccessMessageFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** Click handler shared by several fragments; [classId] selects which one runs. */
class ProfileFragmentExternalSyntheticLambda5(
    @JvmField val fragment: Fragment,
    @JvmField val classId: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (classId) {
            0 -> {
                val profileFragment = fragment as ProfileFragment
                profileFragment._binding!!.edtProfileBirthDay.text.toString()
                val addressList = listOf(RequestRegisterBody.Address("", profileFragment.getAddressInfo(), "", ""))
                // The account key starts as the email and falls back to the user id when the email
                // is empty. For an msisdn login it is replaced by publicId, whatever came before.
                var email = ProfileFragment.tokenB2cModel.userInfo.email
                if (email.length == 0) {
                    email = ProfileFragment.tokenB2cModel.userInfo.id
                }
                if (ProfileFragment.tokenB2cModel.tokenAut.type == "msisdn") {
                    email = ProfileFragment.tokenB2cModel.userInfo.publicId
                }
                // The picture field depends on the image source. "social" sends the sign-in
                // picture and "photoLibrary" sends the uploaded imageUrlResponse. Any other value
                // leaves body as it already was, and that body is sent.
                if (profileFragment.profileImageSrc == "social") {
                    // The two empty strings and the address's three empty fields are passed as
                    // literals. Only the address line comes from getAddressInfo.
                    profileFragment.body = RequestRegisterBody(email, ProfileFragment.tokenB2cModel.tokenAut.type, profileFragment._binding!!.edtProfileName.text.toString(), profileFragment._binding!!.edtProfileSurname.text.toString(), profileFragment._binding!!.edtProfileMobileNumber.text.toString(), profileFragment._binding!!.edtProfileEmail.text.toString(), profileFragment.bodyGender, profileFragment.birthDayFullDigit, "", "", profileFragment.profileImageSrc, ProfileFragment.tokenB2cModel.userInfo.picture, addressList)
                } else if (profileFragment.profileImageSrc == "photoLibrary") {
                    profileFragment.body = RequestRegisterBody(email, ProfileFragment.tokenB2cModel.tokenAut.type, profileFragment._binding!!.edtProfileName.text.toString(), profileFragment._binding!!.edtProfileSurname.text.toString(), profileFragment._binding!!.edtProfileMobileNumber.text.toString(), profileFragment._binding!!.edtProfileEmail.text.toString(), profileFragment.bodyGender, profileFragment.birthDayFullDigit, "", "", profileFragment.profileImageSrc, profileFragment.imageUrlResponse, addressList)
                }
                Log.e(ProfileFragment.TAG, "setButtonNext: -> " + profileFragment.body)
                Log.e(ProfileFragment.TAG, "setButtonNext: -> " + Gson().toJson(profileFragment.body))
                val mViewModel = profileFragment.mViewModel
                val requestRegisterBody = profileFragment.body
                // The loading state is switched on before subscribing, so it covers the whole
                // request.
                mViewModel.loadingState(true)
                // The headers come from MyApplication's auth type and access token. In subscribe,
                // the first callback (Lambda4, id 3) gets the result and the second (Lambda5, id
                // 2) gets any error.
                mViewModel.beSmartLaoTleUseCase.requestRegister(MyApplication.getHeaderMap2(MyApplication.XAuthenType, MyApplication.accessToken), requestRegisterBody).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(LoginViewModelLambda4(mViewModel, 3), LoginViewModelLambda5(mViewModel, 2))
            }
            1 -> {
                val settingFragment = fragment as SettingFragment
                val intent = Intent(settingFragment.context, TutorialActivity::class.java)
                // The extra EXTRA_PAGE_INDICATOR is set to "HOME". The tutorial is started without
                // expecting a result.
                intent.putExtra("EXTRA_PAGE_INDICATOR", "HOME")
                settingFragment.startActivity(intent)
            }
            else -> {
                val successMessageFragment = fragment as SuccessMessageFragment
                if ("111" != "") {
                    val intent2 = Intent()
                    intent2.putExtra("result", "111")
                    val activity = successMessageFragment.activity
                    if (activity != null) {
                        // -1 is Activity.RESULT_OK, and it is returned with the extra
                        // result="111".
                        activity.setResult(-1, intent2)
                    }
                } else {
                    val intent3 = Intent()
                    val activity2 = successMessageFragment.activity
                    if (activity2 != null) {
                        // 0 is Activity.RESULT_CANCELED, and it is returned with an empty intent.
                        activity2.setResult(0, intent3)
                    }
                }
                // Finishing happens after either result branch. A detached fragment has a null
                // activity, which skips both the result and the finish.
                val activity3 = successMessageFragment.activity
                if (activity3 != null) {
                    activity3.finish()
                }
            }
        }
    }
}
