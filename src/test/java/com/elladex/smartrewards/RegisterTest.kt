/*
 * Walks a new member through registration one screen at a time. AppHost.next hands over each
 * activity as it starts, and the test clicks through it. Results are passed back down the stack by
 * hand, in reverse order of start. The sign-in is entered by calling the WebView client with a
 * code URL from the backend, and asynchronous steps are awaited with AppHost.waitUntil. One path
 * finishes the form and reaches Main in Lao. The two other paths leave at the terms or at the form
 * and land on a fresh sign-in.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.elladex.smartrewards.ui.addcard.YesNoAddCardActivity
import com.elladex.smartrewards.ui.language.ChooseLanguageActivity
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.profile.BeginProfileActivity
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.ui.profile.RegisterSuccessActivity
import com.elladex.smartrewards.ui.termandcon.TermAndConActivity
import com.elladex.smartrewards.util.DatePickerFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Registration of a new member: sign-in, language, terms, the profile form, the add-card question. */
@RunWith(RobolectricTestRunner::class)
class RegisterTest {

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
    }

    @Test
    fun newMemberRegistersInLaoAndAnswersNoToAddingACard() {
        val login = signInAsNewUser("2055599001")
        val lang = AppHost.next<ChooseLanguageActivity>()
        lang.findViewById<android.view.View>(R.id.buttonLangLao).performClick()
        lang.findViewById<android.view.View>(R.id.btnNext).performClick()
        val terms = AppHost.next<TermAndConActivity>()
        assertTrue(AppHost.visibleTexts(terms).contains(terms.getString(R.string.term_and_con_detail)))
        // Accept stays disabled until the terms box is ticked, so the two clicks below must come
        // in this order.
        assertFalse(terms.binding.btnTermAndConAccept.isEnabled)
        terms.binding.ckTermAndCon.performClick()
        terms.binding.btnTermAndConAccept.performClick()

        val profile = AppHost.next<ProfileActivity>()
        val form = profile.supportFragmentManager.findFragmentById(R.id.maincontain) as ProfileFragment
        // The mobile field is filled from the number used to sign in.
        assertEquals("2055599001", form.binding.edtProfileMobileNumber.text.toString())
        form.binding.edtProfileName.setText("Somchai")
        form.binding.edtProfileSurname.setText("Vongsa")
        form.binding.edtProfileEmail.setText("somchai@example.la")
        form.binding.edtProfileAddressCity.setText("Vientiane")
        form.binding.buttonGenderMale.performClick()
        // The birth date is still empty: Next stays off.
        assertFalse(form.binding.buttonProfileNext.isEnabled)
        form.binding.edtProfileBirthDay.performClick()
        // The picker appears as a child fragment of the form some time after the click, hence the
        // wait for its tag.
        AppHost.waitUntil { form.childFragmentManager.findFragmentByTag("datePicker") != null }
        val picker = (form.childFragmentManager.findFragmentByTag("datePicker") as DatePickerFragment).dialog as DatePickerDialog
        // DatePicker months count from zero, so (1990, 2, 5) is 5 March 1990, which is stored as
        // 19900305000000+0700.
        picker.updateDate(1990, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.waitUntil { form.binding.buttonProfileNext.isEnabled }
        form.binding.buttonProfileNext.performClick()

        // Registration is done once the success header appears; only then does the backend hold
        // the customer read next.
        AppHost.waitUntil { AppHost.visibleTexts(profile).contains(profile.getString(R.string.profile_dialog_register_success_header)) }
        val customer = AppHost.customer(MyApplication.userModel.customerId)!!
        assertEquals(listOf("Somchai", "Vongsa", "19900305000000+0700"), listOf(customer.firstName, customer.lastName, customer.birthdate))
        // The success sheet closes itself after five seconds, then the add-card question comes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Waiting six seconds rather than five leaves the timer room to fire before the next
        // screen is taken.
        val yesNo = AppHost.next<YesNoAddCardActivity>()
        yesNo.findViewById<android.view.View>(R.id.layoutAddCardNo).performClick()
        yesNo.findViewById<android.view.View>(R.id.buttonNext).performClick()
        val done = AppHost.next<RegisterSuccessActivity>()
        done.findViewById<android.view.View>(R.id.buttonDone).performClick()
        // The language page started earlier was replaced, so results must go to the instance that
        // is live now.
        val langNow = live(ChooseLanguageActivity::class.java) // rebuilt in Lao
        // Each result goes from a screen to the one that started it, from the top of the stack
        // down to the sign-in.
        AppHost.returnResult(done, yesNo)
        AppHost.returnResult(yesNo, profile)
        AppHost.returnResult(profile, terms)
        AppHost.returnResult(terms, langNow)
        AppHost.returnResult(langNow, login)

        // Once the chain is closed, the sign-in goes on to the card page, which shows the new
        // member's full name.
        val card = AppHost.next<BeginProfileActivity>()
        AppHost.waitUntil { AppHost.visibleTexts(card).contains("Somchai Vongsa") }
        card.onBackPressed()
        val main = AppHost.next<MainActivity>()
        AppHost.waitUntil { AppHost.visibleTexts(main).containsAll(listOf("Somchai Vongsa", "ຫຼຸດ 10% ທີ່ສູນການຄ້າ")) }
        assertEquals("lo", MyApplication.prefHelper.myAppLanguage)
    }

    @Test
    fun cancelOnTheTermsReturnsToTheSignIn() {
        // Destructures the Triple into the three pages that are still open.
        val (login, lang, terms) = newUserAtTheTerms("2055599002")
        terms.binding.btnTermAndConCancel.performClick()
        // Cancel puts "TERM_AND_CON" under the "result" extra, which is then passed back through
        // the language page to the sign-in.
        assertEquals("TERM_AND_CON", shadowOf(terms).resultIntent.getStringExtra("result"))
        AppHost.returnResult(terms, lang)
        AppHost.returnResult(lang, login)
        assertTrue(login.isFinishing)
        // The old sign-in is finishing, and a new LoginActivity instance is started in its place.
        assertNotSame(login, AppHost.next<LoginActivity>())
    }

    @Test
    fun backOnTheFormReturnsToTheSignInWithNobodySignedIn() {
        val (login, lang, terms) = newUserAtTheTerms("2055599003")
        terms.binding.ckTermAndCon.performClick()
        terms.binding.btnTermAndConAccept.performClick()
        val profile = AppHost.next<ProfileActivity>()
        profile.onBackPressed()
        // Back on the form returns RESULT_CANCELED and no result extra.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(profile).resultCode)
        AppHost.returnResult(profile, terms)
        AppHost.returnResult(terms, lang)
        AppHost.returnResult(lang, login)
        assertNotSame(login, AppHost.next<LoginActivity>())
        // An empty customer id means that no member stayed signed in.
        assertEquals("", MyApplication.userModel.customerId)
    }

    /** A new user signed in who chose English: the sign-in, language and terms pages. */
    private fun newUserAtTheTerms(msisdn: String): Triple<LoginActivity, ChooseLanguageActivity, TermAndConActivity> {
        val login = signInAsNewUser(msisdn)
        val lang = AppHost.next<ChooseLanguageActivity>()
        // English is chosen here, unlike the Lao of the full registration.
        lang.findViewById<android.view.View>(R.id.buttonLangEn).performClick()
        lang.findViewById<android.view.View>(R.id.btnNext).performClick()
        val terms = AppHost.next<TermAndConActivity>()
        return Triple(login, lang, terms)
    }

    /** From the launcher to the sign-in page, then the page's part: its redirect with a code for [msisdn]. */
    private fun signInAsNewUser(msisdn: String): LoginActivity {
        // Launches the launcher activity; the sign-in page follows from it.
        AppHost.launch<Activity>()
        val login = AppHost.next<LoginActivity>()
        val web = login.binding.loginWebView as WebView
        // Robolectric's WebView loads no pages, so the client is called directly with the redirect
        // URL the backend issues for the number.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, AppHost.backend.issueSignInCode(msisdn))
        return login
    }

    /** The screen of [cls] now alive (a language change rebuilds it as a new instance). */
    private fun live(cls: Class<out Activity>): Activity = Stage.values().flatMap {
        // Gathers activities from every lifecycle stage. single fails unless there is exactly one
        // live, unfinished instance of cls.
        ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(it)
    }.single { cls.isInstance(it) && !it.isFinishing && !it.isDestroyed }
}
