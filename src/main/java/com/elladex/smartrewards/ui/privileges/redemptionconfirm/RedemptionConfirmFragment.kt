/*
 * Shows a coupon name taken from the fragment arguments and asks the user to confirm the
 * redemption. Each of the two buttons reports the choice to the assigned listener and then removes
 * this fragment in a fragment transaction. The view binding exists only between view creation and
 * view destruction. The host must assign the listener before either button is tapped.
 */
package com.elladex.smartrewards.ui.privileges.redemptionconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elladex.smartrewards.databinding.FragmentRedemptionConfirmBinding

class RedemptionConfirmFragment : Fragment() {

    private var _binding: FragmentRedemptionConfirmBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, because _binding is null
     * then.
     */
    private val binding get() = _binding!!
    private var couponName: String? = null

    lateinit var listener: OnPrivilegesRedemptionConfirmClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            couponName = it.getString("couponName")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRedemptionConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.tvCouponName.text = couponName
        binding.btnPrivilegesRedemptionConfirmYes.setOnClickListener {
            // The host is notified before this fragment is removed from its manager.
            listener.onPrivilegesRedemptionConfirmYesClicked()
            // Dismiss this confirmation fragment if it is still attached
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
        binding.btnPrivilegesRedemptionConfirmCancel.setOnClickListener {
            listener.onPrivilegesRedemptionConfirmNoClicked()
            fragmentManager?.beginTransaction()?.remove(this)?.commit()
        }
    }

    companion object
}
