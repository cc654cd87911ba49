/*
 * Declares getters and argument-free setters for the coupon-use and home tutorial flags.
 */
package com.elladex.smartrewards.util

interface IPreferenceHelperTutorial {

    fun getIsShowTutorialUseCoupon(): Boolean
    fun setIsShowTutorialUseCoupon()
    fun getIsShowTutorialHome(): Boolean
    fun setIsShowTutorialHome()
}
