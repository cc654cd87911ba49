/*
 * Binds a CodeScanner to the layout's scanner view for the life of the screen. onCreate builds it
 * and sets its decode callback, onResume starts the camera preview and onPause releases it, so the
 * camera is held only while the activity is in the foreground.
 */
package com.elladex.smartrewards.ui.scanner

import android.os.Bundle
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.elladex.smartrewards.databinding.ActivityScannerBinding
import com.elladex.smartrewards.ui.login.LoginActivityLambda1
import com.elladex.smartrewards.util.BaseActivity

/**
 * Scans a code with the camera preview; each decoded code goes to LoginActivityLambda1.onDecoded.
 */
class ScannerActivity : BaseActivity() {

    lateinit var binding: ActivityScannerBinding
    lateinit var codeScanner: CodeScanner

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityScannerBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        codeScanner = CodeScanner(this, binding.scannerView)
        codeScanner.decodeCallback = DecodeCallback { LoginActivityLambda1(this, 0).onDecoded(it) }
        binding.btnBack.setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        // The preview starts here rather than in onCreate, so it restarts each time the screen
        // comes back after onPause released it.
        codeScanner.startPreview()
    }

    override fun onPause() {
        codeScanner.releaseResources()
        super.onPause()
    }
}
