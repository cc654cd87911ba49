/*
 * Shows a bottom sheet with a title, message and close button, and can close itself five seconds
 * after it starts. The private getters read the constructor values back from the arguments bundle.
 * onCreateView fills in the text and wires the button, while onStart and onStop start and cancel
 * an AlertBottomSheetWithButtonAutoDismissTimer. The listener hears onClickButtonClose only for a
 * button tap, but onDismiss reaches it for any dismissal, so a tap produces both calls.
 */
package com.elladex.smartrewards.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.AlertBottomSheetWithButtonBinding

class AlertBottomSheetWithButton(
    title: String = "",
    msg: String = "",
    textButton: String = "",
    autoDismiss: Boolean = false) : BottomSheetDialogFragment() {

    // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
    init { arguments = bundleOf("title" to title, "msg" to msg, "textButton" to textButton, "autoDismiss" to autoDismiss) }
    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    private val textButton get() = requireArguments().getString("textButton").orEmpty()
    private val autoDismiss get() = requireArguments().getBoolean("autoDismiss")

    private var _binding: AlertBottomSheetWithButtonBinding? = null
    private val binding get() = _binding!!
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    /**
     * Holds the running timer so that onStop can cancel it.
     */
    private var countDownTimer: AlertBottomSheetWithButtonAutoDismissTimer? = null
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = AlertBottomSheetWithButtonBinding.inflate(inflater, container, false)
        val view = _binding!!.root

        if (title.isNotEmpty())
            binding.tvErrorTitle.text = title

        if (msg.isNotEmpty())
            binding.tvErrorDes.text = msg

        // Empty button text keeps the layout's label.
        if (textButton.isNotEmpty())
            binding.buttonClose.text = textButton


        // dismiss() runs first, then the listener is told about the click.
        binding.buttonClose.setOnClickListener {
            dismiss()
            listener?.onClickButtonClose()
        }

        return view
    }

    override fun onStart() {
        super.onStart()
        // The timer only counts while the sheet is started. Stopping cancels it, and the next
        // start begins a fresh 5000 ms.
        if (autoDismiss) {
            countDownTimer = AlertBottomSheetWithButtonAutoDismissTimer(this).also {
                it.start()
            }
        }
    }

    override fun onStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    /**
     * Runs on every dismissal, including those from the timer and the button.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface OnActionListener {
        fun onClickButtonClose()
        fun onDismiss()
    }
}
