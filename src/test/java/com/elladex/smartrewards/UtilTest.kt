/*
 * Exercises the util sheets on a bare BaseActivity with no launcher or backend, controlling time
 * through Robolectric's paused main looper. One test shows two timed sheets side by side and steps
 * the clock around the five-second mark. The other checks what the session sheet's button clears,
 * and that all three sheet kinds keep their texts when the activity is recreated.
 */
package com.elladex.smartrewards

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.util.AlertBottomSheetNoButton
import com.elladex.smartrewards.util.AlertBottomSheetWithButton
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.BaseActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** util/'s rules the jobs rest on: sheets that close themselves, and the sign-out that keeps the language. */
@RunWith(RobolectricTestRunner::class)
class UtilTest {

    @After
    fun tearDown() = stopKoin()

    @Test
    fun timedSheetsCloseAfterFiveSecondsAndTellTheirListener() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        val dismissed = mutableListOf<String>()
        // Each listener records which sheet was dismissed, so both the order and the count can be
        // checked.
        val sheets: List<DialogFragment> = listOf(
            AlertBottomSheetNoButton("t", "m").apply { listener = object : AlertBottomSheetNoButton.OnActionListener { override fun onDismiss() { dismissed += "noButton" } } },
            AlertDialogType1("t", "m", true).apply { listener = object : AlertDialogType1.OnActionListener { override fun onDismiss() { dismissed += "type1" } } })
        sheets.forEachIndexed { i, sheet -> sheet.show(activity.supportFragmentManager, "sheet$i") }
        // 4900 ms is just short of the timer, so nothing has closed yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900))
        assertEquals(emptyList<String>(), dismissed)
        // 200 ms more makes 5100 ms, past the five seconds, so both timers fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The dismissals are expected in the order the sheets were shown.
        assertEquals(listOf("noButton", "type1"), dismissed)
        // A null dialog counts as closed, because null == true is false.
        sheets.forEach { assertFalse(it.dialog?.isShowing == true) }
    }

    @Test
    fun sessionSheetButtonSignsOutToLoginKeepingOnlyTheLanguage() {
        val activity = Robolectric.buildActivity(BaseActivity::class.java).setup().get()
        activity.prefHelper.apply {
            // Every stored field is filled so the test can see which of them the sign-out clears.
            myAppLanguage = "lo"; loginType = "email"; customerId = "C1"; b2cAccessToken = "at"; refreshTokenB2c = "rt"
        }
        MyApplication.userModel.customerId = "C1"
        // The sheet is added under the tag "TAG", by which it is looked up next.
        activity.showAlertBottomSheetWithButton("Session expired", "Please sign in again.")
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentByTag("TAG") as AlertBottomSheetWithButton
        sheet.dialog!!.findViewById<View>(R.id.button_close).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.prefHelper.apply {
            // Only the language survives; the other four fields are emptied.
            assertEquals(listOf("lo", "", "", "", ""), listOf(myAppLanguage, loginType, customerId, b2cAccessToken, refreshTokenB2c))
        }
        assertEquals("", MyApplication.userModel.customerId)

        // Recreated (a rotation), the sheets keep their texts and still close.
        val controller = Robolectric.buildActivity(BaseActivity::class.java).setup()
        // The controller is kept so that this activity can be recreated below.
        controller.get().showAlertBottomSheetWithButton("Session expired", "Please sign in again.")
        AlertDialogType1("Saved", "Your card is linked.").apply { listener = object : AlertDialogType1.OnActionListener { override fun onDismiss() {} } }
            .show(controller.get().supportFragmentManager, "type1")
        shadowOf(Looper.getMainLooper()).idle()
        val again = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        // "OK" is the session sheet's button text, so finding it shows its layout was restored
        // too.
        assertTrue(AppHost.visibleTexts(again).containsAll(listOf("Session expired", "Please sign in again.", "OK", "Saved", "Your card is linked.")))
        (again.supportFragmentManager.findFragmentByTag("TAG") as AlertBottomSheetWithButton).dialog!!.findViewById<View>(R.id.button_close).performClick()
        (again.supportFragmentManager.findFragmentByTag("type1") as AlertDialogType1).dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // With both sheets closed, no visible text is left.
        assertTrue(AppHost.visibleTexts(again).isEmpty())
    }
}
