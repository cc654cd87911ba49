/*
 * Wraps a Koin lookup of MainViewModel, bound to the given activity, in a no-argument function so
 * callers can resolve it lazily.
 */
package com.elladex.smartrewards

import androidx.activity.ComponentActivity
import kotlin.jvm.functions.Function0
import org.koin.androidx.viewmodel.ext.android.getViewModel

class MainViewModelInitializer(private val owner: ComponentActivity) : Function0<Any> {
    override fun invoke() = owner.getViewModel<MainViewModel>()
}
