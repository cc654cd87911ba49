/*
 * Inflates its layout and wires the done button to ProfileFragmentOnClickListener6. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.databinding.FragmentRegisterSuccessBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener6

/**
 * Message page hosted by a profile screen. Done reports RESULT_OK with "result" = "112" and finishes the host.
 */
class RegisterSuccessFragment : Fragment() {
    private var _binding: FragmentRegisterSuccessBinding? = null
    /**
     * Throws if read outside that window, since _binding is null before onCreateView and after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRegisterSuccessBinding.inflate(inflater, container, false)
        binding.buttonDone.setOnClickListener(ProfileFragmentOnClickListener6(this, 2))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view tree be freed while the fragment itself stays alive,
        // for example on the back stack.
        _binding = null
    }
}
