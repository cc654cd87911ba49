/*
 * Shows the redeem code of a coupon that can no longer be redeemed, taking the code and a use flag
 * from the arguments built by newInstance. The flag is compared as a string. With "true", the
 * status label switches to the used-coupon text and the code is shown. With an empty string, the
 * code is shown under the layout's own status text. Any other value, null included, leaves the
 * code text unset.
 */
package com.elladex.smartrewards.ui.privileges.redemption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.FragmentPrivilegesExpireCouponBinding

class PrivilegesExpireCouponFragment : Fragment() {

    private var redeemCode :String? = null
    /**
     * onViewCreated reads this as a flag string and acts only on "true" and "".
     */
    private var couponUseTime :String? = null
    companion object {
        @JvmStatic
        fun newInstance(redeemCode :String,couponUseTime :String) =
            PrivilegesExpireCouponFragment().apply {
                arguments = Bundle().apply {
                    putString("redeemCode", redeemCode)
                    putString("couponUseTime", couponUseTime)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            redeemCode = it.getString("redeemCode")
            couponUseTime = it.getString("couponUseTime")
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: FragmentPrivilegesExpireCouponBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPrivilegesExpireCouponBinding.inflate(inflater, container, false)
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if(couponUseTime  == "true"){
            // Only the used case replaces the status text, so the used and empty-flag screens
            // differ only in this label.
            binding.tvStatusCoupon.setText(getString(R.string.privileges_text_coupon_used))
            binding.tvCouponExpireCode.text = redeemCode
        }else if(couponUseTime  == ""){
            binding.tvCouponExpireCode.text = redeemCode

        }
    }

}
