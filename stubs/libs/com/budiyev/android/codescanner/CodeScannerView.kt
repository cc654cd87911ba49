// Stand-in for code-scanner (com.budiyev, not served; a camera is a device): a plain dark area where the camera preview would be.
package com.budiyev.android.codescanner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        setBackgroundColor(Color.DKGRAY)
    }
}
