/*
 * Wraps a single required Boolean progress flag, with no default value.
 */
package com.elladex.smartrewards.data.model

data class LoadingDataStateUploadImage(
    val showProgress: Boolean,
)
