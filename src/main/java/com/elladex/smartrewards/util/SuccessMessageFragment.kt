/*
 * Inflates the success layout and sets ProfileFragmentExternalSyntheticLambda5 as the done
 * button's listener. No other state is kept.
 */
package com.elladex.smartrewards.util

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.databinding.FragmentSuccessMessageBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentExternalSyntheticLambda5

/**
 * Message page hosted by a profile screen. Done reports RESULT_OK with "result" = "111" and finishes the host.
 */
class SuccessMessageFragment : Fragment() {
    private var _binding: FragmentSuccessMessageBinding? = null
    /**
     * A non-null accessor that is valid only while the view exists; read at any other time, it
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentSuccessMessageBinding.inflate(inflater, container, false)
        binding.buttonDone.setOnClickListener(ProfileFragmentExternalSyntheticLambda5(this, 2))
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the fragment holds no reference to views that have already been
        // destroyed.
        _binding = null
    }
}
