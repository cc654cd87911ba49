/*
 * Drives the card-linking flow end to end under Robolectric. Each test signs a member in through
 * AppHost, starts the app from its launcher, and walks Home, the profile page, the card lookup,
 * the confirm page and the OTP screen by clicking their bound views. cardFound chains the three
 * screens and returns them as a Triple. returnToTheProfilePage hands each screen's result back to
 * the one that started it, so Home sees the outcome. Assertions read both the visible texts and
 * the backend's customer record and point balances. customerId is set by memberOnHome and read by
 * tearDown.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.view.View
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.addcard.FindMemberActivity
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPActivity
import com.elladex.smartrewards.util.PreferenceManagerTutorial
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

/** Linking a point card to the member with an OTP from its owner's SMS, and changing it for another. */
@RunWith(RobolectricTestRunner::class)
class CardLinkTest {
    /**
     * Set by memberOnHome and passed to AppHost.forget in tearDown, so each test's member is
     * dropped after it runs.
     */
    private var customerId = ""

    @After
    fun tearDown() {
        // Closes the app's activities before the member and the Koin context are dropped; stopping
        // Koin lets the next test's application start it again.
        AppHost.close()
        AppHost.forget(customerId)
        stopKoin()
    }

    @Test
    fun memberAddsACardWithTheOtpSent() {
        val main = memberOnHome("2055588801", null)
        val page = tapAddCard(main)
        val (find, confirm, otp) = cardFound("7009876543210")
        // Before any OTP is entered, the confirm page shows the found card's number, its points
        // and two dates as plain text.
        assertTrue(AppHost.visibleTexts(confirm).containsAll(listOf("7009876543210", "5400", "1/06/2022", "31/12/2027")))
        // The code typed is the last one the backend issued for this card, so no SMS is involved.
        otp.binding.otpView.setOTP(AppHost.backend.lastOtp("7009876543210"))
        returnToTheProfilePage(otp, confirm, find, main)

        // Once the link is saved, Home shows the card number in groups of 3, 2, 4 and 4 digits and
        // the points with a thousands separator. For example, 7009876543210 shows as 700 98 7654
        // 3210 and 5400 as 5,400.
        AppHost.waitUntil { AppHost.visibleTexts(main).containsAll(listOf("700 98 7654 3210", "5,400")) }
        // The customer must end with exactly one link, naming the typed card; single() fails on
        // zero or several links.
        assertEquals("7009876543210", AppHost.customer(customerId)!!.memberLink!!.single().memberCardId)
    }

    @Test
    fun unknownCardAndWrongOtpShowTheirErrorsLinkNothingAndThreeTriesEnd() {
        val main = memberOnHome("2055588802", null)
        val page = tapAddCard(main)
        // The lookup screen is taken here, not inside cardFound, because it first gets an unknown
        // number and is then passed to cardFound for the known card.
        val lookup = AppHost.next<FindMemberActivity>()
        lookup.binding.edtCardNumber.setText("7000000000000")
        lookup.binding.buttonNext.performClick()
        AppHost.waitUntil { AppHost.visibleTexts(lookup).contains("Please check the card number.") }
        val (find, confirm, otp) = cardFound("7005550001112", lookup)
        val sent = AppHost.backend.lastOtp("7005550001112")
        // Picks a code that differs from the one sent: if the backend happened to send 000000,
        // 111111 is used instead.
        val wrong = if (sent == "000000") "111111" else "000000"
        otp.binding.otpView.setOTP(wrong)
        AppHost.waitUntil { AppHost.visibleTexts(otp).contains("The OTP you entered is incorrect.") }
        otp.binding.otpView.setOTP(wrong)
        // After the second wrong code the screen has counted two tries and is still open; the
        // third wrong code finishes it.
        AppHost.waitUntil { otp.wrongOtpCount == 2 }
        assertFalse(otp.isFinishing)
        otp.binding.otpView.setOTP(wrong)
        AppHost.waitUntil { otp.isFinishing }
        // The OTP screen finishes with HACK_TIME_MORETHAN_3 in its result, and the lookup screen
        // passes that flag on with a cancelled result.
        assertTrue(shadowOf(otp).resultIntent.getBooleanExtra("HACK_TIME_MORETHAN_3", false))
        returnToTheProfilePage(otp, confirm, find, main)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(find).resultCode)
        assertTrue(shadowOf(find).resultIntent.getBooleanExtra("HACK_TIME_MORETHAN_3", false))
        // Nothing was linked, so the profile page still shows its add-card button.
        assertTrue(AppHost.customer(customerId)!!.memberLink!!.isEmpty())
        assertTrue(page.requireView().findViewById<View>(R.id.imgAddCard).isShown)
    }

    @Test
    fun changedCardTakesTheLinkAndThePoints() {
        // This member already holds a card, so the profile page offers to change it instead of
        // adding one.
        val main = memberOnHome("2055588803", "7005550001112")
        val page = AppHost.openProfilePage(main)
        AppHost.waitUntil { AppHost.visibleTexts(main).contains("700 55 5000 1112") }
        // Both balances are read before the change, because the new card is expected to end with
        // their sum and the old card with zero.
        val (before, moved) = AppHost.backend.points("7009876543210") to AppHost.backend.points("7005550001112")
        page.requireView().findViewById<View>(R.id.tvChangeCard).performClick()
        val (find, confirm, otp) = cardFound("7009876543210")
        otp.binding.otpView.setOTP(AppHost.backend.lastOtp("7009876543210"))
        returnToTheProfilePage(otp, confirm, find, main)

        val total = before + moved
        AppHost.waitUntil { AppHost.visibleTexts(main).containsAll(listOf("700 98 7654 3210", String.format("%,d", total))) }
        // The link now carries the new card's master member (Premium: M4), not the old card's.
        assertEquals(listOf("7009876543210", "M4"), AppHost.customer(customerId)!!.memberLink!!.single().let { listOf(it.memberCardId, it.memberId) })
        assertEquals(listOf(total, 0), listOf(AppHost.backend.points("7009876543210"), AppHost.backend.points("7005550001112")))
        // The seeded balances back for later tests (the stand-in outlives a test).
        GlobalContext.get().get<BESmartLaoTleUseCase>().requestTransferPoint("7009876543210", "7005550001112", "$moved").blockingFirst()
    }

    /** A member (holding [card]) signed in earlier, the app started from its launcher, Home shown. */
    private fun memberOnHome(msisdn: String, card: String?): MainActivity {
        RuntimeEnvironment.getApplication()
        // Returns the customer id of a member stored as already signed in, holding card when it is
        // not null; tearDown later forgets this id.
        customerId = AppHost.signInMember(msisdn, "Noy", "Chanthavong", msisdn, card)
        PreferenceManagerTutorial(RuntimeEnvironment.getApplication()).setIsShowTutorialHome() // seen at an earlier visit
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        // Home showing the member's full name means the profile has loaded, so the caller can
        // start tapping.
        AppHost.waitUntil { AppHost.visibleTexts(main).contains("Noy Chanthavong") }
        return main
    }

    /** The profile page opened from Home and its add-card button tapped, once it shows. */
    private fun tapAddCard(main: MainActivity) = AppHost.openProfilePage(main).also { page ->
        AppHost.waitUntil { page.requireView().findViewById<View>(R.id.imgAddCard).isShown }
        page.requireView().findViewById<View>(R.id.imgAddCard).performClick()
    }

    /** The card number typed and found, its page confirmed: an OTP is sent and the OTP screen shows. */
    private fun cardFound(cardId: String, find: FindMemberActivity = AppHost.next()): Triple<FindMemberActivity, ProfileConfirmCardActivity, ProfileOTPActivity> {
        // find defaults to the next activity AppHost sees started; the unknown-card test passes in
        // the lookup screen it already took.
        find.binding.edtCardNumber.setText(cardId)
        find.binding.buttonNext.performClick()
        val confirm = AppHost.next<ProfileConfirmCardActivity>()
        confirm.binding.buttonNext.performClick()
        // The activity started after the confirm page's button is taken as the OTP screen, typed
        // by the Triple.
        return Triple(find, confirm, AppHost.next())
    }

    private fun returnToTheProfilePage(otp: Activity, confirm: Activity, find: Activity, main: Activity) {
        // Results go back innermost first (OTP to confirm, confirm to lookup, lookup to Home),
        // since each screen finishes with what the screen it started returned.
        AppHost.returnResult(otp, confirm)
        AppHost.returnResult(confirm, find)
        AppHost.returnResult(find, main)
    }
}
