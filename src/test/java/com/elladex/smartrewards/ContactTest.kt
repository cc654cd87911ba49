package com.elladex.smartrewards

import android.app.Activity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The contact page, reached from the drawer of the main screen. */
@RunWith(RobolectricTestRunner::class)
class ContactTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun contactPageShowsItsTabEmailAndPhone() {
        RuntimeEnvironment.getApplication()
        AppHost.signInMember("contact@example.com", "Noy", "Phommachanh", "2055533333")
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        main.binding.tvContactPage.performClick()
        AppHost.waitUntil { AppHost.visibleTexts(main).containsAll(listOf("Head office", "Email", "Phone number")) }
    }
}
