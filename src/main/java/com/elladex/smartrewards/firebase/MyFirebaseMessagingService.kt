package com.elladex.smartrewards.firebase

import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService: FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.e(TAG, "onMessageReceived: message...")
        // The sender is the bundle's "from" key and may be null.
        val from = remoteMessage.from
        Log.e(TAG, "From: $from")

        if (remoteMessage.data.isNotEmpty()) {
            Log.e(TAG, "Message data payload: " + remoteMessage.data)
            Log.e(TAG, "scheduleJob()")
        }

        // getNotification() rebuilds the notification from the raw bundle when it is null but the
        // bundle still carries notification keys (NotificationParams.isNotification), so the body
        // check below also covers messages whose notification part was not parsed.
        if (remoteMessage.notification != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.notification!!.body)
        }
    }

    override fun onNewToken(token: String) {
        Log.e(TAG, "onNewToken: $token")
    }

    companion object {
        @JvmField
        val TAG = MyFirebaseMessagingService::class.qualifiedName
    }
}
