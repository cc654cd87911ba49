/*
 * Supplies ProfileViewModel as a function object, resolving it through Koin's getViewModel scoped
 * to the given activity.
 */
package com.elladex.smartrewards.ui.profile

import androidx.activity.ComponentActivity
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ProfileViewModelProvider(private val owner: ComponentActivity) : () -> ProfileViewModel {
    override fun invoke(): ProfileViewModel = owner.getViewModel()
}
