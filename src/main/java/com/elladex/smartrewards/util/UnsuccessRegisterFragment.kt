/*
 * Shows the unsuccessful-registration layout; its done button finishes whichever activity hosts
 * the fragment.
 */
package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.databinding.FragmentUnsuccessRegisterBinding

/**
 * Message page hosted by a profile screen. Done closes the host.
 */
class UnsuccessRegisterFragment : Fragment() {
    private var _binding: FragmentUnsuccessRegisterBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUnsuccessRegisterBinding.inflate(inflater, container, false)
        // activity is null once the fragment is detached, so a late click then does nothing.
        binding.buttonDone.setOnClickListener { activity?.finish() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released together with the view, so the binding does not outlive it.
        _binding = null
    }
}
