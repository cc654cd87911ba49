/*
 * Declares the token, user, login and language properties, plus clearing and user-id writing, that
 * PreferenceManager backs with SharedPreferences.
 */
package com.elladex.smartrewards.util

interface IPreferenceHelper {
    var b2cAccessToken: String
    var refreshTokenB2c: String
    var jsonB2cUserInfo: String
    var loginType: String
    var customerId: String
    var email: String
    var myAppLanguage: String
    fun clearPrefs()
    fun setUserId(userId: String)
    val versionApp: Int
}
