/*
 * Click listener that picks one of four actions by id and casts target to the class that action
 * needs; a target of the wrong type throws ClassCastException. For ids 0 and 1 it matches
 * AlertLogoutLambda0, but with the close and "No" choices.
 */
package com.elladex.smartrewards.util

import android.view.View
import com.elladex.smartrewards.ui.addcard.YesNoAddCardFragment
import com.elladex.smartrewards.ui.home.HomeViewModelLambda0
import com.elladex.smartrewards.ui.home.HomeViewModelExternalSyntheticLambda5
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.ui.profile.ProfileFragmentDatePickerListener
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

// Shared click listener; id selects which action runs on the target
class AlertLogoutLambda1(private val target: Any, private val id: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (id) {
            0 -> {
                val logout = target as AlertLogout
                logout.dismiss()
                logout.listener?.onClickClose()
            }
            1 -> {
                (target as YesNoAddCardFragment).setImageChoice("No")
            }
            2 -> {
                val fragment = target as ProfileFragment
                // The picker is added to the profile fragment's child fragment manager under the
                // tag "datePicker", with a listener built around that fragment.
                DatePickerFragment(ProfileFragmentDatePickerListener(fragment))
                    .show(fragment.childFragmentManager, "datePicker")
            }
            else -> {
                val activity = target as ProfileConfirmCardActivity
                val viewModel = activity.mViewModel
                val pointCardId = activity.pointCardObject.pointCardId
                // Any id above 2 lands here, and loading is switched on before the OTP request for
                // the shown card starts.
                viewModel.loadingState(true)
                // The request runs on the io scheduler, and its result or error is handled on the
                // main thread by the two handlers built from the view model.
                viewModel.beSmartLaoTleUseCase.requestGetOtp(pointCardId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(HomeViewModelExternalSyntheticLambda5(viewModel, 2), HomeViewModelLambda0(viewModel, 3))
                    .isDisposed
            }
        }
    }
}
