/*
 * Keeps tokens, user info JSON, login type, ids, email and language in one private
 * SharedPreferences file. Getters read the file on each access and setters write through putPref.
 */
package com.elladex.smartrewards.util

import android.content.Context
import android.content.SharedPreferences

class PreferenceManager(context: Context?) : IPreferenceHelper {
    /**
     * A null context fails here with NullPointerException, so callers must pass a live one.
     */
    var preferences: SharedPreferences =
        context!!.getSharedPreferences("SharedPreferenceSmartLaoTle", Context.MODE_PRIVATE)
    
    init {
        // This is rewritten on each construction, so versionApp reads 47 until clearPrefs runs and
        // -1 after that, until another PreferenceManager is created.
        preferences.putPref("version_app", 47)
    }
    
    /**
     * Removes every key, including version_app and user_id.
     */
    override fun clearPrefs() {
        preferences.edit().clear().apply()
    }
    
    /**
     * Each string getter maps a missing key to "", so callers never receive null.
     */
    override var b2cAccessToken: String
        get() = preferences.getString("b2b_access_token", null) ?: ""
        set(value) {
            preferences.putPref("b2b_access_token", value)
        }
    
    override var refreshTokenB2c: String
        get() = preferences.getString("b2c_refresh_token", null) ?: ""
        set(value) {
            preferences.putPref("b2c_refresh_token", value)
        }
    
    /**
     * Returns an empty string when the key is absent.
     */
    override var jsonB2cUserInfo: String
        get() = preferences.getString("json_b2c_userinfo", null) ?: ""
        set(value) {
            preferences.putPref("json_b2c_userinfo", value)
        }
    
    override var loginType: String
        get() = preferences.getString("login_type", null) ?: ""
        set(value) {
            preferences.putPref("login_type", value)
        }
    
    override var customerId: String
        get() = preferences.getString("customer_id", null) ?: ""
        set(value) {
            preferences.putPref("customer_id", value)
        }
    
    override var email: String
        get() = preferences.getString("email", null) ?: ""
        set(value) {
            preferences.putPref("email", value)
        }
    
    override var myAppLanguage: String
        get() = preferences.getString("my_app_language", null) ?: ""
        set(value) {
            // Storing "" saves "en" instead, though the getter still returns "" while the key is
            // unset.
            if (value == "") {
                preferences.putPref("my_app_language", "en")
            } else {
                preferences.putPref("my_app_language", value)
            }
        }
    
    override fun setUserId(userId: String) {
        preferences.putPref("user_id", userId)
    }
    
    override val versionApp: Int
        get() = preferences.getInt("version_app", -1)
}
