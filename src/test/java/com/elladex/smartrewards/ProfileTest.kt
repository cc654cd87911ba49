/*
 * Robolectric tests of the member's profile: the profile page with the card's barcode and QR code,
 * the profile form with its picture upload, and deleting the account. signedInMember creates the
 * member through AppHost, and fills the profile through the use case from Koin as registration
 * would, marks the Home tutorial as seen, and launches the app. It also keeps the member's id in
 * customerId, which the checks on AppHost's stored customer and tearDown use. openProfileForm
 * reaches ProfileActivity through Home's avatar and waits for the form to fill. The test then
 * edits fields, or feeds a gallery result by hand, and saves. decode reads codes back from the
 * generated bitmaps with ZXing.
 */
package com.elladex.smartrewards

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.elladex.smartrewards.data.model.RequestUpdateProfileBody
import com.elladex.smartrewards.domain.BESmartLaoTleUseCase
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.profile.DeleteAccountFragment
import com.elladex.smartrewards.ui.profile.ProfileActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.util.PreferenceManagerTutorial
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL
import java.time.Duration

/** The member's profile page, the profile form with its picture, and deleting the account. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    /**
     * AppHost is closed, then this test's customer id is passed to AppHost.forget, and only after
     * that is Koin's global context stopped.
     */
    @After
    fun tearDown() {
        AppHost.close()
        AppHost.forget(customerId)
        stopKoin()
    }

    /**
     * signedInMember sets this id. It stays empty in any test that signs no member in.
     */
    private var customerId = ""

    @Test
    fun profilePageShowsTheMemberAndTheirCardsCodes() {
        val main = signedInMember("2055577701", "7001234567890")
        val page = AppHost.openProfilePage(main)
        // The card number is shown in spaced groups, together with the points balance.
        AppHost.waitUntil { AppHost.visibleTexts(main).containsAll(listOf("Bounmy Sisavath", "700 12 3456 7890", "1,200")) }
        // The card shows its back: the number as a CODE_128 barcode (drawn turned upright, 180 x 550) and a QR code.
        val barcode = (page.requireView().findViewById<ImageView>(R.id.imgProfileCardBarcode).drawable as BitmapDrawable).bitmap
        assertEquals(listOf(180, 550), listOf(barcode.width, barcode.height))
        val qr = (page.requireView().findViewById<ImageView>(R.id.imgProfileCardQr).drawable as BitmapDrawable).bitmap
        // Decoding the QR bitmap gives back the unspaced card number.
        assertEquals("7001234567890", decode(qr))
        // The history link hides the card while it opens; back on this page, the card shows again.
        page.requireView().findViewById<View>(R.id.tvHistory).performClick()
        // Pausing, stopping, restarting and resuming the activity stands for opening the history
        // and coming back to the page.
        AppHost.controller(main).pause().stop().restart().resume()
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.layoutCard).visibility)
        // Tapping the card turns it over from its back to its front.
        page.requireView().findViewById<View>(R.id.layoutCard).performClick()
        assertEquals(View.VISIBLE, page.requireView().findViewById<View>(R.id.layoutCardFront).visibility)
        assertEquals(View.GONE, page.requireView().findViewById<View>(R.id.layoutCardBack).visibility)
        // "Tap to scan barcode" opens the card to show at a counter; back returns to the profile.
        page.requireView().findViewById<View>(R.id.layoutTabToScanBarcode).performClick()
        // The main looper is idled so that the navigation from the tap finishes before the
        // destination is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.memberCardDetailPicking, main.navController.currentDestination!!.id)
        // The counter card shows the card number, the member's start date, the points and the
        // tier.
        assertTrue(AppHost.visibleTexts(main).containsAll(listOf("700 12 3456 7890", "15/01/2023", "1200 point", "Classic")))
        // Inside the navigation host, the primary child is the fragment of the current
        // destination, which here is the member card.
        val cardFragment = main.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.primaryNavigationFragment!!
        assertEquals("7001234567890", decode((cardFragment.requireView().findViewById<ImageView>(R.id.imgMemberCardBarcode).drawable as BitmapDrawable).bitmap))
        main.onBackPressedDispatcher.onBackPressed()
        assertEquals(R.id.nav_profile, main.navController.currentDestination!!.id)
    }

    @Test
    fun editedSurnameIsSavedAndShownOnHome() {
        val main = signedInMember("2055577702")
        val (edit, form) = openProfileForm(main)
        // An emptied required field keeps Save off.
        form.binding.edtProfileEmail.setText("")
        // With the email emptied, Save stays disabled.
        assertFalse(form.binding.buttonProfileSave.isEnabled)
        form.binding.edtProfileEmail.setText("bounmy@example.la")
        form.binding.edtProfileSurname.setText("Keomany")
        form.binding.buttonProfileSave.performClick()

        AppHost.waitUntil { AppHost.visibleTexts(edit).contains(edit.getString(R.string.profile_dialog_update_success_header)) }
        AppHost.waitUntil { MyApplication.userModel.lastName == "Keomany" } // the profile read again
        // The paused main looper's clock is moved six seconds ahead so that delayed work posted
        // around the success dialog runs before the result goes back to Home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppHost.returnResult(edit, main)
        AppHost.waitUntil { AppHost.visibleTexts(main).contains("Bounmy Keomany") }
        val stored = AppHost.customer(customerId)!!
        assertEquals("Keomany", stored.lastName)
        // The address comes back exactly as registration stored it, because only the surname was
        // edited.
        assertEquals("street==Lane 3|village==Sisattanak|district==Chanthabuly|city==Vientiane|province==Vientiane Capital",
            stored.address!![0].addressInfo)
    }

    @Test
    fun recreatedProfileFormStillGoesBack() {
        val (edit, _) = openProfileForm(signedInMember("2055577705"))
        // The form is recreated, as on a rotation, and its back button must still finish the
        // activity afterwards.
        val again = AppHost.recreate(edit)
        again.binding.layoutTitleHeader.btnBackHeader.performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun pictureFromTheGalleryIsUploadedAndShown() {
        val main = signedInMember("2055577703")
        val (edit, form) = openProfileForm(main)
        // The test writes a small temporary file whose bytes are compared with the upload at the
        // end.
        val picture = File.createTempFile("picked", ".png").apply { writeBytes(byteArrayOf(-119, 80, 78, 71, 1, 2, 3)) }
        // Granting read storage permission lets the gallery choice go ahead without a permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        form.binding.layoutHeaderWithBack.imageProfile.performClick()
        // The gallery option is found on the bottom sheet by its label.
        button(form.bottomSheetDialog.window!!.decorView, form.getString(R.string.profile_picture_gallery)).performClick()
        val pick = shadowOf(edit).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // The picked item is given as a downloads-provider URI whose document id is "raw:"
        // followed by the temporary file's path.
        val picked = Uri.parse("content://com.android.providers.downloads.documents/document/raw:" + picture.path)
        // Robolectric does not answer the pick intent, so the gallery's result is delivered by
        // hand.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        AppHost.waitUntil { form.isChangeImage }
        form.binding.buttonProfileSave.performClick()

        // The backend records the picture's source as photoLibrary once the upload is saved.
        AppHost.waitUntil { AppHost.customer(customerId)!!.profileImageSrc == "photoLibrary" }
        val url = AppHost.customer(customerId)!!.profileImageUrl
        // Downloading the stored URL must give back the same bytes that were picked.
        assertTrue(picture.readBytes().contentEquals(URL(url).readBytes()))
        AppHost.waitUntil { MyApplication.userModel.profileImageUrl == url } // the profile read again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        AppHost.returnResult(edit, main)
        // Home's avatar shows a loaded bitmap once the result has returned.
        AppHost.waitUntil { main.findViewById<ImageView>(R.id.imageProfile).drawable is BitmapDrawable }
    }

    @Test
    fun deletedAccountIsSignedOutAndForgotten() {
        val main = signedInMember("2055577704")
        val page = AppHost.openProfilePage(main)
        page.requireView().findViewById<View>(R.id.btnDeleteAccount).performClick()
        AppHost.waitUntil { AppHost.visibleTexts(main).contains(main.getString(R.string.txt_delete_account_title_msg)) }
        // The clock is moved on so that the confirmation sheet is fully shown before its button is
        // looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // The confirmation is a child fragment of the profile page, and exactly one is expected.
        val confirm = page.childFragmentManager.fragments.filterIsInstance<DeleteAccountFragment>().single()
        confirm.requireView().findViewById<View>(R.id.btnDeleteAccountYes).performClick()

        AppHost.next<LoginActivity>()
        assertTrue(main.isFinishing)
        // After the deletion, the backend no longer has the customer and the saved customer id is
        // empty.
        assertNull(AppHost.customer(customerId))
        assertEquals("", MyApplication.prefHelper.customerId)
    }

    /** A member (with [card]) and a full profile, signed in earlier; the app started from its launcher. */
    private fun signedInMember(msisdn: String, card: String? = null): MainActivity {
        RuntimeEnvironment.getApplication()
        customerId = AppHost.signInMember(msisdn, "Bounmy", "Sisavath", msisdn, card)
        // The profile as registration leaves it: email, gender, birth date and one address.
        GlobalContext.get().get<BESmartLaoTleUseCase>().requestUpdateProfile(emptyMap(), RequestUpdateProfileBody(customerId,
            "Bounmy", "Sisavath", msisdn, "bounmy@example.la", "female", "19850704000000+0700",
            listOf(RequestUpdateProfileBody.Address("", "", "street==Lane 3|village==Sisattanak|district==Chanthabuly" +
                "|city==Vientiane|province==Vientiane Capital", "", 112)), "social", "")).blockingFirst()
        PreferenceManagerTutorial(RuntimeEnvironment.getApplication()).setIsShowTutorialHome() // seen at an earlier visit
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        AppHost.waitUntil { AppHost.visibleTexts(main).contains("Bounmy Sisavath") }
        return main
    }

    private fun shownFragment(main: MainActivity): Fragment =
        (main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /** Home's avatar: the profile form, filled from the member's profile. */
    private fun openProfileForm(main: MainActivity): Pair<ProfileActivity, ProfileFragment> {
        shownFragment(main).requireView().findViewById<View>(R.id.imageProfile).performClick()
        val edit = AppHost.next<ProfileActivity>()
        val form = edit.supportFragmentManager.findFragmentById(R.id.maincontain) as ProfileFragment
        // The street field holding "Lane 3" and Save being enabled show that the form has been
        // filled from the profile.
        AppHost.waitUntil { form.binding.edtProfileAddressStreet.text.toString() == "Lane 3" && form.binding.buttonProfileSave.isEnabled }
        return edit to form
    }

    private fun button(root: View, text: String): Button = when {
        root is Button && root.text.toString() == text -> root
        // runCatching turns a miss in a child into null. If no child matches, firstNotNullOf
        // throws NoSuchElementException.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOf { runCatching { button(root.getChildAt(it), text) }.getOrNull() }
        else -> throw NoSuchElementException(text)
    }

    private fun decode(bmp: android.graphics.Bitmap): String {
        // All ARGB pixels are copied with a row stride equal to the width.
        val pixels = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // HybridBinarizer turns the luminance into black and white, and MultiFormatReader tries
        // each format it supports. It throws if no code is found.
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, pixels)))).text
    }
}
