/*
 * Checks the OTP for a card and then links that card to the member. A complete OTP goes to
 * requestConfirmOtp with the current transactionID. Success then creates a member link, or in
 * CHANGE_CARD with an existing link updates it and, if the old card differs, transfers its points.
 * Each path ends in finishLinked, which returns RESULT_OK with FLAG_FLOW. A resend clears the
 * input, requests a new OTP and restarts the one-minute lock, and any new OTP answer replaces
 * getOtpObject.
 */
package com.elladex.smartrewards.ui.profile.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.databinding.ActivityProfileOtpactivityBinding
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener8
import com.elladex.smartrewards.util.BaseActivity
import `in`.aabhasjindal.otptextview.OTPListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Confirms the OTP sent for the card (POINT_CARD_OBJECT, GET_OTP_OBJECT), then links the card
 * (FLAG_FLOW ADD_CARD / REGISTER_ADD_CARD) or moves the link and the points to it (CHANGE_CARD).
 * Back returns CODE_BACK "112"; a third wrong OTP returns HACK_TIME_MORETHAN_3.
 */
class ProfileOTPActivity : BaseActivity() {
    lateinit var binding: ActivityProfileOtpactivityBinding
    val mViewModel: ProfileOTPViewModel by viewModel()
    var FLAG_FLOW = ""
    var pointCardObject = GetPointCardModel.ResultData()
    var getOtpObject = GetOtpModel.ResultData()
    /**
     * Counts confirm errors during this activity's life; it is never reset, not even by a resend.
     */
    var wrongOtpCount = 0
    /**
     * Kept so that a restart and onDestroy can cancel the running timer.
     */
    private var countdownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileOtpactivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing FLAG_FLOW extra becomes the string "null" through toString, which the link
        // step treats as a create.
        FLAG_FLOW = intent.getStringExtra("FLAG_FLOW").toString()
        pointCardObject = intent.getParcelableExtra("POINT_CARD_OBJECT") ?: GetPointCardModel.ResultData()
        getOtpObject = intent.getParcelableExtra("GET_OTP_OBJECT") ?: GetOtpModel.ResultData()
        binding.tvProfileOtpMobileNumber.text = pointCardObject.pointCardId
        binding.layoutHeaderWithBack.btnBackHeader.setOnClickListener(ProfileFragmentOnClickListener8(this, 3))
        binding.otpView.otpListener = object : OTPListener {
            override fun onInteractionListener() {}

            override fun onOTPComplete(otp: String) {
                // Uses getOtpObject.transactionID, so after a resend the transaction from the
                // newer OTP is confirmed.
                mViewModel.requestConfirmOtp(pointCardObject.pointCardId, otp, getOtpObject.transactionID)
            }
        }
        binding.btnOtpRequestAgain.setOnClickListener { requestOtpAgain() }
        binding.tvRequestOtp.setOnClickListener { requestOtpAgain() }
        setCountdownTime()
        onCreateObserver()
    }

    private fun requestOtpAgain() {
        binding.otpView.setOTP("")
        mViewModel.requestGetOtp(pointCardObject.pointCardId)
        setCountdownTime()
    }

    /** The resend stays off for a minute after each OTP sent. */
    fun setCountdownTime() {
        binding.btnOtpRequestAgain.isEnabled = false
        binding.tvRequestOtp.isEnabled = false
        binding.tvCountdownTime.visibility = View.VISIBLE
        // Cancels the previous timer so two countdowns never update the same text.
        countdownTimer?.cancel()
        countdownTimer = object : CountDownTimer(60_000, 1_000) {
            override fun onTick(millisUntilFinished: Long) {
                val seconds = millisUntilFinished / 1000
                // For example, 59,400 ms left gives 59 seconds, shown as "00:59"; the first tick
                // at 60,000 ms shows "01:00".
                binding.tvCountdownTime.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
            }

            override fun onFinish() {
                binding.tvCountdownTime.visibility = View.GONE
                binding.btnOtpRequestAgain.isEnabled = true
                binding.tvRequestOtp.isEnabled = true
            }
        }.start()
    }

    private fun onCreateObserver() {
        mViewModel.loadingDataState.observe(this) {
            binding.progressBar4.visibility = if (it.showProgress) View.VISIBLE else View.GONE
        }
        mViewModel._getOtpModel.observe(this) {
            mViewModel.loadingState(false)
            getOtpObject = it.resultData
        }
        mViewModel._confirmOtpModel.observe(this) {
            // Any code other than "20000" just clears loading; the OTP field keeps its value and
            // no alert is shown.
            if (it.resultCode != "20000") return@observe mViewModel.loadingState(false)
            val headers = MyApplication.getHeaderMap2(MyApplication.prefHelper.loginType, MyApplication.prefHelper.b2cAccessToken)
            val memberLink = MyApplication.userModel.memberLink.firstOrNull()
            // CHANGE_CARD falls back to creating a link when the member has no existing link.
            if (FLAG_FLOW == "CHANGE_CARD" && memberLink != null) {
                mViewModel.requestUpdateMemberLink(headers, memberLink.memberLinkId, pointCardObject)
            } else {
                mViewModel.requestCreateMemberLink(headers, MyApplication.prefHelper.customerId, pointCardObject)
            }
        }
        mViewModel._createMemberLinkModel.observe(this) { finishLinked() }
        mViewModel._updateMemberLinkModel.observe(this) {
            val oldCard = MyApplication.userModel.memberLink.firstOrNull()?.memberCardId.orEmpty()
            // Points are moved only from a non-empty old card that differs from the new card;
            // otherwise the flow finishes at once.
            if (oldCard.isNotEmpty() && oldCard != pointCardObject.pointCardId) {
                mViewModel.requestTransferPoint(oldCard, pointCardObject.pointCardId)
            } else finishLinked()
        }
        mViewModel._transferPointModel.observe(this) { finishLinked() }
        mViewModel._responseErrorRequestConfirmOtp.observe(this) {
            mViewModel.loadingState(false)
            binding.otpView.setOTP("")
            // The count rises before the comparison, so the first two errors show an alert and the
            // third ends the activity with HACK_TIME_MORETHAN_3.
            if (++wrongOtpCount >= 3) {
                setResult(Activity.RESULT_CANCELED, Intent().putExtra("HACK_TIME_MORETHAN_3", true))
                finish()
            } else {
                showAlertBottomSheetNoButton(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description, false)
            }
        }
        mViewModel._responseErrorCMF.observe(this) {
            mViewModel.loadingState(false)
            showAlertBottomSheetNoButton(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description, false)
        }
        mViewModel._responseError.observe(this) {
            mViewModel.loadingState(false)
            showAlertBottomSheetNoButton(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description, false)
        }
    }

    private fun finishLinked() {
        mViewModel.loadingState(false)
        // The caller receives the flow name under "result", so it can tell an add from a change.
        setResult(Activity.RESULT_OK, Intent().putExtra("result", FLAG_FLOW))
        finish()
    }

    override fun onDestroy() {
        // Stopping the timer here keeps onTick and onFinish from touching the binding after the
        // activity is destroyed.
        countdownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        val TAG = ProfileOTPActivity::class.qualifiedName
    }
}
