package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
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
    lateinit var listener: OnActionListener
    private var title: String = ""
    private var desc: String = ""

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
        this.title = title
        this.desc = desc
    }

    /**
     * listener is lateinit and read on every dismissal, so it must be assigned before the sheet is
     * shown.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.onDismiss()
    }

    interface OnActionListener {
        fun onDismiss()
    }
}
