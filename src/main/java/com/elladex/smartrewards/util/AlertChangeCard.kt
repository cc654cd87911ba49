/*
 * Shows a bottom sheet that displays a title, closes itself after five seconds and tells a
 * listener on every dismissal. The title constructor turns auto-dismiss on; the no-argument
 * constructor stores empty text and leaves it off. The private getters read the values back from
 * the arguments bundle. onStart starts an AlertChangeCardAutoDismissTimer and onStop cancels it.
 * When the timer finishes, it calls dismiss(), which leads to onDismiss and then to the listener.
 */
package com.elladex.smartrewards.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.AlertChangeCardBinding

class AlertChangeCard : BottomSheetDialogFragment {
    private var _binding: AlertChangeCardBinding? = null
    private val binding get() = _binding!!
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    private var countDownTimer: AlertChangeCardAutoDismissTimer? = null

    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    private val autoDismiss get() = requireArguments().getBoolean("autoDismiss")

    interface OnActionListener {
        fun onDismiss()

    }

    constructor() : super() {
        // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
        arguments = bundleOf("title" to "", "msg" to "", "autoDismiss" to false)
    }

    constructor(title: String) : super() {
        // msg is empty here, as it is in the no-argument constructor, so the message view keeps
        // its layout text.
        arguments = bundleOf("title" to title, "msg" to "", "autoDismiss" to true)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = AlertChangeCardBinding.inflate(inflater, container, false)
        val view = _binding!!.root

        if (title.isNotEmpty())
            binding.tvErrorTitle.text = title

        if (msg.isNotEmpty())
            binding.tvErrorDes.text = msg

        return view
    }

    override fun onStart() {
        super.onStart()
        if (autoDismiss) {
            // A fresh timer starts on every onStart, so the full 5000 ms starts over after the
            // sheet is stopped and started again.
            countDownTimer = AlertChangeCardAutoDismissTimer(this).also { it.start() }
        }
    }

    override fun onStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    /**
     * Notifies the listener on every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    companion object {
        /**
         * AlertChangeCardAutoDismissTimer uses this as its log tag.
         */
        val TAG = AlertChangeCard::class.qualifiedName
    }
}
