/*
 * Sets LiveData.value directly, which must run on the main thread, so the answer reaches
 * ProfileFragment's updateProfile observer.
 */
package com.elladex.smartrewards.ui.profile

import com.elladex.smartrewards.data.model.UpdateProfileModel
import io.reactivex.functions.Consumer

/** requestUpdateProfile's answer, posted to ProfileViewModel.updateProfile (main thread). */
class ProfileViewModelUpdateProfileConsumer(private val target: ProfileViewModel) : Consumer<UpdateProfileModel> {
    override fun accept(model: UpdateProfileModel) {
        target.updateProfile.value = model
    }
}
