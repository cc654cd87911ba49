/*
 * Shows how long a privilege coupon has left and reports two events to a listener: the use-coupon
 * button tap and the countdown reaching zero. newInstance sets the listener directly on the
 * instance and puts the expiry string and date pattern in the arguments, which onCreate reads
 * back. onViewCreated opens the tutorial once, parses both times with the given pattern and starts
 * a one-second CountDownTimer that writes into the binding. onDestroyView cancels that timer
 * before dropping the binding, because onTick dereferences it.
 */
package com.elladex.smartrewards.ui.privileges.redemption

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.FragmentPrivilegesConfirmBinding
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.elladex.smartrewards.util.IPreferenceHelperTutorial
import com.elladex.smartrewards.util.PreferenceManagerTutorial

import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit

class PrivilegesConfirmFragment : Fragment() {
    private var strDatePattern: String? = null
    private var expireDate: String? = null
    /**
     * Set only by newInstance and not kept in the arguments, so a fragment recreated by the
     * framework has no listener, which is why both uses check isInitialized.
     */
    lateinit var listener: OnPrivilegeUseCouponClickListener

    /**
     * Lazy, so the context is looked up on first use in onViewCreated, when the fragment is
     * attached.
     */
    private val preferenceHelperTutorial: IPreferenceHelperTutorial by lazy {
        PreferenceManagerTutorial(activity?.applicationContext)
    }

    private var _binding: FragmentPrivilegesConfirmBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and using it outside that window throws.
     */
    private val binding get() = _binding!!

    companion object {
        private val TAG = PrivilegesConfirmFragment::class.qualifiedName
        fun newInstance(expireDate: String, listener: OnPrivilegeUseCouponClickListener, strDatePattern: String?) =
            PrivilegesConfirmFragment().apply {
                this.listener = listener
                arguments = Bundle().apply {
                    putString("expireDate", expireDate)
                    putString("strDatePattern", strDatePattern)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            expireDate = it.getString("expireDate")
            strDatePattern = it.getString("strDatePattern")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Log.d("", "--- page 4 :: ")
        val _binding =
            FragmentPrivilegesConfirmBinding.inflate(inflater, container, false)
        this._binding = _binding
        return _binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The timer is cancelled before the binding is cleared, because a later tick would
        // dereference a null binding.
        countDownTimer?.cancel()
        _binding = null

    }


    private var countDownTimer: CountDownTimer? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // The flag is set before the activity starts, so the tutorial opens only on the first
        // visit.
        if (!preferenceHelperTutorial.getIsShowTutorialUseCoupon()){
            preferenceHelperTutorial.setIsShowTutorialUseCoupon()
            val intent = Intent(context, TutorialActivity::class.java)
            intent.putExtra("EXTRA_PAGE_INDICATOR", "USE_COUPON")
            startActivity(intent)
        }

        binding.btnRedemptionUseCoupon.setOnClickListener {
            if (this@PrivilegesConfirmFragment::listener.isInitialized) listener.onPrivilegesUseCouponClicked()
        }

        // Calculate time
        @SuppressLint("SimpleDateFormat")
        val dateFormat = SimpleDateFormat(strDatePattern)
        Log.e(TAG, "diffDate: strDatePattern -> ${strDatePattern}")
        // Formatting now and parsing it back drops any precision the pattern lacks, so with a
        // seconds pattern 10:00:05.750 becomes 10:00:05.000 and both times compare at the same
        // precision.
        val actualDate = dateFormat.parse(dateFormat.format(Date()))
        // Only the first 19 characters of expireDate are parsed, so it must be non-null, at least
        // that long, and in the format of strDatePattern; a pattern like yyyy-MM-dd HH:mm:ss spans
        // exactly 19.
        val expireTime = dateFormat.parse(expireDate?.subSequence(0,19) as String)
        // Get time difference in milliseconds
        val timeDiff = expireTime.time - actualDate.time


        // Integer division drops the leftover milliseconds, so 90500 ms becomes 90 s and a 90000
        // ms timer; an expiry already past gives a negative value, and the timer then finishes at
        // once.
        val diffInSec = timeDiff / 1000

        countDownTimer = object : CountDownTimer(diffInSec * 1000, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Days are not wrapped but the other units are, so 90061000 ms shows 1 day, 1
                // hour, 1 minute and 1 second.
                binding.tvCountDownTime.text = getString(R.string.formatted_time, TimeUnit.MILLISECONDS.toDays(millisUntilFinished), TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24L, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60)
            }

            override fun onFinish() {
                // Reaches the listener only when it was set through newInstance.
                if (this@PrivilegesConfirmFragment::listener.isInitialized) listener.onPrivilegesCountDownTimerFinish()
            }
        }.start()

        return
    }


}
