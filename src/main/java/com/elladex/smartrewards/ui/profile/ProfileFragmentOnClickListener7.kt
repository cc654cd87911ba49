/*
 * Dispatches clicks for several screens by classId, casting the untyped target to the screen each
 * case expects. The cases handle the following: picking male gender on the profile, scrolling the
 * cover page to the top, confirming a privileges dialog, re-requesting a redeem OTP, and opening
 * the coupon tutorial from settings.
 */
package com.elladex.smartrewards.ui.profile

import android.content.Intent
import android.view.View

import com.elladex.smartrewards.ui.coverpage.CoverPageActivity
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda2
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda3
import com.elladex.smartrewards.ui.privileges.detailconfirm.PrivilegesDetailConfirmFragment
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPActivity
import com.elladex.smartrewards.ui.setting.SettingFragment
import com.elladex.smartrewards.ui.tutorial.TutorialActivity

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProfileFragmentOnClickListener7(private val target: Any, private val classId: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
    when (classId) {
      0 -> {
          val activity = target as ProfileFragment
          // The gender image and flag are set before checkButtonSave, so the save-button check
          // already sees the male choice.
          activity.setImgGender("male")
          activity.isGender = true
          activity.checkButtonSave()
      }
      1 -> {
          val activity = target as CoverPageActivity
          // The go-to-top button is hidden as the smooth scroll back to position 0 starts.
          activity.binding.layoutGoToTop.visibility = View.GONE
          activity.binding.recyclerviewCoverpage.smoothScrollToPosition(0)
      }
      2 -> {
          val activity = target as PrivilegesDetailConfirmFragment
          // The listener is notified before the fragment removes itself. A null listener throws at
          // the !! operator, and removal is skipped when fragmentManager is null.
          activity.listener!!.onPrivilegesDetailConfirmYesClicked()
          if (activity.fragmentManager != null) {
              val trans = activity.fragmentManager!!.beginTransaction()
              trans.remove(activity).commit()
          }

      }
      3 -> {
          val activity = target as RedeemOTPActivity
          // Clears the entered OTP and turns loading on before requesting a new code for the same
          // point card. The countdown is shown at once without waiting for the response.
          activity.otpTextView.setOTP("")
          val mViewModel = activity.getMViewModel()
          val pointCardId = activity.pointCardObject.pointCardId
          mViewModel.loadingState(true)
          val disposable = mViewModel.beSmartLaoTleUseCase.requestGetOtp(pointCardId)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(HomeViewModelExternalSyntheticLambda2(mViewModel, 2), HomeViewModelExternalSyntheticLambda3(mViewModel, 2))
          disposable.isDisposed
          activity.binding.tvCountdownTime.visibility = View.VISIBLE
          activity.setCountdownTime()
      }
      else -> {
          val activity = target as SettingFragment
          val intent = Intent(activity.context, TutorialActivity::class.java)
          // The tutorial screen is told to open on its "USE_COUPON" page.
          intent.putExtra("EXTRA_PAGE_INDICATOR", "USE_COUPON")
          activity.startActivity(intent)
      }
    }
    }
}
