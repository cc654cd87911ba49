/*
 * Each test starts a signed-in member or a guest through the launcher, opens the settings
 * destination in Main and drives it by clicks. A screen started by a click is found with
 * started(), which drains the app's queue of started intents, and is then launched through
 * AppHost.start. Backend state set here (the served version, a guest account, issued tokens) is
 * read back through the use case or the screens. tearDown restores version 47, not forced.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.elladex.smartrewards.data.model.RequestADMDLogoutBody
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.language.ChooseLanguageActivity
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.util.AlertLogout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException

/** Settings (nav_setting): language, version check and update, log out; from the launcher. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @After
    fun tearDown() {
        AppHost.close()
        AppHost.backend.setVersion(47, false)
        stopKoin()
    }

    @Test
    fun chineseChosenInSettingsShowsSettingsAndHomeInChinese() {
        val back = chooseInSettings(settings(member("lang@example.com")), R.id.buttonLangCn)
        // Coming back from the language choice lands on the settings destination again. The app's
        // code "cn" becomes the locale language "zh".
        assertEquals(R.id.nav_setting, back.navController.currentDestination!!.id)
        assertEquals("cn", MyApplication.myAppLanguage)
        assertEquals("zh", back.resources.configuration.locales[0].language)
        // The app's own labels too: the language row, a settings row and the drawer.
        assertTrue(AppHost.visibleTexts(back).toString(), AppHost.visibleTexts(back).containsAll(listOf("中文", "如何使用优惠券")))
        assertEquals("设置", back.binding.tvSettingPage.text.toString())
        back.binding.tvHomePage.performClick()
        // Home is reached from the same Main instance and must show its offers in Chinese as well.
        AppHost.waitUntil { AppHost.visibleTexts(back).contains("商场九折") }

        val lao = chooseInSettings(settings(back), R.id.buttonLangLao)
        assertTrue(AppHost.visibleTexts(lao).toString(), AppHost.visibleTexts(lao).containsAll(listOf("ພາສາລາວ", "ວິທີໃຊ້ຄູປອງ")))
        assertEquals("ໜ້າຫຼັກ", lao.binding.tvHomePage.text.toString())
    }

    /** Settings' language row → the language choice → [button] → Next: the main screen it comes back to. */
    private fun chooseInSettings(main: MainActivity, button: Int): MainActivity {
        main.findViewById<View>(R.id.tvLang).performClick()
        val choose = AppHost.start<ChooseLanguageActivity>(started(main, ChooseLanguageActivity::class.java))
        // flagFrom "setting" sets this use of the language page apart from registration, where
        // Next leads on to the terms.
        assertEquals("setting", choose.flagFrom)
        choose.findViewById<View>(button).performClick()
        choose.findViewById<View>(R.id.btnNext).performClick()
        return AppHost.start(started(choose, MainActivity::class.java))
    }

    @Test
    fun versionCheckAgainstTheStandIn() {
        // Same version: the settings say the app is the latest, and no sheet shows.
        var main = settings(member("ver@example.com"))
        // Version 47 is what tearDown restores, and for it the status row shows that the app is up
        // to date.
        AppHost.waitUntil { main.findViewById<TextView>(R.id.tvAppUpdateStatus).text == main.getString(R.string.setting_status_application_up_to_date) }
        assertFalse(AppHost.visibleTexts(main).contains("New version"))

        // Newer: Home shows the sheet with "Later"; "update now" in it and in the settings opens the store link.
        AppHost.backend.setVersion(48, false)
        // Version 48 is newer and not forced; relaunching lets Home see it.
        val splash = AppHost.launch<Activity>()
        main = AppHost.start(started(splash, MainActivity::class.java))
        AppHost.waitUntil { AppHost.visibleTexts(main).contains("New version") }
        assertTrue(AppHost.visibleTexts(main).containsAll(listOf("Update now", "Later")))
        settings(main).findViewById<TextView>(R.id.tvAppUpdateStatus).let { status ->
            AppHost.waitUntil { status.text == main.getString(R.string.setting_status_application_update_now) }
            status.performClick()
        }
        // A null cls matches an intent with no component, here the ACTION_VIEW intent for the
        // store.
        val store = started(main, null)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.elladex.smartrewards", store.dataString)

        // Forced: the start stops at the sheet, which has no "Later".
        AppHost.backend.setVersion(48, true)
        // The flag is reset before this launch, as member() does before its own launch.
        MyApplication.isCheckUpdate = false
        val forced = AppHost.launch<Activity>()
        AppHost.waitUntil { AppHost.visibleTexts(forced).contains("New version") }
        assertFalse(AppHost.visibleTexts(forced).contains("Later"))
    }

    @Test
    fun logOutLandsOnLoginKeepsTheLanguageAndEndsTheToken() {
        val main = settings(member("out@example.com"))
        // The token is taken before the click so the same token can be sent again at the end.
        val token = MyApplication.accessToken
        main.findViewById<View>(R.id.btnLogout).performClick()
        // The sheet may sit in a child fragment manager, so logoutSheet searches all of them.
        AppHost.waitUntil { logoutSheet(main.supportFragmentManager) != null }
        logoutSheet(main.supportFragmentManager)!!.requireView().findViewById<View>(R.id.btnLogout).performClick()

        started(main, LoginActivity::class.java)
        assertTrue(main.isFinishing)
        assertEquals("en", MyApplication.prefHelper.myAppLanguage)
        assertEquals("", MyApplication.prefHelper.loginType)
        // Waits for the logout reply to reach the view model before the token is tried again.
        AppHost.waitUntil { main.mainViewModel.admdLogout.value != null }
        val again = runCatching { useCase().requestADMDLogout(RequestADMDLogoutBody(access_token = token)).blockingFirst() }
        // A 401 on the second logout shows that the first logout ended the token.
        assertEquals(401, (again.exceptionOrNull() as HttpException).code())
    }

    @Test
    fun guestHasNoLogOutRow() {
        val app = RuntimeEnvironment.getApplication()
        AppHost.backend
        MyApplication.prefHelper.myAppLanguage = "en"
        // The device id and the id given to requestCreateGuest are the same string, so the guest
        // is created for this device.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-settings")
        useCase().requestCreateGuest("device-settings").blockingFirst()
        // loginType "device" marks a guest here, as against "email" or the empty value left after
        // sign-out.
        MyApplication.prefHelper.loginType = "device"
        AppHost.launch<Activity>()
        val main = settings(AppHost.next())
        assertEquals(View.GONE, main.findViewById<View>(R.id.btnLogout).visibility)
    }

    /** A member signed in earlier, in English, on Home. */
    private fun member(login: String): MainActivity {
        RuntimeEnvironment.getApplication()
        MyApplication.prefHelper.myAppLanguage = "en"
        MyApplication.isCheckUpdate = false
        AppHost.signInMember(login, "Ann", "Lee", "8562055500001")
        AppHost.launch<Activity>()
        return AppHost.next()
    }

    private fun settings(main: MainActivity): MainActivity {
        main.binding.tvSettingPage.performClick()
        AppHost.waitUntil { main.navController.currentDestination?.id == R.id.nav_setting && main.findViewById<View>(R.id.tvLang) != null }
        return main
    }

    private fun useCase() = GlobalContext.get().get<BESmartLaoTleUseCase>()

    /**
     * Searches depth first: an AlertLogout held by fm itself, else the first one found in a child
     * manager, or null when there is none.
     */
    private fun logoutSheet(fm: FragmentManager): AlertLogout? =
        fm.fragments.firstNotNullOfOrNull { it as? AlertLogout ?: logoutSheet(it.childFragmentManager) }

    /** The next intent [from]'s app started for [cls] (any component when null), others passed over. */
    private fun started(from: Activity, cls: Class<*>?): Intent {
        val app = shadowOf(from.application)
        var found: Intent? = null
        // Drains the queue inside the wait. The loop breaks when the queue is empty so that the
        // wait retries, and intents that do not match are consumed and lost.
        AppHost.waitUntil {
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                // && binds before ||. With cls null, only a component-less intent matches;
                // otherwise the class names must be equal.
                if (cls == null && next.component == null || next.component?.className == cls?.name) found = next
            }
            found != null
        }
        return found!!
    }
}
