/*
 * Shows a bottom sheet with a title and message taken from its arguments, and can close itself on
 * a timer. The constructors store the texts and the auto-dismiss flag in the arguments,
 * onCreateView copies the non-empty texts into the layout, and onStart starts the timer that
 * onStop cancels. Every dismissal, whether by the timer or by the user, is passed on to the
 * listener if one is set.
 */
package com.elladex.smartrewards.util

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.AlertDialogType1Binding

class AlertDialogType1 : BottomSheetDialogFragment{

    private var _binding: AlertDialogType1Binding? = null
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    /**
     * Read from the arguments on each access; both constructors set them, so requireArguments does
     * not throw here.
     */
    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    private var countDownTimer: CountDownTimer? = null
    private val autoDismiss get() = requireArguments().getBoolean("autoDismiss")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.alert_dialog_type_1, container, false)
        _binding = AlertDialogType1Binding.bind(view)
        // An empty title leaves the layout's own text in place.
        if (title.isNotEmpty() && _binding != null) {
            _binding!!.tvErrorTitle.text = title
        }
        if (msg.isNotEmpty() && _binding != null) {
            _binding!!.tvErrorDes.text = msg
        }
        return _binding!!.root
    }

    override fun onStart() {
        super.onStart()
        if (autoDismiss) {
            // Closes the sheet on its own after five seconds
            countDownTimer = object : CountDownTimer(5000, 1000) {

                // Ticks are ignored; only the end of the countdown matters.
                override fun onTick(p0: Long) {

                }

                override fun onFinish() {
                    dismiss()
                }
            }
            countDownTimer!!.start()
        }
    }

    override fun onStop() {
        // Cancelling here stops a hidden sheet from being dismissed. Because onStart then makes a
        // new timer, a sheet that comes back gets the full five seconds again.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    constructor() : this("", "", false)

    constructor(
        title: String = "",
        msg: String = "",
        autoDismiss: Boolean = false
    ) : super() {
        // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
        arguments = bundleOf("title" to title, "msg" to msg, "autoDismiss" to autoDismiss)
    }

    /**
     * Tells the listener of every dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface OnActionListener {
        fun onDismiss()
    }
}
