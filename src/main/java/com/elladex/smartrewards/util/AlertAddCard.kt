/*
 * Shows a bottom sheet with a title and message that can close itself five seconds after it
 * starts, and reports every dismissal to a listener. The private getters read the constructor
 * values back from the arguments bundle on each access. onCreateView inflates the layout and fills
 * in the text. onStart starts an AlertAddCardAutoDismissTimer when autoDismiss is set, and onStop
 * cancels it. When the timer finishes, it calls dismiss(), which leads to onDismiss and then to
 * the listener.
 */
package com.elladex.smartrewards.util

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.AlertAddCardBinding

class AlertAddCard(
    title: String = "",
    msg: String = "",
    autoDismiss: Boolean = false) : BottomSheetDialogFragment() {

    // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
    init { arguments = bundleOf("title" to title, "msg" to msg, "autoDismiss" to autoDismiss) }
    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    private val autoDismiss get() = requireArguments().getBoolean("autoDismiss")

    private var _binding: AlertAddCardBinding? = null
    private val binding get() = _binding!!
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    /**
     * Non-null only between onStart and onStop, and only when autoDismiss is true.
     */
    private var countDownTimer: AlertAddCardAutoDismissTimer? = null
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = AlertAddCardBinding.inflate(inflater, container, false)
        val view = _binding!!.root

        // An empty title leaves the text that the layout defines.
        if (title.isNotEmpty())
            binding.tvErrorTitle.text = title

        if (msg.isNotEmpty())
            binding.tvErrorDes.text = msg

        return view
    }

    override fun onStart() {
        super.onStart()
        if (autoDismiss) {
            countDownTimer = AlertAddCardAutoDismissTimer(this).also {
                it.start()
            }
        }
    }

    override fun onStop() {
        countDownTimer?.cancel()
        countDownTimer = null
        super.onStop()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface OnActionListener {
        fun onDismiss()
    }
}
