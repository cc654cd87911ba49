/*
 * Dispatches clicks for several screens by classId, casting the untyped target to the screen each
 * case expects. Case 0 closes the profile bottom sheet. Case 1 saves the chosen language, applies
 * it and moves on to the next screen. Case 2 switches a coupon to barcode mode. Any other id
 * returns an OK result from the profile OTP screen.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.View

import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.R
import com.elladex.smartrewards.ui.language.ChooseLanguageActivity
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesCouponFragment
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPActivity
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity

class ProfileFragmentOnClickListener8(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    when (classId) {
      0 -> {
          val activity = target as ProfileFragment
          activity.bottomSheetDialog.dismiss()
      }
      1 -> {
          val activity = target as ChooseLanguageActivity
          Log.e(ChooseLanguageActivity.TAG, "---  BUTTON NEXT CLICK :: ${activity.chooseLang}")
          Log.e(ChooseLanguageActivity.TAG, "setLanguage: language -> ${activity.chooseLang}")
          // The preference is written only for a non-null choice, so a null leaves the previously
          // saved language in place.
          if (activity.chooseLang != null) {
              activity.prefHelper.myAppLanguage = activity.chooseLang!!
          }
          // "en" is applied as given, "th" and "lo" both apply "lo", and "zh", "rCN" and "cn" all
          // apply "zh". Any other value, including null, leaves the delegate's language unchanged.
          when (activity.chooseLang) {
              "en" -> {
                  activity.localizationDelegate.setLanguage(activity, activity.chooseLang.toString())
              }
              "th" -> {
                  activity.localizationDelegate.setLanguage(activity, "lo")
              }
              "lo" -> {
                  activity.localizationDelegate.setLanguage(activity, "lo")
              }
              "zh", "rCN" -> {
                  activity.localizationDelegate.setLanguage(activity, "zh")
              }
              "cn" -> {
                  activity.localizationDelegate.setLanguage(activity, "zh")
              }
          }
          // Coming from settings, the user returns to MainActivity with REDIRECT_TO set to
          // "setting", and this screen finishes.
          if (activity.flagFrom == "setting") {
              val intent = Intent(activity, MainActivity::class.java)
              intent.putExtra("REDIRECT_TO", "setting")
              activity.startActivity(intent)
              activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
              activity.finish()
          } else {
              // Any other origin opens the terms screen for a result, forwarding the origin flag
              // and the user token model. This screen stays open to receive that result.
              val intent = Intent(activity, TermAndConActivity::class.java)
              intent.putExtra("FLAG_FROM", activity.flagFrom)
              intent.putExtra("USER_INFO", activity.tokenB2cModel)
              intent.putExtra("EXTRA_PAGE_INDICATOR", "CHOOSE_LANGUAGE")
              activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
              activity.startForResult.launch(intent)
          }
        }
      2 -> {
          val activity = target as PrivilegesCouponFragment
          // The barcode button is highlighted and the QR button greyed before the barcode is
          // generated.
          activity._binding!!.btnCouponBarcode.setBackgroundResource(R.drawable.btn_rec_white2)
          activity._binding!!.btnCouponQrcode.setBackgroundResource(R.drawable.bg_rec_grey_light)
          activity.generateCode("barcode")
      }
      else -> {
          val activity = target as ProfileOTPActivity
          val resultIntent = Intent()
          // Returns "112" under CODE_BACK with RESULT_OK, then closes the OTP screen.
          resultIntent.putExtra("CODE_BACK", "112")
          activity.setResult(Activity.RESULT_OK, resultIntent)
          activity.finish()
      }
    }
    }
}
