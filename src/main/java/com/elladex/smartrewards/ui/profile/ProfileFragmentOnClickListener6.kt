/*
 * Handles clicks for several screens through one listener class, where classId picks the behavior
 * and target is cast to the matching fragment. Case 0 builds a profile update request from the
 * profile form and the current image choice. It sends that request through the view model's use
 * case on an IO thread and hands the success or error back on the main thread. Case 1 expands or
 * collapses the terms card in settings with an animation. Any other id returns an OK result to the
 * host activity and closes it.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.RequestUpdateProfileBody
import com.elladex.smartrewards.ui.setting.SettingFragment
import com.elladex.smartrewards.util.RegisterSuccessFragment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * target must match classId: 0 needs a ProfileFragment, 1 a SettingFragment, and any other value a
 * RegisterSuccessFragment. A mismatch throws ClassCastException at the cast.
 */
class ProfileFragmentOnClickListener6(private val target: Fragment, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    when (classId) {
      0 -> {

          val body: RequestUpdateProfileBody
          val fragment = target as ProfileFragment
          val addressInfo = fragment.getAddressInfo()
          // The single address entry reuses the id of the first stored address of the user model,
          // so an empty address collection makes this index throw.
          val list = listOf(
              RequestUpdateProfileBody.Address(
                  MyApplication.userModel.address[0].addressId,
                  "", addressInfo, "", 112
              )
          )
          // A newly picked image decides the image fields by uploadImageType: "social" sends an
          // empty URL, and "photoLibrary" sends the uploaded imageUrlResponse. Without a new
          // image, the stored default source and URL are sent instead.
          if (fragment.isChangeImage) {
              if (fragment.uploadImageType == "social") {

                  body = RequestUpdateProfileBody(
                      MyApplication.userModel.customerId, fragment._binding!!.edtProfileName.text.toString(),
                      fragment._binding!!.edtProfileSurname.text.toString(),
                      fragment._binding!!.edtProfileMobileNumber.text.toString(),
                      fragment._binding!!.edtProfileEmail.text.toString(),
                      fragment.bodyGender, fragment.birthDayFullDigit, list, "social", ""
                  )

              } else if (fragment.uploadImageType == "photoLibrary") {

                  body = RequestUpdateProfileBody(
                      MyApplication.userModel.customerId, fragment._binding!!.edtProfileName.text.toString(),
                      fragment._binding!!.edtProfileSurname.text.toString(),
                      fragment._binding!!.edtProfileMobileNumber.text.toString(),
                      fragment._binding!!.edtProfileEmail.text.toString(),
                      fragment.bodyGender, fragment.birthDayFullDigit, list, "photoLibrary", fragment.imageUrlResponse
                  )

              } else {
                  // An unrecognised upload type falls back to the no-argument body, which carries
                  // none of the form fields read above.
                  body = RequestUpdateProfileBody()
              }
          } else {
              // With no image change, a default source of "social" still sends an empty URL. Any
              // other source is passed through together with its default URL.
              if (fragment.profileImageSrcDefault == "social") {

                  body = RequestUpdateProfileBody(
                      MyApplication.userModel.customerId, fragment._binding!!.edtProfileName.text.toString(),
                      fragment._binding!!.edtProfileSurname.text.toString(),
                      fragment._binding!!.edtProfileMobileNumber.text.toString(),
                      fragment._binding!!.edtProfileEmail.text.toString(),
                      fragment.bodyGender, fragment.birthDayFullDigit, list, "social", ""
                  )

              } else {

                  body = RequestUpdateProfileBody(
                      MyApplication.userModel.customerId, fragment._binding!!.edtProfileName.text.toString(),
                      fragment._binding!!.edtProfileSurname.text.toString(),
                      fragment._binding!!.edtProfileMobileNumber.text.toString(),
                      fragment._binding!!.edtProfileEmail.text.toString(),
                      fragment.bodyGender, fragment.birthDayFullDigit, list, fragment.profileImageSrcDefault, fragment.profileImageUrlDefault
                  )
              }
          }
          Log.e(ProfileFragment.TAG, "setButtonNext: RequestUpdateProfileBody -> $body")

          val mViewModel = fragment.mViewModel
          val b2cAccessToken = MyApplication.prefHelper.b2cAccessToken
          val loginType = MyApplication.prefHelper.loginType
          // The header map is built from the stored login type and B2C access token. The request
          // runs on Schedulers.io and is observed on the main thread, so both consumers can update
          // UI-bound view model state.
          val disposable = mViewModel.beSmartLaoTleUseCase.requestUpdateProfile(
              MyApplication.getHeaderMap2(loginType, b2cAccessToken), body)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(ProfileViewModelUpdateProfileConsumer(mViewModel),
                  ProfileViewModelUpdateProfileErrorConsumer(mViewModel))
          disposable.isDisposed

      }
      1 -> {
          val fragment = target as SettingFragment
          // GONE switches to VISIBLE with the open icon. VISIBLE or INVISIBLE switches to GONE
          // with the close icon.
          if (fragment._binding!!.cardViewTerms.visibility == View.GONE) {
              // beginDelayedTransition must run before the visibility change so that
              // AutoTransition animates it. Called afterwards, the card would jump without
              // animation.
              TransitionManager.beginDelayedTransition(fragment._binding!!.cardViewTerms, AutoTransition())
              fragment._binding!!.cardViewTerms.visibility = View.VISIBLE
              fragment._binding!!.expandBtn.setImageResource(R.drawable.ic_expand_open)
          } else {
              TransitionManager.beginDelayedTransition(fragment._binding!!.cardViewTerms, AutoTransition())
              fragment._binding!!.cardViewTerms.visibility = View.GONE
              fragment._binding!!.expandBtn.setImageResource(R.drawable.ic_expand_close)
          }
      }
      else -> {
          // The cast value is the fragment itself. Its host is reached through activity?, so a
          // detached fragment sets no result and finishes nothing.
          val activity = target as RegisterSuccessFragment
          if ("112" != "") {
              val resultIntent = Intent()
              // The caller receives the string "112" under the "result" extra.
              resultIntent.putExtra("result", "112")
              activity.activity?.setResult(Activity.RESULT_OK, resultIntent)
          } else {
              val resultIntent = Intent()
              activity.activity?.setResult(Activity.RESULT_CANCELED, resultIntent)
          }
          // finish runs after setResult so that the launching screen receives the result set
          // above.
          activity.activity?.finish()
      }
    }
    }
}
