/*
 * Collects an OTP for a point card and confirms it with the server. onCreate reads the card and
 * the first OTP details from the intent, shows the reference number and starts the countdown.
 * Filling otpView calls requestConfirmOtp. Each RedeemOTPViewModel answer or error first turns
 * loading off. An OTP answer with code 20000 replaces getOtpObject, so later confirms use the
 * newest transaction.
 */
package com.elladex.smartrewards.ui.privileges.otpRedeem

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import `in`.aabhasjindal.otptextview.OTPListener
import `in`.aabhasjindal.otptextview.OtpTextView
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.databinding.ActivityRedeemOtpactivityBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener7
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Asks for the OTP sent for the point card (POINT_CARD_OBJECT, GET_OTP_OBJECT). A confirmed code
 * returns RESULT_OK; "request again" sends a new code and restarts the countdown.
 */
class RedeemOTPActivity : BaseActivity() {

    companion object {
        val TAG = RedeemOTPActivity::class.qualifiedName
    }

    lateinit var binding: ActivityRedeemOtpactivityBinding
    lateinit var otpTextView: OtpTextView
    lateinit var pointCardObject: GetPointCardModel.ResultData
    private lateinit var getOtpObject: GetOtpModel.ResultData
    private val viewModel: RedeemOTPViewModel by viewModel()
    private var countDownTimer: CountDownTimer? = null

    /**
     * Gives other classes access to the private view model.
     */
    fun getMViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedeemOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra falls back to an empty object instead of failing, and requests then
        // carry that object's default fields.
        pointCardObject = intent.getParcelableExtra("POINT_CARD_OBJECT") ?: GetPointCardModel.ResultData()
        getOtpObject = intent.getParcelableExtra("GET_OTP_OBJECT") ?: GetOtpModel.ResultData()
        otpTextView = binding.otpView
        binding.tvRequestOtp.text = getOtpObject.referenceNumber

        binding.layoutHeaderNormalgreen.btnBackHeader.setOnClickListener { finish() }
        binding.btnOtpRequestAgain.setOnClickListener(ProfileFragmentOnClickListener7(this, 3))
        otpTextView.otpListener = object : OTPListener {
            override fun onInteractionListener() {}

            override fun onOTPComplete(otp: String) {
                // getOtpObject is read when the code is completed, not in onCreate, so a
                // re-requested code is confirmed with its own transactionID.
                viewModel.requestConfirmOtp(pointCardObject.pointCardId, otp, getOtpObject.transactionID)
            }
        }

        viewModel._getOtpModel.observe(this) {
            viewModel.loadingState(false)
            if (it.resultCode == "20000") {
                getOtpObject = it.resultData
                binding.tvRequestOtp.text = getOtpObject.referenceNumber
            } else {
                // For any other code, the raw resultCode becomes the dialog title.
                showAlertDialog(it.resultCode, it.resultDescription)
            }
        }
        viewModel._confirmOtpModel.observe(this) {
            viewModel.loadingState(false)
            if (it.resultCode == "20000") {
                // RESULT_OK is set only for code 20000. Leaving by the back button gives the
                // caller RESULT_CANCELED.
                setResult(RESULT_OK)
                finish()
            } else {
                showAlertDialog(it.resultCode, it.resultDescription)
            }
        }
        viewModel._responseError.observe(this) {
            viewModel.loadingState(false)
            showAlertDialog(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description)
        }
        viewModel._responseErrorRequestConfirmOtp.observe(this) {
            viewModel.loadingState(false)
            // Clears the entered code after a failed confirm so a new one can be typed.
            otpTextView.setOTP("")
            showAlertDialog(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description)
        }
        setCountdownTime()
    }

    /**
     * Counts down the code's lifetime (lifeTimeoutMins, 5 minutes when not a number) in
     * mm:ss and hides the countdown when it runs out.
     */
    fun setCountdownTime() {
        // Cancels the running timer first, so a restarted countdown never leaves two timers
        // writing the same text.
        countDownTimer?.cancel()
        // Example: lifeTimeoutMins "3" gives 180000 ms, shown first near 03:00. "abc" falls back
        // to 5 minutes.
        val minutes = getOtpObject.lifeTimeoutMins.toLongOrNull() ?: 5L
        binding.tvCountdownTime.visibility = View.VISIBLE
        countDownTimer = object : CountDownTimer(minutes * 60_000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // Example: 125000 ms left is 125 seconds, shown as 02:05.
                binding.tvCountdownTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                // Only hides the time. The code can still be entered and confirmed afterwards.
                binding.tvCountdownTime.visibility = View.GONE
            }
        }.start()
    }

    private fun showAlertDialog(title: String, description: String) {
        val dialog = AlertDialogType1(title, description, true)
        dialog.listener = object : AlertDialogType1.OnActionListener {
            override fun onDismiss() {}
        }
        dialog.show(supportFragmentManager, TAG)
    }

    override fun onDestroy() {
        // Cancelled here so the timer stops ticking and touching the binding once the activity is
        // gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }
}
