/*
 * Carries one progress flag that defaults to true when constructed without arguments.
 */
package com.elladex.smartrewards.data.model

data class LoadingDataStatePullRefresh(
    val showProgress: Boolean = true,
)
