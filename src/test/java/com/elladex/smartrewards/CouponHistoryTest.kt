/*
 * Exercises the privileges history and its coupons. historyOfMemberWhoRedeemed signs a member in,
 * redeems the coffee voucher straight through the use case to learn its code, ages the coupon if
 * asked, then walks Splash, Main and Privileges to the history screen. openDetail and openCoupon
 * go from a history row to its detail and on to the coupon screen. detailOf remembers which detail
 * opened each coupon, so results can be handed back by hand. The backend is reset before and after
 * each test because coupons and their status outlive a test.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.data.model.RequestPrivilegesUseCouponBody
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryDetailActivity
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesConfirmFragment
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesCouponFragment
import com.elladex.smartrewards.ui.privileges.redemption.PrivilegesExpireCouponFragment
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.splashscreen.SplashScreenActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The privileges history, a coupon's detail, using the coupon and showing its code. */
@RunWith(RobolectricTestRunner::class)
class CouponHistoryTest {
    private val card = "7009876543210"
    private lateinit var customerId: String
    /**
     * The redeem code the backend issued; the coupon page must show exactly this text.
     */
    private lateinit var code: String

    /**
     * With no earlier redemptions the history holds one row, which the single() in usedStatus
     * relies on.
     */
    @Before
    fun freshBackend() = AppHost.backend.reset()

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
        AppHost.backend.reset()
    }

    @Test
    fun historyListsTheRedemptionAndUsingItsCouponMarksItUsedAndShowsItsCode() {
        val history = historyOfMemberWhoRedeemed()
        // Only the title and status texts are compared, in screen order, so other texts on the row
        // don't matter.
        assertEquals(listOf("Coffee voucher", "Redeemed"), AppHost.visibleTexts(history).filter { it in listOf("Redeemed", "Used", "Coffee voucher") })
        AppHost.waitUntil { history.binding.tvPrivilegesHistoryPoint.text.toString() == "5,300" }
        val coupon = openCoupon(history)
        // An unused coupon opens on the confirm fragment, not on its code.
        assertTrue(coupon.supportFragmentManager.findFragmentById(R.id.layout_redemption) is PrivilegesConfirmFragment)

        useCoupon(coupon)
        AppHost.waitUntil { coupon.supportFragmentManager.findFragmentById(R.id.layout_redemption) is PrivilegesCouponFragment }
        // usedStatus reads the backend directly; it is "1" once the use was confirmed.
        assertEquals("1", usedStatus())
        assertEquals(code, page(coupon).findViewById<TextView>(R.id.tvCouponCode).text.toString())
        // The barcode bitmap is wider than tall and the QR bitmap square, so their shapes show
        // which code is drawn before and after the QR button.
        val barcode = codeImage(coupon)
        page(coupon).findViewById<View>(R.id.btnCouponQrcode).performClick()
        val qr = codeImage(coupon)
        assertTrue(barcode.width > barcode.height && qr.width == qr.height)

        // Back from the coupon and its detail: isUseCoupon travels to the history, which is read again.
        coupon.onBackPressed()
        // Robolectric doesn't deliver results by itself, so each receiveResult hands a finished
        // screen's result to the screen below it, starting with the detail that opened this
        // coupon.
        val detail = detailOf[coupon]!!
        shadowOf(detail).receiveResult(coupon.intent, Activity.RESULT_OK, shadowOf(coupon).resultIntent)
        detail.binding.layoutHeaderNormal2.btnBackHeader.performClick()
        // The detail passes isUseCoupon on as "1" when its back button is tapped.
        assertEquals("1", shadowOf(detail).resultIntent.getStringExtra("isUseCoupon"))
        shadowOf(history).receiveResult(detail.intent, Activity.RESULT_OK, shadowOf(detail).resultIntent)
        AppHost.waitUntil { "Used" in AppHost.visibleTexts(history) }

        // A used coupon opens on its code, with nothing to use it again.
        openDetail(history).binding.btnPrivilegesDetailSeeCoupon.performClick()
        // A fresh coupon screen, reached through the detail's see-coupon button because this
        // coupon is now used.
        val again = AppHost.nextOf<RedemptionCompleteActivity>()
        assertTrue(again.supportFragmentManager.findFragmentById(R.id.layout_redemption) is PrivilegesCouponFragment)
        assertNull(again.findViewById<View>(R.id.btnRedemptionUseCoupon))
    }

    @Test
    fun aCouponUsedElsewhereCannotBeUsedAgain() {
        val coupon = openCoupon(historyOfMemberWhoRedeemed())
        // The coupon is used through the use case while the screen still offers it, so the
        // screen's own use is the second one.
        GlobalContext.get().get<BESmartLaoTleUseCase>()
            .requestPrivilegeUseCoupon(MyApplication.headerMap, RequestPrivilegesUseCouponBody(customerId, "P001", code)).blockingFirst()
        useCoupon(coupon)
        AppHost.waitUntil { "Coupon already used" in AppHost.visibleTexts(coupon) }
        assertTrue(coupon.supportFragmentManager.findFragmentById(R.id.layout_redemption) !is PrivilegesCouponFragment)
        // The screen's flag stays "0" because its use failed.
        assertEquals("0", coupon.isUseCoupon)
    }

    @Test
    fun anExpiredCouponShowsTheExpiredView() {
        // A coupon redeemed 31 days ago is listed as Expired.
        val history = historyOfMemberWhoRedeemed(daysAgo = 31)
        assertTrue("Expired" in AppHost.visibleTexts(history))
        val detail = openDetail(history)
        detail.binding.btnPrivilegesDetailSeeCoupon.performClick()
        val coupon = AppHost.nextOf<RedemptionCompleteActivity>()
        assertTrue(coupon.supportFragmentManager.findFragmentById(R.id.layout_redemption) is PrivilegesExpireCouponFragment)
        // The expired view has no use button, so findViewById returns null.
        assertNull(coupon.findViewById<View>(R.id.btnRedemptionUseCoupon))
    }

    /** A member of [card] who redeemed the coffee voucher [daysAgo] days ago, on the history screen from the section. */
    private fun historyOfMemberWhoRedeemed(daysAgo: Int = 0): PrivilegesHistoryActivity {
        val app = RuntimeEnvironment.getApplication()
        customerId = AppHost.signInMember("khamla@example.com", "Khamla", "Vongsa", "8562055567890", card)
        // English is set so the labels compared by the tests match.
        MyApplication.prefHelper.myAppLanguage = "en"
        // The redemption bypasses the screens; its redeemCode is kept for the later assertions.
        code = GlobalContext.get().get<BESmartLaoTleUseCase>().requestPrivilegeRedeemCoupon(MyApplication.headerMap,
            RequestPrivilegeRedeemCouponBody("Premium", "C001", "Card", customerId, "P001", card)).blockingFirst().redeemCode
        // The coupons are aged by daysAgo before the app starts, so the history loads the aged
        // dates.
        AppHost.backend.ageCoupons(customerId, daysAgo)
        AppHost.launch<SplashScreenActivity>()
        val main = AppHost.nextOf<MainActivity>()
        val seeAll = main.findViewById<View>(R.id.tvSeeAllPrivileges)
        // See all gets its listener only once Home has loaded its privileges, so an earlier click
        // would do nothing.
        AppHost.waitUntil { seeAll.hasOnClickListeners() }
        seeAll.performClick()
        AppHost.nextOf<PrivilegesActivity>().binding.layoutTitleHeader.imgPrivHistory.performClick()
        val history = AppHost.nextOf<PrivilegesHistoryActivity>()
        AppHost.waitUntil { "Coffee voucher" in AppHost.visibleTexts(history) }
        return history
    }

    private fun openDetail(history: PrivilegesHistoryActivity): PrivilegesHistoryDetailActivity {
        // The text view itself has no listener; the loop climbs parent views until it reaches the
        // clickable row.
        var row = history.findViewById<View>(R.id.tvPrivilegesHistoryDetail)
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        return AppHost.nextOf()
    }

    /** The coupon page of an unused coupon: the history detail's "See coupon". */
    private fun openCoupon(history: PrivilegesHistoryActivity): RedemptionCompleteActivity {
        val detail = openDetail(history)
        // An unused coupon's detail offers See coupon on this button; used and expired coupons are
        // opened with btnPrivilegesDetailSeeCoupon instead.
        assertEquals("See coupon", detail.binding.btnPrivilegesDetailRedeem.text.toString())
        detail.binding.btnPrivilegesDetailRedeem.performClick()
        return AppHost.nextOf<RedemptionCompleteActivity>().also { detailOf[it] = detail }
    }

    /**
     * Filled by openCoupon and read when a coupon screen's result has to be handed back to its
     * detail.
     */
    private val detailOf = mutableMapOf<RedemptionCompleteActivity, PrivilegesHistoryDetailActivity>()

    private fun useCoupon(coupon: RedemptionCompleteActivity) {
        coupon.findViewById<View>(R.id.btnRedemptionUseCoupon).performClick()
        // The confirm page's yes button shows up asynchronously, so it is looked up again after
        // the wait.
        AppHost.waitUntil { coupon.findViewById<View>(R.id.btnPrivilegesRedemptionConfirmYes) != null }
        coupon.findViewById<View>(R.id.btnPrivilegesRedemptionConfirmYes).performClick()
    }

    /** The coupon's status in the member's history as the stand-in keeps it. */
    private fun usedStatus(): String = GlobalContext.get().get<BESmartLaoTleUseCase>()
        .requestPrivilegesHistoryDynamic(customerId).blockingFirst().resultData.single().status

    /** The page the coupon screen shows in R.id.layout_redemption. */
    private fun page(coupon: RedemptionCompleteActivity) =
        coupon.supportFragmentManager.findFragmentById(R.id.layout_redemption)!!.requireView()

    /**
     * The bitmap drawn into the coupon image; the cast fails if the image holds no BitmapDrawable.
     */
    private fun codeImage(coupon: RedemptionCompleteActivity) =
        (page(coupon).findViewById<ImageView>(R.id.imgCoupon).drawable as BitmapDrawable).bitmap
}
