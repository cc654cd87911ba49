/*
 * Shows a confirmation screen stating how long a redeem code stays valid, turning a lifetime in
 * seconds from the fragment arguments into its largest whole unit. onCreate copies the argument
 * into codeLifeTime, onCreateView inflates the binding, onViewCreated fills the time texts and
 * attaches handlers to the yes and cancel buttons, and onDestroyView drops the binding. The
 * binding is only usable between onCreateView and onDestroyView.
 */
package com.elladex.smartrewards.ui.privileges.detailconfirm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.FragmentPrivilegesDetailConfirmBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener7
import com.elladex.smartrewards.ui.profile.ProfileOptionClickListener

class PrivilegesDetailConfirmFragment : Fragment() {
    companion object

    private val TAG: String? = PrivilegesDetailConfirmFragment::class.qualifiedName

    private var _binding: FragmentPrivilegesDetailConfirmBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    var listener: OnPrivilegesDetailConfirmClickListener? = null

    var codeLifeTime = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Kept as text here and only parsed to seconds in onViewCreated.
            codeLifeTime = it.getString("codeLifeTime").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPrivilegesDetailConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Each unit comes from integer division of the one before, so it is truncated: 7200
        // seconds gives 120 minutes, 2 hours and 0 days, and the screen shows "2" with the hours
        // label, while 90000 seconds gives 25 hours and 1 day and shows "1" with the days label.
        val seconds = codeLifeTime.toInt()
        val minute = seconds / 60
        val hour = minute / 60
        val day = hour / 24

        // Units are checked from largest to smallest, so only the first non-zero one is shown;
        // zero or negative seconds leave both texts unchanged.
        if (day > 0) {
            binding.tvTime.text = day.toString()
            binding.tvTime2.text = getString(R.string.privileges_detail_dialog_redeem_days)

        } else if (hour > 0) {
            binding.tvTime.text = hour.toString()
            binding.tvTime2.text = getString(R.string.privileges_detail_dialog_redeem_hours)

        } else if (minute > 0) {
            binding.tvTime.text = minute.toString()
            binding.tvTime2.text = getString(R.string.privileges_detail_dialog_redeem_minute)

        } else if (seconds > 0) {
            binding.tvTime.text = seconds.toString()
            binding.tvTime2.text = getString(R.string.privileges_detail_dialog_redeem_seconds)
        }

        binding.apply {
            // Each button gets a handler built from this fragment and a numeric id, 2 for yes and
            // 1 for cancel.
            btnPrivilegesDetailConfirmYes.setOnClickListener(ProfileFragmentOnClickListener7(this@PrivilegesDetailConfirmFragment, 2))

            btnPrivilegesDetailConfirmCancel.setOnClickListener(ProfileOptionClickListener(this@PrivilegesDetailConfirmFragment, 1))
        }
    }

}
