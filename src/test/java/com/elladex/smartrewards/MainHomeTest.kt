/*
 * Robolectric tests that start the app as a signed-in member and drive the Home screen hosted in
 * MainActivity. Most tests begin with memberOnHome, which signs a member in through AppHost, picks
 * Lao, launches the app and waits in awaitHome until Home's lists have answered. It then empties
 * Robolectric's queue of started activities into started, so later reads of nextStartedActivity
 * see only what the test's own taps open. homeBinding reaches Home's views through the navigation
 * host, so it only works while Home is the current destination. Every test runs on a 2000dp-tall
 * screen and ends in tearDown.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.databinding.FragmentHomeBinding
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.coverpage.CoverPageActivity
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.home.CustomDialogBannerFragment
import com.elladex.smartrewards.ui.home.HomeFragment
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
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
import org.robolectric.annotation.Config

/** The main screen and Home, from the launcher, as a member whose linked card the stand-in holds. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class MainHomeTest {

    /**
     * AppHost is closed first, then Koin's global context is stopped, so the next test's
     * application can start Koin again without finding the old context.
     */
    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
    }

    @Test
    fun memberHomeShowsPrivilegesInTheChosenLanguageGreetingAndPoints() {
        val main = memberOnHome("7001234567890")
        // The points total is waited for before the snapshot in the next line is taken, so the
        // other texts are read from a Home that has loaded.
        AppHost.waitUntil { "1,200" in AppHost.visibleTexts(main) }
        val texts = AppHost.visibleTexts(main)
        assertTrue(texts.containsAll(listOf("ບັດກາເຟ", "ເຄື່ອງດື່ມຟຣີ", "Anna Lee", "1,200")))
        // This count of six matches MyApplication.privilegesSearchByLang below.
        assertEquals(6, homeBinding(main).recyclerViewPrivileges.adapter!!.itemCount)
        // The English name is absent, which shows that the privilege names come in the chosen
        // language and not in English.
        assertFalse(texts.contains("Coffee voucher"))
        // The greeting depends on the time of day when the test runs, so any of the four greetings
        // is accepted.
        assertTrue(texts.any { it in listOf("Good morning", "Good afternoon", "Good evening", "Good night") })
        // The drawer shows the member's name after a leading "/ ".
        assertEquals("/ Anna Lee", main.binding.tvProfileName.text.toString())
        assertEquals(6, MyApplication.privilegesSearchByLang!!.size)
        // The stand-in tags each privilege both "th" and "lo": in Lao each is still listed once.
        assertEquals(2, homeBinding(main).myRecyclerViewHighlight.adapter!!.itemCount)
        // The names are sorted so that the check does not depend on the order of the highlight
        // list.
        assertEquals(listOf("ບັດກາເຟ", "ຫຼຸດ 10% ທີ່ສູນການຄ້າ"), MyApplication.privilegesHighlightByLang!!.map { it.nameByLanguage }.sorted())
    }

    @Test
    fun tutorialOpensOnTheFirstHomeVisitOnly() {
        memberOnHome()
        // single() fails unless Home started exactly one TutorialActivity on this first visit.
        val tutorial = started.single { it.component?.className == TutorialActivity::class.java.name }
        assertEquals("HOME", tutorial.getStringExtra("EXTRA_PAGE_INDICATOR"))
        // The tutorial intent is started by hand to check that it renders its "Next" control.
        assertTrue(AppHost.visibleTexts(AppHost.start<TutorialActivity>(tutorial)).contains("Next"))

        // A second launch of the same member stands for a later visit, which must start nothing,
        // not even the tutorial.
        AppHost.launch<Activity>()
        awaitHome(AppHost.next())
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun drawerHeaderAndToolbarReachEachSection() {
        val main = memberOnHome()
        // The tap helper clicks a view and then waits until the navigation controller has moved to
        // the expected destination, so each step starts from the previous section.
        fun tap(view: View, destination: Int) {
            view.performClick()
            AppHost.waitUntil { main.navController.currentDestination?.id == destination }
        }
        with(main.binding) {
            tap(tvProfilePage, R.id.nav_profile)
            tap(tvHighlightPage, R.id.nav_highlights)
            tap(tvPrivilegesPage, R.id.nav_privileges_tab_layout_frag)
            tap(tvContactPage, R.id.nav_contact)
            tap(tvSettingPage, R.id.nav_setting)
            tap(tvHomePage, R.id.nav_home)
            // The first drawer header view leads to settings, as the drawer's settings entry does.
            tap(navView.getHeaderView(0), R.id.nav_setting)
            // The toolbar's privilege icon must reach the privileges section even from Home.
            tap(appBarMain.iconPrivilege, R.id.nav_privileges_tab_layout_frag)
        }
    }

    @Test
    fun redirectsOpenProfileOrSetting() {
        memberOnHome()
        val app = RuntimeEnvironment.getApplication()
        // Each REDIRECT_TO value starts a new MainActivity. The destination is checked without
        // waiting, so the redirect has to take effect by the time the start call returns.
        for ((to, destination) in listOf("profile" to R.id.nav_profile, "setting" to R.id.nav_setting)) {
            val main = AppHost.start<MainActivity>(Intent(app, MainActivity::class.java).putExtra("REDIRECT_TO", to))
            assertEquals(destination, main.navController.currentDestination?.id)
        }
    }

    @Test
    fun homeOpensTheDetailTheListsSearchAndProfile() {
        val main = memberOnHome()
        val home = homeBinding(main)
        // The first row of the privilege list opens its detail, which is tagged as opened from
        // HOME and carries the row's privilege, P001.
        home.recyclerViewPrivileges.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = AppHost.next<PrivilegesDetailActivity>()
        assertEquals("HOME", detail.intent.getStringExtra("FLAG_FROM"))
        assertEquals("P001", detail.intent.getParcelableExtra<ApiPrivilegesModel.ResultData>("data_privileges")!!.privilegeId)

        // Each tap is followed at once by reading the next started activity, so the list pairs
        // each view with what it opened, in the order checked below.
        val opened = listOf(home.tvSeeAllPrivileges, home.tvSeeAllHighlights, home.textSearchText, home.imageProfile).map {
            it.performClick()
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        }
        assertEquals(listOf(PrivilegesActivity::class.java.name, HighlightsListActivity::class.java.name,
            SearchView2Activity::class.java.name, ProfileActivity::class.java.name), opened.map { it.component!!.className })
        // Index 2 is the search text, whose intent carries HOME as its PAGEINDICATOR.
        assertEquals("HOME", opened[2].getStringExtra("PAGEINDICATOR"))
    }

    @Test
    fun bannerAllListsTheCoverPagesAndAnotherOpensItsPrivilege() {
        // Recreated (a rotation) while the banner shows; the banner is restored with its cover pages.
        val main = AppHost.recreate(memberOnHome())
        // The banner is found by its fragment tag, which must survive the recreate above.
        val banner = main.supportFragmentManager.findFragmentByTag("CustomDialogBannerFragment") as CustomDialogBannerFragment
        fun tapCover(name: String) {
            val rv = banner._binding!!.recyclerViewBanner
            // The position is looked up in the banner's own post list by the cover's name.
            // RecyclerView only has holders for laid-out rows, so the code scrolls there and waits
            // for the holder before clicking.
            val position = banner.post.indexOfFirst { it.coverPageNameByLanguage == name }
            rv.scrollToPosition(position)
            AppHost.waitUntil { rv.findViewHolderForAdapterPosition(position) != null }
            rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        }
        // The cover that lists all offers opens CoverPageActivity, and that activity shows every
        // cover name, its own included.
        tapCover("ຂໍ້ສະເໜີທັງໝົດ")
        val covers = AppHost.next<CoverPageActivity>()
        AppHost.waitUntil { AppHost.visibleTexts(covers).containsAll(listOf("ອາທິດກາເຟ", "ຫຼຸດລາຄາສູນການຄ້າ", "ຂໍ້ສະເໜີທັງໝົດ")) }

        // Any other cover opens the detail of its privilege; here that is P003.
        tapCover("ຫຼຸດລາຄາສູນການຄ້າ")
        val detail = AppHost.next<PrivilegesDetailActivity>()
        assertEquals("P003", detail.intent.getParcelableExtra<ApiPrivilegesModel.ResultData>("data_privileges")!!.privilegeId)
    }

    @Test
    fun guestTappingProfileLandsOnLogin() {
        val app = RuntimeEnvironment.getApplication()
        // The property is read only for what its getter does before the guest is created; the
        // value is not used.
        AppHost.backend
        // A guest as an earlier "skip" on this device left it.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-guest-1")
        // The use case comes from Koin, and blockingFirst waits for the first answer, so the guest
        // exists on the backend before the app launches.
        GlobalContext.get().get<BESmartLaoTleUseCase>().requestCreateGuest("device-guest-1").blockingFirst()
        MyApplication.prefHelper.loginType = "device"
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        // nextStartedActivity removes the intent it returns, so this loop empties the queue of
        // everything started at launch. The check after the tap then sees only the activity that
        // the tap opened.
        AppHost.waitUntil { shadowOf(app).nextStartedActivity == null }
        main.binding.tvProfilePage.performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** What Home started while it loaded (the tutorial on a first visit). */
    private var started = listOf<Intent>()

    /** A member who chose Lao, signed in earlier, opens the app and lands on Home with its lists. */
    private fun memberOnHome(card: String? = null): MainActivity {
        RuntimeEnvironment.getApplication()
        // The card is null by default, which signs in a member without a card. The first test
        // passes a card number.
        AppHost.signInMember("anna@example.com", "Anna", "Lee", "2055511111", card)
        MyApplication.prefHelper.myAppLanguage = "lo"
        MyApplication.isShowBanner = false
        AppHost.launch<Activity>()
        val main = awaitHome(AppHost.next())
        // generateSequence stops at the first null, so this drains every intent queued while Home
        // loaded into started and leaves the queue empty for later checks.
        started = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }.toList()
        return main
    }

    /** Home once its lists have answered: privileges listed, and highlights' "see all" and the search text tappable. */
    private fun awaitHome(main: MainActivity): MainActivity {
        AppHost.waitUntil {
            // A non-empty privilege adapter plus click listeners on the highlights "see all" and
            // on the search text are taken as the sign that Home's requests have answered.
            with(homeBinding(main)) { (recyclerViewPrivileges.adapter?.itemCount ?: 0) > 0 && tvSeeAllHighlights.hasOnClickListeners() && textSearchText.hasOnClickListeners() }
        }
        return main
    }

    private fun homeBinding(main: MainActivity): FragmentHomeBinding {
        // The primary navigation fragment is the navigation host. Its first child is cast to
        // HomeFragment, so this only works while Home is shown.
        val home = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.first() as HomeFragment
        // bind creates a new binding object over the views that Home already inflated, and it does
        // not inflate new ones.
        return FragmentHomeBinding.bind(home.requireView())
    }
}
