/*
 * Takes the card from POINT_CARD_OBJECT and fills the form with its number, points and dates. The
 * Next and back buttons run AlertLogout lambdas, and the view model's OTP answer goes to
 * ProfileConfirmCardObserver. Loading and error LiveData drive the progress bar and an alert
 * sheet, and both launchers pass their results to ResultCallback.
 */
package com.elladex.smartrewards.ui.profile.confirmcard

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.elladex.smartrewards.ResultCallback
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.databinding.ActivityProfileConfirmCardBinding
import com.elladex.smartrewards.ui.privileges.ProfileConfirmCardObserver
import com.elladex.smartrewards.util.AlertLogoutLambda0
import com.elladex.smartrewards.util.AlertLogoutLambda1
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Shows the card found (POINT_CARD_OBJECT); Next asks for an OTP and opens ProfileOTPActivity,
 * whose result ResultCallback hands back.
 */
class ProfileConfirmCardActivity : BaseActivity() {
    lateinit var binding: ActivityProfileConfirmCardBinding
    val mViewModel: ProfileConfirmCardViewModel by viewModel()
    /**
     * A missing FLAG_FLOW extra becomes the string "null" through toString.
     */
    var FLAG_FLOW = ""
    var pointCardObject = GetPointCardModel.ResultData()

    /**
     * Both launchers share one callback, so the add and change flows return the same way.
     */
    val startForAddCard3 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ResultCallback(this, 0).onActivityResult(it)
    }
    val startForChangeCard3 = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ResultCallback(this, 0).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityProfileConfirmCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        FLAG_FLOW = intent.getStringExtra("FLAG_FLOW").toString()
        // Without the extra, an empty ResultData is shown and convertDate receives its default
        // dates.
        pointCardObject = intent.getParcelableExtra("POINT_CARD_OBJECT") ?: GetPointCardModel.ResultData()
        binding.tvConfirmCardNumber.text = pointCardObject.pointCardId
        binding.tvMemberCardPoint.text = pointCardObject.pointAccumulate
        binding.tvMemberCardRegisterDate.text = convertDate(pointCardObject.registerDate)
        binding.tvConfirmCardDate.text = convertDate(pointCardObject.pointsExpiredDate)
        binding.layoutHeaderWithBack.btnBackHeader.setOnClickListener(AlertLogoutLambda0(this, 3))
        binding.buttonNext.setOnClickListener(AlertLogoutLambda1(this, 3))
        mViewModel._getOtpModel.observe(this, ProfileConfirmCardObserver(this))
        mViewModel.loadingDataState.observe(this) {
            binding.progressBar5.visibility = if (it.showProgress) View.VISIBLE else View.GONE
        }
        // Loading is cleared before the alert appears, so the progress bar does not stay over it.
        mViewModel._responseError.observe(this) {
            mViewModel.loadingState(false)
            showAlertBottomSheetNoButton(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description, false)
        }
    }

    /** "yyyyMMddHHmmssZ" as d/MM/yyyy, like the other screens; "-" when the server sends none. */
    private fun convertDate(strDate: String): String {
        if (strDate.isEmpty()) return "-"
        // The Z pattern parses offsets such as +0700. Any non-empty text that does not match
        // throws DateTimeParseException.
        val date = LocalDate.parse(strDate, DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ"))
        // Only the month is padded: "19900305000000+0700" gives "5/03/1990".
        return "${date.dayOfMonth}/${String.format("%02d", date.monthValue)}/${date.year}"
    }

    companion object {
        val TAG = ProfileConfirmCardActivity::class.qualifiedName
    }
}
