package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.BottomSheetLayoutBinding

/**
 * Message sheet with a close button. An empty title or msg leaves the layout's default text.
 */
class CustomBottomSheetDialog : BottomSheetDialogFragment {

    private var _binding: BottomSheetLayoutBinding? = null
    private val title get() = requireArguments().getString("title").orEmpty()
    private val msg get() = requireArguments().getString("msg").orEmpty()
    var listener: Observer<String> = Observer { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetLayoutBinding.inflate(inflater, container)
        val view = _binding!!.root
        if (title.isNotEmpty() && _binding != null) {
            _binding!!.tvErrorTitle.text = title
        }
        if (msg.isNotEmpty() && _binding != null) {
            _binding!!.tvErrorDes.text = msg
        }
        _binding!!.buttonClose.setOnClickListener {
            dismiss()
        }

        return view
    }

    /**
     * The no-arg constructor lets the system recreate the fragment, which then gets its texts
     * back from the arguments.
     */
    constructor() : this("", "")

    constructor(
        title: String = "",
        msg: String = ""
    ) : super() {
        // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
        arguments = bundleOf("title" to title, "msg" to msg)
    }
}
