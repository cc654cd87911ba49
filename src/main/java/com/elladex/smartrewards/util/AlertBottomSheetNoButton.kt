/*
 * Shows a bottom sheet with only a title and message. The two-argument constructor sets it to
 * close itself after five seconds; the no-argument constructor stores empty text and no
 * auto-dismiss. The private getters read these values back from the arguments bundle. onStart
 * starts an AlertBottomSheetNoButtonAutoDismissTimer when autoDismiss is true, and onStop cancels
 * and drops it, so the timer only runs while the sheet is started. Every dismissal ends in
 * onDismiss, which forwards to the listener.
 */
package com.elladex.smartrewards.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.AlertBottomSheetNoButtonBinding

class AlertBottomSheetNoButton : BottomSheetDialogFragment {

    private var _binding: AlertBottomSheetNoButtonBinding? = null
    private val binding get() = _binding!!
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    private var countDownTimer: AlertBottomSheetNoButtonAutoDismissTimer? = null

    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    private val autoDismiss get() = requireArguments().getBoolean("autoDismiss")

    constructor() : super() {
        // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
        arguments = bundleOf("title" to "", "msg" to "", "autoDismiss" to false)
    }

    constructor(title: String, msg: String) : super() {
        // Passing text always turns auto-dismiss on, so neither constructor can show text without
        // the timer.
        arguments = bundleOf("title" to title, "msg" to msg, "autoDismiss" to true)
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
        // A new timer is made on each start. A sheet stopped at 3 s and then started again waits a
        // full 5000 ms more.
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
     * Fires for timer dismissals and all others alike.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface OnActionListener {
        fun onDismiss()
    }
}
