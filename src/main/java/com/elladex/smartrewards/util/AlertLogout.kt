/*
 * Shows a logout confirmation bottom sheet whose two buttons each close the sheet and then report
 * the choice to the listener.
 */
package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.AlertLogoutBinding

/**
 * Logout confirmation sheet. Its buttons tell the listener, which a sheet that the system
 * recreates does not have.
 */
class AlertLogout : BottomSheetDialogFragment() {

    private var _binding: AlertLogoutBinding? = null
    var listener: OnActionListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.alert_logout, container, false)
        _binding = AlertLogoutBinding.bind(view)

        // The sheet is dismissed before the listener runs, so it still closes when no listener is
        // set.
        _binding!!.btnLogout.setOnClickListener {
            dismiss()
            listener?.onClickLogout()
        }

        _binding!!.btnClose.setOnClickListener {
            dismiss()
            listener?.onClickClose()
        }

        return _binding!!.root
    }

    /**
     * onClickClose is called only by the close button, not when the sheet is dismissed in other
     * ways.
     */
    interface OnActionListener {
        fun onClickLogout()
        fun onClickClose()
    }
}
