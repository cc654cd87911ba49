package com.elladex.smartrewards.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.AlertBottomSheetNoButtonBinding

/**
 * Bottom sheet with no button. The constructor chosen decides whether it closes itself on a timer.
 */
class AlertBottomSheetNoButton : BottomSheetDialogFragment {

    private var _binding: AlertBottomSheetNoButtonBinding? = null
    private val binding get() = _binding!!
    lateinit var listener: OnActionListener
    private var countDownTimer: AlertBottomSheetNoButtonAutoDismissTimer? = null

    private val title : String
    private val msg : String
    private val autoDismiss: Boolean

    /**
     * The no-argument form keeps the layout's default texts and starts no timer.
     */
    constructor() : super() {
        title  = ""
        msg = ""
        autoDismiss = false
    }

    /**
     * Passing texts also turns on auto-dismiss, so the sheet closes itself after five seconds.
     */
    constructor(title: String, msg: String) : super() {
        this.title = title
        this.msg = msg
        autoDismiss = true

    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = AlertBottomSheetNoButtonBinding.inflate(inflater, container, false)
        val view = _binding!!.root
        if (view.parent != null) {
        }

        if (title.isNotEmpty())
            binding.tvErrorTitle.text = title

        if (msg.isNotEmpty())
            binding.tvErrorDes.text = msg

        return view
    }

    override fun onStart() {
        super.onStart()
        if (autoDismiss) {
            countDownTimer = AlertBottomSheetNoButtonAutoDismissTimer(this).also { it.start() }
        }
    }

    override fun onStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    /**
     * Fires for timer dismissals and all others alike, so the listener must be assigned before
     * either can happen.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    interface OnActionListener {
        fun onDismiss()
    }
}
