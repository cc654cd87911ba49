/*
 * A deferred factory that, when invoked, casts its owner to a ComponentActivity and resolves
 * PrivilegesDetailViewModel through Koin with no qualifier or parameters; an owner that is not an
 * activity makes the cast throw.
 */
package com.elladex.smartrewards.ui.privileges.details

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

import org.koin.androidx.viewmodel.ext.android.getViewModel

class PrivilegesDetailActivitySpecialViewModel1(
    private val owner: ViewModelStoreOwner,
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        return (owner as ComponentActivity).getViewModel<PrivilegesDetailViewModel>(
            qualifier = null,
            parameters = null
        )
    }

}
