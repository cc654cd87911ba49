/*
 * Carries one Boolean telling whether a progress indicator should show.
 */
package com.elladex.smartrewards.data.model

data class LoadingDataState(
    val showProgress: Boolean,
)
