package com.elladex.smartrewards.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.databinding.FragmentUpdateVersionBinding

/**
 * Force-update sheet: the title and description, with the update button when isPositiveVisible
 * and no way to decline.
 */
class AlertForceUpdate(
    private val title: String = "",
    private val description: String = "",
    private val isPositiveVisible: Boolean = false
) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentUpdateVersionBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.tvUpdateVerTitle.text = title
        binding.tvUpdateVerDetail.text = description
        binding.btnUpdateVerNo.visibility = View.GONE
        binding.btnUpdateVerYes.visibility = if (isPositiveVisible) View.VISIBLE else View.GONE
        binding.btnUpdateVerYes.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elladex.smartrewards")))
        }
        return binding.root
    }
}
