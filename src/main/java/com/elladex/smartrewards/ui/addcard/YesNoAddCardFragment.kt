package com.elladex.smartrewards.ui.addcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.databinding.FragmentYesNoAddCardBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentClickListener
import com.elladex.smartrewards.util.AlertLogoutLambda0
import com.elladex.smartrewards.util.AlertLogoutLambda1
import com.elladex.smartrewards.ui.home.HomeViewModelLambda0
import com.elladex.smartrewards.ui.home.HomeViewModelPrivilegesCallback

/**
 * After registering: should a point card be added now (Yes) or not (No)? The card lookup's result
 * comes back through startForAddCard1, the success page's through startForResult; both are
 * relayed to the host activity.
 */
class YesNoAddCardFragment : Fragment() {
    private var _binding: FragmentYesNoAddCardBinding? = null
    private val binding get() = _binding!!

    var isSelectYes = false

    @Suppress("UNCHECKED_CAST")
    val startForAddCard1 = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeViewModelLambda0(this, 0) as ActivityResultCallback<ActivityResult>
    )

    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        HomeViewModelPrivilegesCallback(this, 0)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentYesNoAddCardBinding.inflate(inflater, container, false)
        binding.buttonNext.isEnabled = false
        binding.layoutAddCardYes.setOnClickListener(AlertLogoutLambda0(this, 1))
        binding.layoutAddCardNo.setOnClickListener(AlertLogoutLambda1(this, 1))
        binding.buttonNext.setOnClickListener(ProfileFragmentClickListener(this, 1))
        return binding.root
    }

    /** Marks "Yes" or "No" as the chosen answer; Next is enabled once one is chosen. */
    fun setImageChoice(choice: String) {
        isSelectYes = choice == "Yes"
        binding.layoutAddCardYes.isSelected = isSelectYes
        binding.layoutAddCardNo.isSelected = !isSelectYes
        binding.buttonNext.isEnabled = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        val TAG = YesNoAddCardFragment::class.qualifiedName
    }
}
