package com.elladex.smartrewards.ui.profile

import com.elladex.smartrewards.util.AlertDialogType1

/** An AlertDialogType1 listener whose callbacks do nothing unless overridden. */
interface ImpDialogFragment : AlertDialogType1.OnActionListener {
    override fun onDismiss() {}
}
