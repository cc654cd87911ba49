/*
 * Forwards results from two kinds of asynchronous callback. As an RxJava Consumer, accept stores
 * the emitted value in a LiveData-style field of the view model held in target, picked by kind. As
 * a Play Services OnCompleteListener, onComplete reports a task's string result through
 * MainActivity. Each cast assumes target and value match the chosen case, and a mismatch throws
 * ClassCastException.
 */
package com.elladex.smartrewards

import android.util.Log
import android.widget.Toast
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.elladex.smartrewards.data.model.CreateGuestModel
import com.elladex.smartrewards.data.model.RefreshTokenB2cModel
import com.elladex.smartrewards.ui.login.LoginViewModel
import com.elladex.smartrewards.ui.profile.ProfileViewModel
import com.elladex.smartrewards.ui.splashscreen.SplashViewModel
import io.reactivex.functions.Consumer

// One listener class shared by several call sites; `kind` selects which one.
class MainActivityExternalSyntheticLambda15(
    private val target: Any,
    private val kind: Int,
) : OnCompleteListener<String>, Consumer<Any> {
    override fun accept(value: Any) {
        // Kinds 1 and 2 both expect a CreateGuestModel. Every other kind, including 0, is treated
        // as the splash case and expects a RefreshTokenB2cModel.
        when (kind) {
            1 -> {
                val viewModel = target as LoginViewModel
                viewModel.createGuest.value = value as CreateGuestModel
            }
            2 -> {
                val viewModel = target as ProfileViewModel
                viewModel.createGuest.value = value as CreateGuestModel
            }
            else -> {
                val viewModel = target as SplashViewModel
                viewModel.refreshTokenB2cModel.value = value as RefreshTokenB2cModel
            }
        }
    }

    /**
     * This ignores kind and always casts target to MainActivity, so any instance registered for a
     * task must wrap a MainActivity.
     */
    override fun onComplete(task: Task<String>) {
        val activity = target as MainActivity
        if (!task.isSuccessful) {
            Log.e(MainActivity.TAG, "Fetching FCM registration token failed", task.exception)
        } else {
            // On success the token text is both logged and shown in a short toast through the
            // activity's base context.
            val message = "msg_token_fmt token -> ${task.result}"
            Log.e(MainActivity.TAG, message)
            Toast.makeText(activity.baseContext, message, Toast.LENGTH_SHORT).show()
        }
    }
}
