/*
 * Signs a member in, opens the contact page from the main screen's drawer entry, and checks that
 * the page shows the office, email and phone, and that the email and phone texts carry mailto and
 * tel links.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The contact page, reached from the drawer of the main screen. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
    }

    @Test
    fun contactPageShowsItsTabEmailAndPhone() {
        RuntimeEnvironment.getApplication()
        AppHost.signInMember("contact@example.com", "Noy", "Phommachanh", "2055533333")
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        main.binding.tvContactPage.performClick()
        AppHost.waitUntil { AppHost.visibleTexts(main).containsAll(listOf("Head office", "contact@service.example", "+856 21 555 000")) }
        // A tap opens mail / the dialer: the texts carry their links.
        val links = listOf(R.id.tv_contact_email, R.id.tv_contact_phone_number).flatMap { id ->
            main.findViewById<TextView>(id).urls.map { it.url }
        }
        // The tel link carries the number without the spaces of the shown text.
        assertEquals(listOf("mailto:contact@service.example", "tel:+85621555000"), links)
    }
}
