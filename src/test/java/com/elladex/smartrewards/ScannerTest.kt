/*
 * Signs in a member, opens Home and clicks the scanner entry even though it is GONE, since
 * performClick runs the listener whatever the visibility. The intent started for ScannerActivity
 * is taken from the app's queue and launched through AppHost. A QR bitmap is then handed to the
 * decoder in place of a camera frame, and the resulting toast is checked.
 */
package com.elladex.smartrewards

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import com.elladex.smartrewards.ui.scanner.ScannerActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The code scanner Home keeps hidden; the camera is a device, so a frame is handed to it. */
@RunWith(RobolectricTestRunner::class)
class ScannerTest {

    @After
    fun tearDown() {
        AppHost.close()
        stopKoin()
    }

    @Test
    fun qrFrameHandedToTheScannerIsDecodedAndShown() {
        // Touches the application first so that it exists before its preferences are written.
        RuntimeEnvironment.getApplication()
        MyApplication.prefHelper.myAppLanguage = "en"
        AppHost.signInMember("scan@example.com", "Ann", "Lee", "8562055500001")
        AppHost.launch<Activity>()
        val main = AppHost.next<MainActivity>()
        AppHost.waitUntil { main.findViewById<View>(R.id.imageScanner) != null }
        val entry = main.findViewById<View>(R.id.imageScanner)
        assertEquals(View.GONE, entry.visibility)

        entry.performClick()
        val app = shadowOf(main.application)
        // Drains every started intent and keeps the last one for ScannerActivity; last throws if
        // there is none.
        val intent = generateSequence { app.nextStartedActivity }.last { it.component?.className == ScannerActivity::class.java.name }
        val scanner = AppHost.start<ScannerActivity>(intent)
        scanner.codeScanner.decodeFrame(qr("SMART-7001234567890"))
        AppHost.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Scan result: SMART-7001234567890", ShadowToast.getTextOfLatestToast())
    }

    private fun qr(text: String): Bitmap {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200)
        // Pixels are row-major: index i is x = i % 200, y = i / 200, so index 201 is the pixel (1,
        // 1).
        val pixels = IntArray(200 * 200) { if (matrix[it % 200, it / 200]) Color.BLACK else Color.WHITE }
        return Bitmap.createBitmap(pixels, 200, 200, Bitmap.Config.ARGB_8888)
    }
}
