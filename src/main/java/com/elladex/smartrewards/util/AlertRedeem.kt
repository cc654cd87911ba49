package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.AlertRedeemBinding
import android.content.DialogInterface

/**
 * Redeem sheet with an optional title and description. Unlike AlertDialogType1 it never closes
 * itself.
 */
class AlertRedeem : BottomSheetDialogFragment {

    private var _binding: AlertRedeemBinding? = null
    /** Set by the caller that shows the sheet; a sheet the system recreates has none. */
    var listener: OnActionListener? = null
    private val title get() = arguments?.getString("title").orEmpty()
    private val desc get() = arguments?.getString("desc").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.alert_redeem, container, false)
        _binding = AlertRedeemBinding.bind(view)


        // An empty title or desc keeps the layout's default text.
        if (title.isNotEmpty() && _binding != null) {
            _binding!!.tvErrorTitle.text = title
        }

        if (desc.isNotEmpty() && _binding != null) {
            _binding!!.tvErrorDes.text = desc
        }

        return _binding!!.root
    }

    constructor() : super()

    constructor(
        title: String = "",
        desc: String = ""
    ) : super() {
        // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
        arguments = bundleOf("title" to title, "desc" to desc)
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
