/*
 * Shows one redeemed coupon and lets the member use it. onCreate builds the first page from
 * DATA_PRIVILEGE_REDEEM, or else from OBJ_PRIVILEGES_HISTORY, and commits it into
 * R.id.layout_redemption. A use click lays RedemptionConfirmFragment over the page, and Yes sends
 * requestPrivilegeUseCoupon with the stored privilegeId and redeemCode. When the countdown ends,
 * the expired page is swapped in. Going back returns RESULT_OK with isUseCoupon.
 */
package com.elladex.smartrewards.ui.privileges.redemption

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.PrivilegeRedeemCouponModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.data.model.RequestPrivilegesUseCouponBody
import com.elladex.smartrewards.databinding.ActivityRedemptionCompleteBinding
import com.elladex.smartrewards.ui.login.LoginActivityExternalSyntheticLambda5
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivityLambda2
import com.elladex.smartrewards.ui.privileges.redemptionconfirm.OnPrivilegesRedemptionConfirmClickListener
import com.elladex.smartrewards.ui.privileges.redemptionconfirm.RedemptionConfirmFragment
import com.elladex.smartrewards.ui.profile.ProfileUploadObserver2
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * A redeemed coupon. EXTRA_PAGE_INDICATOR picks the page in R.id.layout_redemption: the use page
 * with its countdown ("privilegeConfirm", a history entry with status "0"), the code of a used
 * coupon, or the expired page. Using the coupon asks first, then shows its barcode and QR code.
 */
class RedemptionCompleteActivity : BaseActivity(), OnPrivilegeUseCouponClickListener,
    OnPrivilegesRedemptionConfirmClickListener {

    val TAG = RedemptionCompleteActivity::class.qualifiedName
    val PRIVILEGE_USED = "1"
    lateinit var binding: ActivityRedemptionCompleteBinding
    val mViewModel: RedemptionCompleteViewModel by viewModel()
    var historyObj = PrivilegesHistoryObjModel.PrivilegesHistoryObj()
    /**
     * Returned to the caller as the isUseCoupon extra in onBackPressed.
     */
    var isUseCoupon = ""
    var redeemCode = ""
    private var privilegeId = ""
    private var couponName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRedemptionCompleteBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutHeaderNormalGreen.btnBackHeader.setOnClickListener { onBackPressed() }

        mViewModel.loadingDataState.observe(this, PrivilegesDetailActivityLambda2(this, 1))
        mViewModel.privilegesUseCoupon.observe(this, LoginActivityExternalSyntheticLambda5(this, 2))
        mViewModel._pointCardModel.observe(this, ProfileUploadObserver2(this))
        mViewModel._responseError.observe(this) {
            mViewModel.loadingState(false)
            val dialog = AlertDialogType1(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description, true)
            dialog.listener = object : AlertDialogType1.OnActionListener {
                override fun onDismiss() {}
            }
            dialog.show(supportFragmentManager, TAG)
        }

        val pageIndicator = intent.getStringExtra("EXTRA_PAGE_INDICATOR") ?: ""
        val request = intent.getParcelableExtra<RequestPrivilegeRedeemCouponBody>("DATA_REQUEST_PRIVILEGES_REDEEM")
        couponName = intent.getStringExtra("PRIVILEGES_NAME") ?: ""
        val redeem = intent.getParcelableExtra<PrivilegeRedeemCouponModel>("DATA_PRIVILEGE_REDEEM")
        val page: Fragment
        // A fresh redemption takes precedence, so OBJ_PRIVILEGES_HISTORY is not read when
        // DATA_PRIVILEGE_REDEEM is present. Example: couponExpire shows the expired page, and any
        // other indicator shows the use page counting to couponExpiredDate.
        if (redeem != null) {
            redeemCode = redeem.redeemCode
            // Without the request extra, privilegeId stays empty and is sent that way in the use
            // request.
            privilegeId = request?.privilegeId ?: ""
            page = if (pageIndicator == "couponExpire") PrivilegesExpireCouponFragment.newInstance(redeemCode, "")
            else PrivilegesConfirmFragment.newInstance(redeem.couponExpiredDate, this, "yyyy-MM-dd HH:mm:ss")
        } else {
            historyObj = intent.getParcelableExtra("OBJ_PRIVILEGES_HISTORY") ?: historyObj
            redeemCode = historyObj.redeemCode
            privilegeId = historyObj.privilegeId
            // A name from the intent wins, and the entry's nameByLanguage is used only when
            // PRIVILEGES_NAME is absent or empty.
            if (couponName == "") couponName = historyObj.nameByLanguage
            // Example: status 0 shows the use page with an offset-aware pattern. Status 1 shows
            // the code, or the expired page when isCouponUsetime is "true". Any other status shows
            // the expired page.
            page = when (historyObj.status) {
                "0" -> PrivilegesConfirmFragment.newInstance(historyObj.codeExpiryTime, this, "yyyyMMddHHmmssZ")
                "1" -> if (historyObj.isCouponUsetime == "true") PrivilegesExpireCouponFragment.newInstance(redeemCode, "true")
                       else PrivilegesCouponFragment.newInstance(redeemCode)
                else -> PrivilegesExpireCouponFragment.newInstance(redeemCode, "")
            }
        }
        // commitNow makes the page exist before onCreate returns, so later callbacks cover or
        // replace a page that is already present.
        supportFragmentManager.beginTransaction().replace(R.id.layout_redemption, page).commitNow()

        val memberLink = MyApplication.userModel.memberLink
        if (MyApplication.userModel.userType != "device" && !memberLink.isNullOrEmpty()) {
            mViewModel.requestGetPointCard(memberLink[0].memberCardId)
        }
    }

    override fun onPrivilegesUseCouponClicked() {
        val confirm = RedemptionConfirmFragment()
        confirm.arguments = Bundle().apply { putString("couponName", couponName) }
        confirm.listener = this
        // add, not replace, keeps the coupon page beneath the confirm fragment.
        supportFragmentManager.beginTransaction().add(R.id.layout_redemption, confirm).commit()
    }

    override fun onPrivilegesCountDownTimerFinish() {
        // replace removes every fragment in the container, including a confirm fragment added over
        // the page.
        supportFragmentManager.beginTransaction()
            .replace(R.id.layout_redemption, PrivilegesExpireCouponFragment.newInstance(redeemCode, "")).commit()
    }

    override fun onPrivilegesRedemptionConfirmYesClicked() {
        mViewModel.requestPrivilegeUseCoupon(
            RequestPrivilegesUseCouponBody(MyApplication.userModel.customerId, privilegeId, redeemCode)
        )
    }

    /**
     * No sends nothing, and the coupon stays unused.
     */
    override fun onPrivilegesRedemptionConfirmNoClicked() {}

    /**
     * "yyyyMMddHHmmssZ" time of use as d/MM/yyyy, like the detail screens.
     */
    fun convertDate(strDate: String, format: String): String {
        // A string that does not match format throws DateTimeParseException. Only the date part is
        // kept, and the month is padded while the day is not, so day 5 of month 3 reads 5/03
        // followed by the year.
        val date = LocalDate.parse(strDate, DateTimeFormatter.ofPattern(format))
        return "${date.dayOfMonth}/${String.format("%02d", date.monthValue)}/${date.year}"
    }

    override fun onBackPressed() {
        // Set before super finishes the activity, so every back press returns RESULT_OK with the
        // current isUseCoupon value.
        setResult(RESULT_OK, Intent().putExtra("isUseCoupon", isUseCoupon))
        super.onBackPressed()
    }
}
