/*
 * Adds putPref, which picks the SharedPreferences putter matching the value's runtime type and
 * applies it; other types throw.
 */
@file:JvmName("PreferenceManagerKt")

package com.elladex.smartrewards.util

import android.content.SharedPreferences
import androidx.core.content.edit

fun SharedPreferences.putPref(key:String?, value: Any?) = when (value) {
    // A null value removes the key through putString.
    null, is String? -> edit { putString(key, value as String?) }
    is Int -> edit { putInt(key, value) }
    is Boolean -> edit { putBoolean(key, value) }
    is Float -> edit { putFloat(key, value) }
    is Long -> edit { putLong(key, value) }
    else -> throw UnsupportedOperationException("Not yet implemented")
}
