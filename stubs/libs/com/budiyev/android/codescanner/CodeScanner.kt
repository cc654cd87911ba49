// Stand-in for code-scanner (com.budiyev, not served; a camera is a device): frames handed to decodeFrame during the preview are decoded with ZXing for the decode callback.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Bitmap
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.NotFoundException
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

class CodeScanner(context: Context, val scannerView: CodeScannerView) {
    var decodeCallback: DecodeCallback? = null
    var isPreviewActive = false
        private set

    fun startPreview() {
        isPreviewActive = true
    }

    fun stopPreview() {
        isPreviewActive = false
    }

    fun releaseResources() {
        isPreviewActive = false
    }

    // A frame without a code is passed over, as the camera's would be.
    fun decodeFrame(frame: Bitmap) {
        if (!isPreviewActive) return
        val pixels = IntArray(frame.width * frame.height)
        frame.getPixels(pixels, 0, frame.width, 0, 0, frame.width, frame.height)
        val image = BinaryBitmap(HybridBinarizer(RGBLuminanceSource(frame.width, frame.height, pixels)))
        val result = try {
            MultiFormatReader().decode(image)
        } catch (e: NotFoundException) {
            return
        }
        decodeCallback?.onDecoded(result)
    }
}
