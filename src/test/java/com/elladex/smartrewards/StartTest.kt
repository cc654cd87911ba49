/*
 * Each test sets the stored login or the backend's version, launches the launcher activity through
 * AppHost and checks where the start ends. It may end at the sign-in, at Main, at a session sheet
 * followed by the sign-in, or at an update dialog that starts nothing. tearDown restores version
 * 47, not forced, for the next test.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.os.Looper
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start: the launcher runs the version check, cover pages and policies, then picks the page by the stored login. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @After
    fun tearDown() {
        AppHost.close()
        AppHost.backend.setVersion(47, false)
        stopKoin()
    }

    @Test
    fun freshInstallLandsOnLoginWithTheCoverPagesOfItsLanguage() {
        AppHost.launch<SplashScreenActivity>()
        val login: Activity = AppHost.next()
        assertTrue(login is LoginActivity)
        // No toast means the start showed no error message.
        assertNull(ShadowToast.getTextOfLatestToast())
        // Cover pages are loaded into MyApplication during the start, and their names must come in
        // this order.
        assertEquals(listOf("All offers", "Coffee week", "Mall sale"), MyApplication.coverPageListModelDetail.map { it.coverPageNameByLanguage })
    }

    @Test
    fun storedMemberLandsOnMainWithTheProfile() {
        RuntimeEnvironment.getApplication()
        // signInMember stores a member and returns its customer id, which is compared below with
        // what the start loaded.
        val customerId = AppHost.signInMember("ann@example.com", "Ann", "Lee", "2055512345", "7001234567890")
        AppHost.launch<SplashScreenActivity>()
        val main: Activity = AppHost.next()
        assertTrue(main is MainActivity)
        assertEquals(customerId, MyApplication.userModel.customerId)
        assertEquals("Ann", MyApplication.userModel.firstName)
    }

    @Test
    fun endedRefreshTokenShowsTheSheetThenLogin() {
        RuntimeEnvironment.getApplication()
        AppHost.signInMember("bob@example.com", "Bob", "Ray", "2055500000")
        // Replaces the stored refresh token with one the backend is to reject, which the start
        // must treat as an ended session.
        MyApplication.prefHelper.refreshTokenB2c = "rt-ended"
        val splash: SplashScreenActivity = AppHost.launch()
        AppHost.waitUntil { AppHost.visibleTexts(splash).contains("Session expired") }
        // While the sheet shows, no activity has been started yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // Five seconds let the sheet's timer run out; after that the sign-in starts and the token
        // is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertTrue(AppHost.next<Activity>() is LoginActivity)
        assertEquals("", MyApplication.prefHelper.refreshTokenB2c)
    }

    @Test
    fun forcedNewerVersionStopsTheStartAtTheUpdateDialog() {
        AppHost.backend.setVersion(48, true)
        val splash: SplashScreenActivity = AppHost.launch()
        // The dialog is found by its tag once the version check has added it.
        AppHost.waitUntil { splash.supportFragmentManager.findFragmentByTag("UpdateVersionFragment") is UpdateVersionFragment }
        assertTrue(AppHost.visibleTexts(splash).containsAll(listOf("New version", "Update now")))
        assertTrue("Later" !in AppHost.visibleTexts(splash))
        // A forced update starts no next activity.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity())
        // Recreated (a rotation), the dialog is restored with its texts.
        val again = AppHost.recreate(splash)
        AppHost.waitUntil { AppHost.visibleTexts(again).containsAll(listOf("New version", "Update now")) }
    }
}
