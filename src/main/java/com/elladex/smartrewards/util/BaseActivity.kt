/*
 * Base activity that gives subclasses a preference helper, shared ways to show alert sheets, and
 * moves to the main or login screen. prefHelper is set in onCreate, so the methods that use it
 * must run after that. Going to login clears the stored preferences except the app language.
 */
package com.elladex.smartrewards.util

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.elladex.smartrewards.MainActivity
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.ui.login.LoginActivity

open class BaseActivity : AppCompatActivity() {
    companion object{
        val TAG = BaseActivity::class.qualifiedName
    }

    /**
     * Reading this before onCreate throws UninitializedPropertyAccessException.
     */
    open lateinit var prefHelper:IPreferenceHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prefHelper = PreferenceManager(this)
    }

    fun showAlertBottomSheetNoButton(title: String, msg: String, gotoLogin:Boolean) {
        val alert = AlertBottomSheetNoButton(title, msg)
        alert.listener = object : AlertBottomSheetNoButton.OnActionListener {
            override fun onDismiss() {
                Log.e(TAG, "onDismiss: auto dismiss")
                // The login screen follows the dismissal only when gotoLogin is true; otherwise
                // the sheet just closes.
                if (gotoLogin) {
                    gotoLoginPage()
                }
            }
        }
        alert.isCancelable = false
        alert.show(supportFragmentManager, "TAG")
    }

    fun showAlertBottomSheetWithButton(title: String, msg: String) {
        Log.e(TAG, "showAlertDialog: ")
        val alert = AlertBottomSheetWithButton(title, msg, "OK", false)
        alert.listener = object : AlertBottomSheetWithButton.OnActionListener {
            // Dismissal does nothing; only the close button leads to the login screen.
            override fun onDismiss() {

            }

            override fun onClickButtonClose() {
                gotoLoginPage()
            }

        }
        alert.isCancelable = false
        alert.show(supportFragmentManager, "TAG")
    }

    fun gotoMainPage() {
        val i = Intent(this, MainActivity::class.java)
        startActivity(i)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        // finish removes this activity, so back does not return to it.
        finish()
    }
    fun gotoLoginPage() {
        MyApplication.userModel = UserModel()

        // The language is saved before clearPrefs and written back afterwards, so it survives the
        // reset.
        val myAppLanguage=prefHelper.myAppLanguage
        prefHelper.clearPrefs()
        prefHelper.myAppLanguage = myAppLanguage

        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }
}
