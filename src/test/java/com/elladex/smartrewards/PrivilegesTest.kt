/*
 * Robolectric tests that drive the privileges section: category tabs, lists, a privilege's detail,
 * and redeeming with or without an OTP, all against AppHost's backend. The backend is reset before
 * and after each test, so the point balances checked here start from known values. For the main
 * card these values are 5,400 points, 5,300 after a 100-point coffee voucher, and 5,100 after a
 * 300-point OTP privilege. Tests first reach the section through signedInMember and section, then
 * wait for the tabs and for network traffic to settle with waitForLoads, and only then pick a tab,
 * since each late answer resets the tabs to the first. Rows are opened by their visible text
 * through openFromList and click, and redeem presses Redeem and confirms.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.elladex.smartrewards.ui.adapter.PrivilegeslistAdapter
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragment
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPActivity
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesConfirmFragment
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import okhttp3.OkHttpClient
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Privileges by category, a privilege's detail, and redeeming it (with an OTP where asked). */
@RunWith(RobolectricTestRunner::class)
class PrivilegesTest {

    @Before
    fun freshBackend() = AppHost.backend.reset()

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
        // The backend is reset once more after Koin stops, so no later test finds the points or
        // coupons that this test left behind.
        AppHost.backend.reset()
    }

    @Test
    fun sectionShowsATabPerCategoryWithItsOwnPrivileges() {
        val main = signedInMember("7009876543210")
        main.findViewById<View>(R.id.tvPrivilegesPage).performClick()
        val tabs = waitForTabs(main)
        // Tabs are rebuilt on each answer, so the test waits for the requests to settle before it
        // reads the titles or changes page.
        waitForLoads()
        assertEquals(listOf("Food & Drink", "Shopping", "Travel"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val pager = main.findViewById<ViewPager2>(R.id.viewPager)
        // Each page is selected without animation, and the test waits for its list adapter before
        // pairing the tab title with that page's privilege names.
        val shown = (0 until tabs.tabCount).associate { page ->
            pager.setCurrentItem(page, false)
            AppHost.waitUntil { pageList(main, page) != null }
            tabs.getTabAt(page)!!.text.toString() to pageList(main, page)!!.privileges.map { it.nameByLanguage }
        }
        assertEquals(mapOf("Food & Drink" to listOf("Coffee voucher", "Free drink"),
            "Shopping" to listOf("10% off at the mall", "Cinema ticket"), "Travel" to listOf("Hotel night", "Airport lounge")), shown)
        // The last tab's first item must also be on screen, and not only present in the adapter.
        AppHost.waitUntil { "Hotel night" in AppHost.visibleTexts(main) }

        main.findViewById<View>(R.id.edtPrivilegesSearch).performClick()
        // The search field of the section opens the search screen tagged with PRIVILEGES.
        assertEquals("PRIVILEGES", AppHost.nextIntent<SearchView2Activity>().getStringExtra("PAGEINDICATOR"))
    }

    @Test
    fun homeSeeAllOpensTheSectionWithPointsTutorialAndHistory() {
        val main = signedInMember("7009876543210")
        val seeAll = main.findViewById<View>(R.id.tvSeeAllPrivileges)
        AppHost.waitUntil { seeAll.hasOnClickListeners() }
        seeAll.performClick()
        val section = AppHost.nextOf<PrivilegesActivity>()
        // The filter picks the tutorial intent for the PRIVILEGES page out of whatever else was
        // started.
        AppHost.nextIntent<TutorialActivity> { it.getStringExtra("EXTRA_PAGE_INDICATOR") == "PRIVILEGES" }
        waitForTabs(section)
        // The header shows the member's balance of 5400 points, formatted with a thousands
        // separator.
        AppHost.waitUntil { section.binding.layoutTitleHeader.tvPoint.text == "5,400" }
        section.binding.layoutTitleHeader.imgPrivHistory.performClick()
        AppHost.nextOf<PrivilegesHistoryActivity>()
    }

    @Test
    fun redeemingWithoutOtpTakesThePointsAndShowsTheRedeemedCoupon() {
        val main = section("7009876543210")
        val detail = openFromList(main, "Coffee voucher")
        // The detail shows the name, the shop, the description and the cost of 100 points.
        assertTrue(AppHost.visibleTexts(detail).containsAll(listOf("Coffee voucher", "Bean Cafe", "One cup of any coffee.", "100")))
        redeem(detail)
        val redeemed = AppHost.nextOf<RedemptionCompleteActivity>()
        // 5400 - 100 = 5300: the balance on the backend drops by the voucher's cost.
        assertEquals(5300, AppHost.backend.points("7009876543210"))
        assertEquals("privilegeConfirm", redeemed.intent.getStringExtra("EXTRA_PAGE_INDICATOR"))
        assertTrue(redeemed.supportFragmentManager.findFragmentById(R.id.layout_redemption) is PrivilegesConfirmFragment)
        assertTrue(redeemed.redeemCode.isNotEmpty())

        // Opened again, the privilege offers its coupon instead of Redeem, and See coupon opens that coupon.
        redeemed.finish()
        detail.finish()
        val again = openFromList(main, "Coffee voucher")
        AppHost.waitUntil { again.binding.btnPrivilegesDetailSeeCoupon.isShown }
        assertFalse(again.binding.btnPrivilegesDetailRedeem.isShown)
        again.binding.btnPrivilegesDetailSeeCoupon.performClick()
        val coupon = AppHost.nextOf<RedemptionCompleteActivity>()
        // See coupon opens the same coupon, identified by the same redeem code.
        assertEquals(redeemed.redeemCode, coupon.redeemCode)
        assertTrue(coupon.supportFragmentManager.findFragmentById(R.id.layout_redemption) is PrivilegesConfirmFragment)
    }

    @Test
    fun otpPrivilegeAsksForTheOtpAndOnlyTheRightOneRedeems() {
        val detail = openFromList(section("7009876543210", page = 1), "10% off at the mall")
        redeem(detail)
        val ask = AppHost.nextIntent<RedeemOTPActivity>()
        val otp = AppHost.start<RedeemOTPActivity>(ask)

        val right = AppHost.backend.lastOtp("7009876543210")
        // A wrong OTP is chosen so that it differs from the right one: if the right OTP is
        // "000000", "111111" is used, otherwise "000000".
        otp.otpTextView.setOTP(if (right == "000000") "111111" else "000000")
        AppHost.waitUntil { "Incorrect OTP" in AppHost.visibleTexts(otp) }
        assertFalse(otp.isFinishing)
        // The wrong OTP leaves the OTP screen open and the balance untouched at 5400.
        assertEquals(5400, AppHost.backend.points("7009876543210"))

        otp.otpTextView.setOTP(right)
        AppHost.waitUntil { otp.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(otp).resultCode)
        // Robolectric does not route the OTP activity's result back to the detail on its own, so
        // the result is handed over by hand.
        shadowOf(detail).receiveResult(ask, Activity.RESULT_OK, null)
        AppHost.nextOf<RedemptionCompleteActivity>()
        // 5400 - 5100 = 300 is the cost of this OTP privilege.
        assertEquals(5100, AppHost.backend.points("7009876543210"))
    }

    @Test
    fun memberShortOfPointsOrOfQuotaGetsNoRedeem() {
        val main = section("7005550001112", page = 2)
        val detail = openFromList(main, "Hotel night")
        // This member holds 300 points, which is too few for the hotel night.
        AppHost.waitUntil { detail.cardPoint == "300" }
        assertEquals("Not enough points", detail.binding.btnPrivilegesDetailRedeem.text.toString())
        detail.binding.btnPrivilegesDetailRedeem.performClick()
        // Tapping the disabled Redeem shows "Not enough points" a second time, in addition to the
        // button's own label, so two matches are waited for.
        AppHost.waitUntil { AppHost.visibleTexts(detail).count { it == "Not enough points" } == 2 }
        assertEquals(300, AppHost.backend.points("7005550001112"))

        detail.finish()
        val soldOut = openFromList(main, "Airport lounge")
        AppHost.waitUntil { soldOut.binding.btnPrivilegesDetailRedeem.text.toString() == "Sold out" }
        // A sold-out privilege keeps Redeem off, even for a member who may have the points.
        assertFalse(soldOut.isButtonRedeem)
    }

    private fun signedInMember(card: String): MainActivity {
        RuntimeEnvironment.getApplication()
        MyApplication.recyclerPositionPrivileges = 0 // as a new process has it (the sandbox keeps statics between tests)
        AppHost.signInMember("member$card@example.com", "Khamla", "Vongsa", "8562055567890", card)
        MyApplication.prefHelper.myAppLanguage = "en"
        // The splash screen is launched, and nextOf infers MainActivity from the return type.
        AppHost.launch<SplashScreenActivity>()
        return AppHost.nextOf()
    }

    /** The list of the section's page [page] (ViewPager2 keeps its neighbours attached too). */
    private fun pageList(activity: FragmentActivity, page: Int): PrivilegeslistAdapter? {
        // The tab fragment sits at the top level in PrivilegesActivity but inside the navigation
        // host in MainActivity, so both levels are searched. single() fails if none or several are
        // found.
        val section = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<PrivilegesTabLayoutFragment>().single()
        // FragmentStateAdapter tags its fragments "f" followed by the item id, which by default
        // equals the position. The method returns null until that page's view and adapter exist.
        val list = section.childFragmentManager.findFragmentByTag("f$page")?.view?.findViewById<RecyclerView>(R.id.recyclerViewPrivilegesList)
        return list?.adapter as PrivilegeslistAdapter?
    }

    /** Until the app's requests are all answered (each answer rebuilds the tabs and goes back to the first one). */
    private fun waitForLoads() {
        var quiet = 0
        // quiet counts consecutive polls with no running call on the app's OkHttp client and drops
        // to 0 on any busy poll. Three idle polls in a row are required so that a request started
        // by a previous answer is not missed.
        AppHost.waitUntil { quiet = if (GlobalContext.get().get<OkHttpClient>().dispatcher.runningCallsCount() == 0) quiet + 1 else 0; quiet >= 3 }
    }

    private fun waitForTabs(activity: Activity): TabLayout {
        // Before the tab layout is inflated, findViewById returns null, which is treated as zero
        // tabs.
        AppHost.waitUntil { (activity.findViewById<TabLayout>(R.id.tabLayout)?.tabCount ?: 0) > 0 }
        return activity.findViewById(R.id.tabLayout)
    }

    /** A member of [card] in the section, on tab [page]. */
    private fun section(card: String, page: Int = 0): MainActivity {
        val main = signedInMember(card)
        main.findViewById<View>(R.id.tvPrivilegesPage).performClick()
        waitForTabs(main)
        waitForLoads()
        // The page is chosen only after the loads have settled, because a later answer would
        // otherwise send the pager back to the first tab.
        main.findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(page, false)
        AppHost.waitUntil { pageList(main, page) != null }
        return main
    }

    /** Scrolls the current tab's list to [name] and opens it. */
    private fun openFromList(main: MainActivity, name: String): PrivilegesDetailActivity {
        val page = main.findViewById<ViewPager2>(R.id.viewPager).currentItem
        val list = pageList(main, page)!!
        val recycler = main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<PrivilegesTabLayoutFragment>().single().childFragmentManager.findFragmentByTag("f$page")!!
            .requireView().findViewById<RecyclerView>(R.id.recyclerViewPrivilegesList)
        // The row's index in the adapter is found by name, and the list is scrolled there so the
        // row gets laid out and can be clicked.
        recycler.scrollToPosition(list.privileges.indexOfFirst { it.nameByLanguage == name })
        AppHost.waitUntil { name in AppHost.visibleTexts(main) }
        click(main.window.decorView, name)
        val detail = AppHost.nextOf<PrivilegesDetailActivity>()
        // A non-empty cardPoint shows that the detail has loaded the member's points, which the
        // Redeem state depends on.
        AppHost.waitUntil { detail.cardPoint.isNotEmpty() }
        return detail
    }

    /** Redeem, then Yes on the confirm sheet. */
    private fun redeem(detail: PrivilegesDetailActivity) {
        // The test waits until the detail has decided that Redeem is allowed, so the click is not
        // made while the state is still loading.
        AppHost.waitUntil { detail.isButtonRedeem }
        detail.binding.btnPrivilegesDetailRedeem.performClick()
        // The confirm sheet's Yes button appears only after the click, so the test waits for it
        // before pressing it.
        AppHost.waitUntil { detail.findViewById<View>(R.id.btnPrivilegesDetailConfirmYes) != null }
        detail.findViewById<View>(R.id.btnPrivilegesDetailConfirmYes).performClick()
    }

    /** Clicks the nearest clickable view holding the text [text]. */
    private fun click(root: View, text: String) {
        // A depth-first search over the tree returns the first shown TextView whose text matches
        // exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text && v.isShown -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root)!!
        // The search climbs to the nearest ancestor with a click listener, such as the list row
        // that holds the title.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }
}
