/*
 * Builds one service instance under Robolectric, feeds it two RemoteMessages made from raw bundles
 * as the platform would deliver them, then gives it a new token. All log lines under the service's
 * TAG are compared as one ordered list, so an extra, missing or reordered line fails the test.
 */
package com.elladex.smartrewards

import android.os.Bundle
import com.elladex.smartrewards.firebase.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** Push messages: the host delivers a RemoteMessage built from the bundle FCM hands over. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun dataAndNotificationMessagesAndANewTokenAreLogged() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // RemoteMessage keeps "from" out of its data map, so the logged payload is just
            // privilegeId. A data message also produces the scheduleJob() line.
            putString("from", "1234"); putString("privilegeId", "P001")
        }))
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("from", "1234"); putString("gcm.n.e", "1"); putString("gcm.n.body", "Coffee week starts")
        }))
        service.onNewToken("tok-1")
        assertEquals(listOf(
            "onMessageReceived: message...", "From: 1234", "Message data payload: {privilegeId=P001}", "scheduleJob()",
            "onMessageReceived: message...", "From: 1234", "Message Notification Body: Coffee week starts",
            "onNewToken: tok-1"),
            ShadowLog.getLogsForTag(MyFirebaseMessagingService.TAG).map { it.msg })
    }
}
