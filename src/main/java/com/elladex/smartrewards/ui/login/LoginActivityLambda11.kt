/*
 * A stateless singleton that acts as two callbacks. As a FeatureManager callback it turns on
 * in-app purchase auto-logging when the feature is reported enabled, guarded by
 * CrashShieldHandler. As a Task completion listener it does nothing.
 */
package com.elladex.smartrewards.ui.login

import com.facebook.appevents.iap.InAppPurchaseManager
import com.facebook.internal.FeatureManager
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object LoginActivityLambda11 : FeatureManager.Callback, OnCompleteListener<Void> {
    override fun onCompleted(it: Boolean) {
        if (it) {
            // Skipped when InAppPurchaseManager is flagged as crashing. A throw from it goes to
            // CrashShieldHandler instead of the caller.
            if (!CrashShieldHandler.isObjectCrashing(InAppPurchaseManager::class.java)) {
                try {
                    // Sets enabled, then calls startTracking.
                    InAppPurchaseManager.enableAutoLogging()
                } catch (e: Throwable) {
                    CrashShieldHandler.handleThrowable(e, InAppPurchaseManager::class.java)
                }
            }
        }
    }

    override fun onComplete(it: Task<Void>) {
        // Nothing to do once the task completes
    }
}
