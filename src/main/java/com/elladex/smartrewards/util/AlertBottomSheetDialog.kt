package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.BottomSheetLayoutBinding

/**
 * Bottom sheet with a close button. Each empty argument leaves the layout's default text in place.
 */
class AlertBottomSheetDialog(
    title: String = "",
    msg: String = "",
    textBtn: String = "") : BottomSheetDialogFragment() {

    // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
    init { arguments = bundleOf("title" to title, "msg" to msg, "textBtn" to textBtn) }
    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    private val textBtn get() = requireArguments().getString("textBtn").orEmpty()

    private var _binding: BottomSheetLayoutBinding? = null
    private val binding get() = _binding!!
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    private var countDownTimer: AlertBottomSheetDialogAutoDismissTimer? = null
    private val autoDismiss: Boolean = false

    interface OnActionListener {
        fun onClickClose()
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = BottomSheetLayoutBinding.inflate(inflater, container)
        val view = _binding!!.root

        if (title.isNotEmpty()) binding.tvErrorTitle.text = title

        if (msg.isNotEmpty()) binding.tvErrorDes.text = msg

        if (textBtn.isNotEmpty()) binding.buttonClose.text = textBtn

        // This class has no onDismiss override, so other dismissals never reach the listener.
        binding.buttonClose.setOnClickListener {
            dismiss()
            listener?.onClickClose()
        }

        if (autoDismiss) {
            countDownTimer = AlertBottomSheetDialogAutoDismissTimer(this).also {
                it.start()
            }
        }

        return view
    }

    companion object {
        /**
         * Fully qualified class name, used as the log tag by
         * AlertBottomSheetDialogAutoDismissTimer.
         */
        val TAG = AlertBottomSheetDialog::class.qualifiedName
    }
}
