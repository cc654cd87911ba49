package com.elladex.smartrewards.util

import android.content.Context
import android.content.SharedPreferences

/**
 * First-run flags of the tutorials, kept apart from the session preferences so that clearPrefs
 * on logout does not show the tutorials again. Each flag is false until its tutorial was shown.
 */
class PreferenceManagerTutorial(context: Context?) : IPreferenceHelperTutorial {
    var preferences: SharedPreferences =
        context!!.getSharedPreferences("SharedPreferenceSmartLaoTleTutorial", Context.MODE_PRIVATE)

    override fun getIsShowTutorialUseCoupon(): Boolean = preferences.getBoolean("is_show_tutorial_use_coupon", false)

    override fun setIsShowTutorialUseCoupon() {
        preferences.putPref("is_show_tutorial_use_coupon", true)
    }

    override fun getIsShowTutorialHome(): Boolean = preferences.getBoolean("is_show_tutorial_home", false)

    override fun setIsShowTutorialHome() {
        preferences.putPref("is_show_tutorial_home", true)
    }

    var isShowTutorialRedeemAgain: Boolean
        get() = preferences.getBoolean("is_show_tutorial_redeem_again", false)
        set(value) {
            preferences.putPref("is_show_tutorial_redeem_again", value)
        }
}

/** `preferenceHelperTutorial[key] = value` stores the value with SharedPreferences.putPref. */
operator fun PreferenceManagerTutorial.set(key: String, value: Any?) = preferences.putPref(key, value)
