/*
 * Reacts to LiveData emissions for several screens: login guest lookup, highlights list errors,
 * coupon redemption results, profile loading and splash-screen errors. Each instance pairs one
 * screen object with an integer selector, and onChanged casts both the target and the emitted
 * value to the types that selector expects before acting. The handlers write results into the
 * screen's fields, views, shared preferences or the MyApplication statics, and then navigate, open
 * a dialog or swap a fragment. Giving a selector a target or value of another type fails at the
 * cast with a ClassCastException.
 */
package com.elladex.smartrewards.ui.login

import android.util.Log
import android.widget.TextView

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.elladex.smartrewards.MainActivityExternalSyntheticLambda15
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.B2CUserInfoModel
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.PrivilegesUseCouponModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivityShowAlertDialogListener1
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesCouponFragment
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.ui.profile.ProfileFragmentRegisterSuccessListener
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.BaseActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Shared LiveData observer; [classId] selects which screen's handler runs against [target].
 */
class LoginActivityExternalSyntheticLambda5(
    @JvmField val target: Any,
    @JvmField val classId: Int
) : Observer<Any> {

    /**
     * Runs on whatever thread the LiveData dispatches on (the main thread for standard LiveData),
     * so the view and fragment calls below touch the UI directly.
     */
    override fun onChanged(value: Any) {
        // Selectors 0 to 3 have dedicated branches, and every other value, for example 4 or -1,
        // falls to the splash-screen error branch at the end.
        when (classId) {
            0 -> {
                val loginActivity = target as LoginActivity
                val getGuestModel = value as GetGuestModel
                // Only the exact string "20000" goes on to read resultData, and any other code
                // goes straight to the error dialog.
                if (getGuestModel.resultCode == "20000") {
                    if (getGuestModel.resultData.isEmpty()) {
                        // No guest registered for this device yet: create one
                        if (loginActivity.deviceId.length > 0) {
                            // The guest-creation request runs on the RxJava io scheduler and
                            // delivers to the main thread, and the two callbacks receive the view
                            // model to handle the result or the error.
                            val loginViewModel = loginActivity.loginViewModel
                            val deviceId = loginActivity.deviceId
                            loginViewModel.beSmartLaoTleUseCase.requestCreateGuest(deviceId)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    MainActivityExternalSyntheticLambda15(loginViewModel, 1),
                                    LoginViewModelLambda3(loginViewModel, 0)
                                )
                        } else {
                            // An empty deviceId stops here with no network call, so no guest is
                            // created.
                            loginActivity.showDialogError("can not verify deviceId.")
                        }
                    } else {
                        // When several guest records come back, only the last one in the list is
                        // used, for example the third of three.
                        val resultData = getGuestModel.resultData.last()
                        val userModel = UserModel()
                        userModel.userType = resultData.userType
                        userModel.userId = resultData.userId
                        userModel.customerId = resultData.customerId
                        userModel.enterpriseId = resultData.enterpriseId
                        // The ids are stored in preferences and in MyApplication.userModel before
                        // navigating, so the main page can read them as soon as it opens.
                        loginActivity.prefHelper.loginType = userModel.userType
                        loginActivity.prefHelper.setUserId(userModel.userId)
                        loginActivity.prefHelper.customerId = userModel.customerId
                        MyApplication.userModel = userModel
                        loginActivity.gotoMainPage()
                    }
                } else {
                    // The code is appended with no separator, so resultCode "40000" shows as
                    // "resultCode40000".
                    loginActivity.showDialogError("resultCode" + getGuestModel.resultCode)
                }
            }
            // Error path for the highlights list: the loading state is cleared first so the
            // indicator does not stay visible behind the dialog.
            1 -> {
                val highlightsListActivity = target as HighlightsListActivity
                val responseError = value as ResponseError
                Log.e(highlightsListActivity.TAG, "onCreateObserver: responseError -> " + responseError)
                highlightsListActivity.mViewModel.loadingState(false)
                val handleErrorMessageByLang = responseError.handleErrorMessageByLang
                val title = handleErrorMessageByLang.title
                val description = handleErrorMessageByLang.description
                Log.e(highlightsListActivity.TAG, "showAlertDialog: ")
                val alertDialogType1 = AlertDialogType1(title, description, true)
                // The dialog's listener comes from the privileges detail screen, so dismissing it
                // here behaves the same as on that screen.
                alertDialogType1.listener = PrivilegesDetailActivityShowAlertDialogListener1()
                alertDialogType1.show(highlightsListActivity.supportFragmentManager, highlightsListActivity.TAG)
            }
            // Handles the result of using a coupon on the redemption-complete screen.
            2 -> {
                val redemptionCompleteActivity = target as RedemptionCompleteActivity
                val privilegesUseCouponModel = value as PrivilegesUseCouponModel
                if (privilegesUseCouponModel.resultCode == "20000") {
                    Log.i(redemptionCompleteActivity.TAG, "--- RedemptionComplete Success")
                    // Both the history object and the string flag isUseCoupon ("1" on this path,
                    // "0" on the other) record the outcome for the rest of the activity.
                    redemptionCompleteActivity.historyObj.status = redemptionCompleteActivity.PRIVILEGE_USED
                    redemptionCompleteActivity.isUseCoupon = "1"
                    // couponUseTime is handed to convertDate as a yyyyMMddHHmmss string followed
                    // by an RFC 822 zone offset, such as "20240101093000+0700".
                    val convertDate = redemptionCompleteActivity.convertDate(privilegesUseCouponModel.couponUseTime, "yyyyMMddHHmmssZ")
                    redemptionCompleteActivity.binding.tvPrivilegesRedeemCompleteDate.setText(convertDate)
                    val supportFragmentManager: FragmentManager = redemptionCompleteActivity.supportFragmentManager
                    val backStackRecord = supportFragmentManager.beginTransaction()
                    // commitNow runs the replace at once instead of queueing it and adds nothing
                    // to the back stack, so Back does not bring back the previous content of
                    // layout_redemption.
                    backStackRecord.replace(R.id.layout_redemption, PrivilegesCouponFragment.newInstance(redemptionCompleteActivity.redeemCode))
                    backStackRecord.commitNow()
                } else {
                    // On any code other than "20000" the coupon view is left untouched and only
                    // the error dialog appears.
                    redemptionCompleteActivity.isUseCoupon = "0"
                    val errorTitle = privilegesUseCouponModel.handleErrorMessageByLang.title
                    val errorDescription = privilegesUseCouponModel.handleErrorMessageByLang.description
                    val alertDialogType1 = AlertDialogType1(errorTitle, errorDescription, true)
                    alertDialogType1.listener = PrivilegesDetailActivityShowAlertDialogListener1()
                    alertDialogType1.show(redemptionCompleteActivity.supportFragmentManager, "PrivilegesDetailActivity")
                }
            }
            // Fills the profile form from the customer lookup, or sends the user back to login
            // when there is nothing to show.
            3 -> {
                val profileFragment = target as ProfileFragment
                val customerModel = value as CMFCustomerModel
                val tag = ProfileFragment.TAG
                Log.e(tag, "onCreateObserver: requestGetProfileByCustomerID -> " + customerModel.resultCode)
                profileFragment.mViewModel.loadingState(false)
                // A code other than "20000", a null list and an empty list all end the same way:
                // login is opened and nothing is saved.
                if (customerModel.resultCode != "20000") {
                    profileFragment.gotoLoginPage()
                } else if (customerModel.resultData == null || customerModel.resultData.isEmpty()) {
                    profileFragment.gotoLoginPage()
                } else {
                    // The whole response is saved in MyApplication before any view is filled.
                    MyApplication.saveCMFCustomerModel(customerModel)
                    val resultDataList: List<CMFCustomerModel.ResultData> = customerModel.resultData
                    val profileImageUrl: String
                    // When profileImageSrc contains "photoLibrary", the image URL stored on
                    // userModel is used; otherwise the URL comes from the picture of the cached
                    // B2C user info.
                    if (MyApplication.userModel.profileImageSrc.contains("photoLibrary")) {
                        profileImageUrl = MyApplication.userModel.profileImageUrl
                    } else {
                        val b2CUserInfoModel: B2CUserInfoModel? = MyApplication.b2cUserInfo
                        // A missing B2C user info or a null picture both give an empty string,
                        // which skips the image load below.
                        profileImageUrl = b2CUserInfoModel?.picture?.toString() ?: ""
                    }
                    profileFragment.profileImageUrlDefault = profileImageUrl
                    if (profileImageUrl.length != 0) {
                        // The image is scaled to 200 by 200 and centre-cropped, and the default
                        // profile drawable shows while it loads and if it fails.
                        Glide.with(profileFragment).load(profileFragment.profileImageUrlDefault).placeholder(R.drawable.ic_profile_pic).override(200, 200).centerCrop().error(R.drawable.ic_profile_pic).into(profileFragment._binding!!.layoutHeaderWithBack.imageProfile)
                    }
                    profileFragment.profileImageSrcDefault = MyApplication.userModel.profileImageSrc
                    // Only the first customer record fills the form; any others are ignored.
                    val customerData = resultDataList[0]
                    Log.e(tag, "setView: " + customerData)
                    profileFragment._binding!!.edtProfileName.setText(customerData.firstName)
                    profileFragment._binding!!.edtProfileSurname.setText(customerData.lastName)
                    profileFragment._binding!!.edtProfileEmail.setText(customerData.emailAddress)
                    profileFragment._binding!!.edtProfileMobileNumber.setText(customerData.mobile)
                    // The raw birthdate string is kept as birthDayFullDigit, and only the copy in
                    // the text view is reformatted.
                    profileFragment.birthDayFullDigit = customerData.birthdate
                    val edtProfileBirthDay: TextView = profileFragment._binding!!.edtProfileBirthDay
                    val birthdate = customerData.birthdate
                    val birthDayText: String
                    if (birthdate == "") {
                        birthDayText = ""
                    } else {
                        // The first 14 characters are read as yyyyMMddHHmmss, so the string is
                        // expected to have at least that many. For example, "19900115000000+0700"
                        // becomes "19900115000000", which is shown as "15/01/1990".
                        val substring = birthdate.subSequence(0, 14).toString()
                        Log.e(tag, "convertDateToSetText: " + substring)
                        // Both formats use the device's default locale and time zone, and because
                        // the time is dropped on output, the day shown matches the day in the
                        // input.
                        val date: Date = SimpleDateFormat("yyyyMMddHHmmss").parse(substring)
                        birthDayText = SimpleDateFormat("dd/MM/yyyy").format(date)
                        Log.e(tag, "convertDateToSetText: " + birthDayText)
                    }
                    edtProfileBirthDay.setText(birthDayText)
                    // isGender is true for any non-empty value, including values that match
                    // neither "female" nor "male".
                    profileFragment.isGender = customerData.gender != ""
                    val gender = customerData.gender
                    // performClick runs each button's click listener, so the selection goes
                    // through the same path as a user tap; any other value selects the label
                    // button.
                    when (gender) {
                        "female" -> profileFragment._binding!!.buttonGenderFemale.performClick()
                        "male" -> profileFragment._binding!!.buttonGenderMale.performClick()
                        else -> profileFragment._binding!!.buttonGenderLabel.performClick()
                    }
                    // Only the first address entry is read, and it is assumed to be present.
                    val addressInfo = customerData.address!![0].addressInfo
                    Log.e(tag, "setView: address-> " + addressInfo)
                    // Address is stored as "street==..|village==..|district==..|city==..|province==.."
                    val addressList = addressInfo.replace("street==", "").replace("village==", "").replace("district==", "").replace("city==", "").replace("province==", "").split("|").map { it.trim() }
                    for (address in addressList) {
                        println("Values -> " + address)
                        Log.e(ProfileFragment.TAG, "setView: addressAry -> " + address)
                    }
                    // The five fields are filled by position, so the parts must come in the order
                    // street, village, district, city, province.
                    profileFragment._binding!!.edtProfileAddressStreet.setText(addressList[0])
                    profileFragment._binding!!.edtProfileAddressVillage.setText(addressList[1])
                    profileFragment._binding!!.edtProfileAddressDistrict.setText(addressList[2])
                    profileFragment._binding!!.edtProfileAddressCity.setText(addressList[3])
                    profileFragment._binding!!.edtProfileAddressProvince.setText(addressList[4])
                    profileFragment._binding!!.edtProfileMobileNumber.setText(customerData.mobile)
                    // The register-success dialog appears only when pageIndicator equals
                    // "register", after the form has been filled.
                    if (ProfileFragment.pageIndicator == "register") {
                        val string = profileFragment.getString(R.string.profile_dialog_register_success_header)
                        val string2 = profileFragment.getString(R.string.profile_dialog_register_success_detail)
                        val profileFragmentRegisterSuccessListener = ProfileFragmentRegisterSuccessListener(profileFragment)
                        val alertDialogType1 = AlertDialogType1(string, string2, true)
                        alertDialogType1.listener = profileFragmentRegisterSuccessListener
                        // Shown with the fragment's childFragmentManager, so the dialog is tied to
                        // the fragment's lifecycle rather than to the activity's.
                        alertDialogType1.show(profileFragment.childFragmentManager, "TAG")
                    }
                }
            }
            else -> {
                // The target is held as a BaseActivity, so only the bottom-sheet helpers are used
                // on it.
                val splashScreenActivity: BaseActivity = target as SplashScreenActivity
                val responseError = value as ResponseError
                Log.e(SplashScreenActivity.TAG, "onCreateObserver: error CMF -> " + responseError.resultCode)
                // Only outer code "50000" together with nested code "40103" gets a bottom sheet
                // with a button, and every other combination gets the version without a button.
                if (responseError.resultCode == "50000") {
                    if (responseError.stackTrace.resultCode == "40103") {
                        val handleErrorMessageByLang = responseError.handleErrorMessageByLang
                        splashScreenActivity.showAlertBottomSheetWithButton(handleErrorMessageByLang.title, handleErrorMessageByLang.description)
                    } else {
                        val handleErrorMessageByLang = responseError.handleErrorMessageByLang
                        splashScreenActivity.showAlertBottomSheetNoButton(handleErrorMessageByLang.title, handleErrorMessageByLang.description, false)
                    }
                } else {
                    val handleErrorMessageByLang = responseError.handleErrorMessageByLang
                    splashScreenActivity.showAlertBottomSheetNoButton(handleErrorMessageByLang.title, handleErrorMessageByLang.description, false)
                }
            }
        }
    }
}
