package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.BottomSheetLayoutBinding

/**
 * Message sheet with a close button. An empty title or msg leaves the layout's default text.
 */
class CustomBottomSheetDialog : BottomSheetDialogFragment {

    private var _binding: BottomSheetLayoutBinding? = null
    private var title: String = ""
    private var msg: String = ""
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
     * The no-arg constructor lets the system recreate the fragment. It yields an empty title and
     * msg.
     */
    constructor() : this("", "")

    constructor(
        title: String = "",
        msg: String = ""
    ) : super() {
        this.title = title
        this.msg = msg
    }
}
