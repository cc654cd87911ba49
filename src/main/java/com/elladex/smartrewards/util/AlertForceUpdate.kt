package com.elladex.smartrewards.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.AlertBottomSheetWithButtonBinding

/**
 * Bottom sheet that tells the user a newer version must be installed. It cannot be cancelled; its
 * button (shown when isPositiveVisible) opens the app's store page.
 */
class AlertForceUpdate(
    title: String = "",
    description: String = "",
    isPositiveVisible: Boolean = true) : BottomSheetDialogFragment() {

    // Kept in the arguments, which the fragment manager hands back when it recreates the sheet.
    init { arguments = bundleOf("title" to title, "description" to description, "isPositiveVisible" to isPositiveVisible) }
    private val title get() = requireArguments().getString("title").orEmpty()
    private val description get() = requireArguments().getString("description").orEmpty()
    private val isPositiveVisible get() = requireArguments().getBoolean("isPositiveVisible")

    private var _binding: AlertBottomSheetWithButtonBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        _binding = AlertBottomSheetWithButtonBinding.inflate(inflater, container, false)
        isCancelable = false
        binding.tvErrorTitle.text = title
        binding.tvErrorDes.text = description
        binding.buttonClose.setText(R.string.alert_force_update_positive)
        binding.buttonClose.visibility = if (isPositiveVisible) View.VISIBLE else View.GONE
        binding.buttonClose.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.elladex.smartrewards")))
        }
        return binding.root
    }
}
