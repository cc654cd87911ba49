/*
 * Shows one privilege passed in by parcel and works out whether the current user may redeem it.
 * onCreate fills the screen and asks the view model for the user's coupon history and, when the
 * user has a linked member card, for its point card. LiveData observers then call checkButton.
 * checkButton either switches to a "see coupon" button for a privilege already in the history, or
 * runs setButton, which weighs state, time window, stock, policy and points. setActionButton then
 * applies the chosen button look, redeem flag and alert message. A redeem goes through
 * PrivilegesDetailConfirmFragment, an optional OTP step in RedeemOTPActivity, and then
 * redeemCoupon. State is shared through this activity's fields and MyApplication's user model,
 * policy list and history list.
 */
package com.elladex.smartrewards.ui.privileges.details

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.bumptech.glide.Glide
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.PrivilegeRedeemCouponModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.databinding.ActivityPrivilegesDetailBinding
import com.elladex.smartrewards.ui.adapter.PrivilegesPolicyAdapter
import com.elladex.smartrewards.ui.privileges.detailconfirm.OnPrivilegesDetailConfirmClickListener
import com.elladex.smartrewards.ui.privileges.detailconfirm.PrivilegesDetailConfirmFragment
import com.elladex.smartrewards.ui.privileges.otpRedeem.RedeemOTPActivity
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.tutorial.TutorialActivity
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.PreferenceManagerTutorial
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Acts as the Yes/No listener of the confirm fragment and as the locale listener of
 * localizationDelegate, so both kinds of callback arrive in this class.
 */
class PrivilegesDetailActivity : AppCompatActivity(), OnPrivilegesDetailConfirmClickListener,
    OnLocaleChangedListener {
    /**
     * Gets onCreate, onResume, attachBaseContext, getResources and getApplicationContext forwarded
     * from the overrides below, so the activity's resources follow the selected locale.
     */
    val localizationDelegate = LocalizationActivityDelegate(this)
    lateinit var binding: ActivityPrivilegesDetailBinding
    /**
     * Assigned in onCreate from the "data_privileges" extra, or an empty ResultData when that key
     * is absent. If the intent has no extras bundle at all, it stays unassigned and its first read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var dataPrivilege: ApiPrivilegesModel.ResultData
    val mViewModel: PrivilegesDetailViewModel by viewModel()
    /**
     * Raw policy entries copied from the privilege. setButton matches card holders against these
     * entries.
     */
    val privPolicy: ArrayList<String> = arrayListOf()
    /**
     * subType names of MyApplication policies whose policy_type_id occurs inside some privPolicy
     * entry. A name is added once per match, so it can appear more than once.
     */
    val policyList: ArrayList<String> = arrayListOf()
    /**
     * Set true by the history observer when any history entry carries this privilegeId. Nothing
     * here resets it.
     */
    var isCheckDup = false
    /**
     * Read by the history observer and by checkButton. While it is false, every history emission
     * is processed again.
     */
    var isCheckDupSuccess = false
    /**
     * Built by redeemCoupon just before the request, and copied to requestPrivilegesRedeem once
     * the response arrives.
     */
    lateinit var body: RequestPrivilegeRedeemCouponBody
    /**
     * memberType and subMemberType are written only by getSubMemberType, and redeemCoupon sends
     * them in the request body.
     */
    var subMemberType = ""
    var memberType = ""
    /**
     * Compared against policy_type_id in getSubMemberType, and searched for privPolicy entries in
     * setButton.
     */
    var pointCardType = ""
    var pointCardId = ""
    /**
     * Gate read by the Redeem click: true opens the confirm fragment, false shows the alert. Only
     * setActionButton("Redeem") sets it true, and redeemCoupon clears it.
     */
    var isButtonRedeem = false
    /**
     * Alert text for a refused Redeem click. Only the error, expire, point and subMemberTypeList
     * branches of setActionButton write it, so other states keep whatever was set last.
     */
    var message = ""
    var privilegePoint = ""
    /**
     * setButton parses this with toInt and compares it with the privilege's point cost.
     */
    var cardPoint = ""
    lateinit var policyObjList: List<PoliciesModel.ResultData>
    var requestPrivilegesRedeem: RequestPrivilegeRedeemCouponBody? = null
    var objPrivilegesRedeem: PrivilegeRedeemCouponModel? = null
    var statusPrivileges = ""
    /**
     * Filled by the duplicateLimitNo branch from the newest matching history entry, then handed to
     * RedemptionCompleteActivity.
     */
    var privilegesHistoryObjModel = PrivilegesHistoryObjModel.PrivilegesHistoryObj()
    var couponName = ""
    lateinit var pointCardObject: GetPointCardModel.ResultData
    /**
     * Holds the most recent timer started by checkCodeExpiryTime.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * True when the selected coupon's couponUseTime is anything other than "-". It is set just
     * before RedemptionCompleteActivity is launched.
     */
    var isCouponUseTime = false
    lateinit var preferenceHelperTutorial: PreferenceManagerTutorial

    companion object {
        private const val TAG = "PrivilegesDetailActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must exist before the tutorial check further down reads it.
        preferenceHelperTutorial = PreferenceManagerTutorial(this)
        binding = ActivityPrivilegesDetailBinding.inflate(layoutInflater)
        // The listener is registered with the delegate before the delegate's own onCreate runs.
        // Its callbacks are the empty overrides at the end of the class.
        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()
        setContentView(binding.root)
        intent.extras?.apply {
            // Missing key gives a default ResultData, but missing extras leave dataPrivilege
            // unassigned, as noted on the field.
            dataPrivilege = getParcelable("data_privileges") ?: ApiPrivilegesModel.ResultData()
        }

        // The flag is stored as true before TutorialActivity starts, so the REDEEM tutorial opens
        // on the first visit only.
        if (preferenceHelperTutorial.isShowTutorialRedeemAgain == false) {
            preferenceHelperTutorial.isShowTutorialRedeemAgain = true
            val intent = Intent(this@PrivilegesDetailActivity, TutorialActivity::class.java).apply {
                putExtra("EXTRA_PAGE_INDICATOR", "REDEEM")
            }
            startActivity(intent)
        }

        // The answer arrives in the privilegesHistoryDynamicModel observer, which sets isCheckDup
        // and calls checkButton.
        mViewModel.requestPrivilegesHistoryDynamic(MyApplication.userModel.customerId)

        // There are three cases: device users and users without a member link hide the points
        // header and get their type at once, while card holders fetch their point card first.
        if (MyApplication.userModel.userType == "device") {
            binding.layoutHeaderNormal2.layoutPoint.visibility = View.INVISIBLE
            getSubMemberType()
        } else {
            if (!MyApplication.userModel.memberLink.isNullOrEmpty()) {
                val pointCard = MyApplication.userModel.memberLink[0]
                // Only the first linked card is used. onResume sends this same request again.
                mViewModel.requestGetPointCard(pointCard.memberCardId)
            } else {
                getSubMemberType()
                binding.layoutHeaderNormal2.layoutPoint.visibility = View.INVISIBLE
            }
        }

        dataPrivilege.privPolicy.forEach { pp ->
            privPolicy.add(pp)
        }

        policyObjList = MyApplication.policiesList
        // Substring match. For example, an entry "P1;P2" and a policy with policy_type_id "P2" and
        // subType "Classic" adds "Classic". An id "P1" would also match inside "P10".
        for (rp in privPolicy) {
            for (p in policyObjList) {
                if (rp.contains(p.policy_type_id)) {
                    policyList.add(p.subType)
                }
            }
        }

        // Users without a linked card, and device users, have everything setButton needs now. Card
        // holders get no evaluation here.
        if (MyApplication.userModel.memberLink.isNullOrEmpty() || MyApplication.userModel.userType == "device") {
            checkButton()
        }

        // listen Loading
        mViewModel.loadingDataState.observe(this, Observer { isLoading ->
            if (isLoading.showProgress) {
                // Follows the view model's showProgress flag on every emission.
                binding.progressBarPrivDetail.visibility = View.VISIBLE
            } else {
                binding.progressBarPrivDetail.visibility = View.GONE
            }
        })

        // listen ResponseError
        mViewModel.responseError.observe(this, PrivilegesDetailActivityErrorObserver(this))

        // listen ResponseRedeem Error
        mViewModel.responseErrorRedeem.observe(this, {
            // Redeem errors are only logged; the screen does not change.
            Log.e(TAG, "RESPONSE BALANCE ERROR :: $it.message")
        })

        // listen all coupons
        mViewModel.privilegesHistoryDynamicModel.observe(this, { response ->
            Log.d(TAG, "--- contains privilegesRedeemObj")

            // checks whether this privilege was already redeemed
            if (!isCheckDupSuccess) {
                // Overwrites the app-wide history list. The duplicateLimitNo branch later reads it
                // with !!, so this assignment must happen before that branch runs.
                MyApplication.privilegesHistoryListModel = response.resultData
                Log.d(TAG, "--- STEP 1 :: privilegesHistoryListModel list size = " + MyApplication.privilegesHistoryListModel!!.size)

                // Stops at the first entry whose privilegeId equals this privilege's.
                for (i in MyApplication.privilegesHistoryListModel!!) {
                    if (i.privilegeId == dataPrivilege.privilegeId) {
                        isCheckDup = true
                        break
                    }
                }

                // Runs on every history emission while isCheckDupSuccess is false, so the button
                // follows the newest history.
                checkButton()
            }
        })

        // listen PointCard
        mViewModel.pointCardModel.observe(this, PrivilegesDetailActivityPointCardObserver(this))

        // listen OtpNumber
        mViewModel.getOtpModel.observe(this, PrivilegesDetailActivityLambda2(this, 0))

        // The !! throws when urlImageListByLanguage is null. The value is split on "|" and each
        // piece is trimmed.
        dataPrivilege.urlImageListByLanguage!!.split("|").map { it.trim() }
            .let { imageListByLanguage ->
                imageListByLanguage.mapTo(ArrayList()) {
                    // Each piece is appended to the urlImage base to give the full image address.
                    CarouselItem("${dataPrivilege.urlImage}$it")
                }
            }.apply {
                // Two or more images switch on the auto-playing carousel, which is tied to this
                // lifecycle. A single piece falls back to the plain ImageView.
                if (this.size > 1) {
                    binding.imgPrivilegesDetail.visibility = View.GONE
                    binding.imgCaroselPrivilegesDetail.visibility = View.VISIBLE
                    binding.imgCaroselPrivilegesDetail.apply {
                        registerLifecycle(lifecycle)
                    }.setData(this)
                    binding.imgCaroselPrivilegesDetail.autoPlay = true
                } else {
                    binding.imgPrivilegesDetail.visibility = View.VISIBLE
                    binding.imgCaroselPrivilegesDetail.visibility = View.GONE
                    // This branch uses the whole untrimmed by-language string, not the split list,
                    // after the base.
                    val image = dataPrivilege.urlImage + dataPrivilege.urlImageListByLanguage
                    Glide.with(binding.imgPrivilegesDetail.context)
                        .load(image)
                        .centerCrop()
                        .placeholder(R.drawable.pic_default)
                        .thumbnail()
                        .into(binding.imgPrivilegesDetail)
                }
            }

        privilegePoint = dataPrivilege.point

        if (privilegePoint != "") {
            // toInt throws NumberFormatException for non-numeric text. A cost of 0 hides the point
            // badge, just as an empty cost does.
            val int = privilegePoint.toInt()
            if (privilegePoint.isNotEmpty() && int != 0) {
                binding.layoutPrivilegesPoint.visibility = View.VISIBLE
                // Adds grouping separators from the default locale; in an English locale, 25000
                // becomes "25,000".
                val point = String.format("%,d", privilegePoint.toInt())
                binding.tvPrivilegesPoint.text = point

                // Larger costs get smaller text. For example, 250000 sets the cost to 14dip and
                // textView11 to 12dip, and costs below 1000 keep the layout's size.
                when {
                    int in 1000..9999 -> {
                        binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                    }
                    int in 10000..99999 -> {
                        binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                    }
                    int in 100000..999999 -> {
                        binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                        binding.textView11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    }
                    int > 999999 -> {
                        binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                        binding.textView11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
                    }
                }
            } else {
                binding.layoutPrivilegesPoint.visibility = View.GONE
            }
        } else {
            binding.layoutPrivilegesPoint.visibility = View.GONE
        }

        // Passed as coupon_name when RedemptionCompleteActivity is opened.
        couponName = dataPrivilege.nameByLanguage

        // Back
        binding.layoutHeaderNormal2.btnBackHeader.setOnClickListener {
            finish()
        }
        binding.tvPrivilegesDetailTitle.text = dataPrivilege.nameByLanguage
        binding.tvPrivilegesDetailBy.text = dataPrivilege.brandNameByLanguage

        // Both dates come out as day/month/year via convertDate, which throws on text that does
        // not fit its pattern.
        binding.tvPrivilegesDetailStartDate.text =
            convertDate(dataPrivilege.privilegeStartDate, "yyyyMMddHHmmssZ")

        binding.tvPrivilegesDetailEndDate.text =
            convertDate(dataPrivilege.privilegeEndDate, "yyyyMMddHHmmssZ")

        // An empty quantity is shown as "0".
        val remaining = if (dataPrivilege.remainingQuantity.isNotEmpty()) {
            dataPrivilege.remainingQuantity
        } else {
            "0"
        }
        binding.tvPrivilegesDetailRemainingPoint.text = remaining

        // RecyclerView Policy
        val adapter = PrivilegesPolicyAdapter(sortPolicyList(policyList))

        binding.apply {
            recyclerviewPolicy.run {
                layoutManager = LinearLayoutManager(this@PrivilegesDetailActivity)
                setAdapter(adapter)
            }

            // The conditions tab is the one shown first; the two buttons only swap which layout is
            // visible.
            layoutDetailCondition.visibility = View.VISIBLE
            layoutDetailBranches.visibility = View.GONE
            tvDetailCondition.text = dataPrivilege.conditionDescByLanguage

            btnConditions.setOnClickListener {
                layoutDetailCondition.visibility = View.VISIBLE
                layoutDetailBranches.visibility = View.GONE
            }

            btnBranches.setOnClickListener {
                layoutDetailCondition.visibility = View.GONE
                layoutDetailBranches.visibility = View.VISIBLE
            }

            // click REDEEM
            btnPrivilegesDetailRedeem.setOnClickListener {
                // Whether the confirm step opens depends only on isButtonRedeem, not on how the
                // button looks.
                if (isButtonRedeem) {
                    Log.d(TAG, "--- OTP FLAG = ${dataPrivilege.otpFlag} ::: Do Redeem Coupon")
                    val confirmFragment = PrivilegesDetailConfirmFragment()
                    // codeLifeTime reaches the fragment as an argument. Setting the listener
                    // routes its Yes/No answers back to this activity.
                    confirmFragment.arguments = Bundle().apply { putString("codeLifeTime", dataPrivilege.codeLifetime) }
                    confirmFragment.listener = this@PrivilegesDetailActivity
                    // The fragment is added over android.R.id.content without addToBackStack, so
                    // it adds no back stack entry.
                    supportFragmentManager.beginTransaction().add(android.R.id.content, confirmFragment).commit()
                } else {
                    Log.d(
                        TAG,
                        "-- Show Dialog From POLICY NO REDEEM-- " +
                                "title :: ${getString(R.string.text_update_pop_up_title)}" +
                                " | message :: $message"
                    )
                    // The title is fixed, and the message is whatever setActionButton stored last.
                    showAlertDialog(getString(R.string.text_update_pop_up_title), message)
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    fun checkButton() {
        getSubMemberType()
        Log.d(TAG, "--- memberType :: $memberType")
        if (!isCheckDupSuccess) {
            if (isCheckDup) { // Duplicate
                binding.btnPrivilegesDetailRedeem.visibility = View.GONE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.VISIBLE
                setActionButton("duplicateLimitNo")
            } else { // Not Duplicate
                binding.btnPrivilegesDetailRedeem.visibility = View.VISIBLE
                setButton()
            }
        } else {
            if (isCheckDup) { // Duplicate
                binding.btnPrivilegesDetailRedeem.visibility = View.GONE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.VISIBLE
                setActionButton("duplicateLimitNo")
            } else { // Not Duplicate
                binding.btnPrivilegesDetailRedeem.visibility = View.VISIBLE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.GONE
                setButton()
            }
        }
    }

    /**
     * otpFlag "0" redeems at once, and "1" first asks for an OTP. Any other value does nothing.
     */
    override fun onPrivilegesDetailConfirmYesClicked() {
        if (dataPrivilege.otpFlag == "0") { // Do Redeem Coupon
            redeemCoupon()
        } else if (dataPrivilege.otpFlag == "1") { // Do Get OTP First
            // pointCardObject is lateinit; reaching this before the point card is loaded throws
            // UninitializedPropertyAccessException.
            if (!pointCardObject.pointCardId.isNullOrEmpty()) { // Call Get OTP
                mViewModel.requestGetOtp(pointCardObject.pointCardId)
            } else {
                Log.d(TAG, "--- pointCardObject.pointCardId  Null !!")
            }
        }
    }

    /**
     * Disables the button, then lets checkButton re-derive its state. Only the Redeem branch of
     * setActionButton turns it back on.
     */
    override fun onPrivilegesDetailConfirmNoClicked() {
        binding.btnPrivilegesDetailRedeem.isEnabled = false
        binding.btnPrivilegesDetailRedeem.isClickable = false
        checkButton()
    }

    /**
     * Device users become User/Guest and users without a member link become User/Member. Card
     * holders take type and subType from the policy whose id equals pointCardType.
     */
    fun getSubMemberType() {
        if (MyApplication.userModel.userType == "device") {
            memberType = "User"
            subMemberType = "Guest"
        } else {
            if (MyApplication.userModel.memberLink.isNullOrEmpty()) {
                memberType = "User"
                subMemberType = "Member"
            } else {
                val pTypeId = pointCardType

                for (i in policyObjList) {
                    // Exact equality here, unlike the substring checks elsewhere. The last
                    // matching policy wins, and with no match the previous values remain.
                    if (pTypeId == i.policy_type_id) {
                        this.memberType = i.type
                        this.subMemberType = i.subType
                    }
                }
            }
        }
    }

    /**
     * Parses strDate with the fixed pattern yyyyMMddHHmmssZ and keeps only the date. The day has
     * no padding and the month is padded through the table, so day 5 of month 3 gives "5/03/"
     * followed by the year.
     */
    fun convertDate(strDate: String, _format: String): String {
        val df = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val date = LocalDate.parse(strDate, df)
        val monthArray =
            arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val month = monthArray[date.monthValue - 1]

        return "${date.dayOfMonth}/$month/${date.year}"
    }

    /**
     * Builds the redeem body, sends it, and reacts to the view model's redeem response.
     */
    fun redeemCoupon() {
        Log.d(TAG, "--- redeemCoupon ")
        // Cleared so that further Redeem clicks show the alert instead of a second confirm step,
        // until setActionButton("Redeem") runs again.
        isButtonRedeem = false
        // Throws NumberFormatException when the point text is empty or non-numeric.
        val privilegePoint = dataPrivilege.point.toInt()

        // A privilege that costs points sends pointCardId so they can be deducted; a free one
        // sends an empty card id.
        when {
            privilegePoint > 0 -> {
                body = RequestPrivilegeRedeemCouponBody(
                    subMemberType,
                    dataPrivilege.campaignId,
                    memberType,
                    MyApplication.userModel.customerId,
                    dataPrivilege.privilegeId,
                    pointCardId
                )
            }
            else -> {
                body = RequestPrivilegeRedeemCouponBody(
                    subMemberType,
                    dataPrivilege.campaignId,
                    memberType,
                    MyApplication.userModel.customerId,
                    dataPrivilege.privilegeId,
                    ""
                )
            }
        }

        mViewModel.requestPrivilegesRedeemCoupon(body)

        // listen requestPrivilegesRedeem
        mViewModel.privilegesRedeemCoupon.observe(this, Observer { response ->
            Log.d(TAG, "--- requestPrivilegesRedeem")
            // Stored on MyApplication before the redeemed coupon page is launched.
            MyApplication.detailPrivilege = dataPrivilege

            Log.d(
                TAG,
                "-- CampaignId :: ${dataPrivilege.campaignId}| " +
                        "PrivilegeId :: ${dataPrivilege.privilegeId} | " +
                        "brandNameByLanguage :: ${MyApplication.detailPrivilege.brandNameByLanguage} |" +
                        "dataPrivilege.point :: ${dataPrivilege.point}"
            )
            // The response and the request body are kept on the activity before control moves on.
            objPrivilegesRedeem = response
            requestPrivilegesRedeem = body
            // Control passes to PrivilegesDetailActivityLambda1 with an empty object reference,
            // this activity and the tag "privilegeConfirm", and is triggered directly through
            // onClick(null).
            PrivilegesDetailActivityLambda1(Ref.ObjectRef(), this, "privilegeConfirm").onClick(null)
        })
    }

    @SuppressLint("ResourceAsColor")
    fun setActionButton(buttonStatus: String?) {
        Log.d(TAG, "--- BUTTON REDEEM STATUS :: $buttonStatus")
        when (buttonStatus) {
            "error" -> {
                // Only this branch sets message to the literal "Error".
                isButtonRedeem = false
                binding.btnPrivilegesDetailRedeem.apply {
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                }
                message = "Error"
            }
            "Redeem" -> {
                // The only branch that makes the button usable and sets isButtonRedeem true.
                isButtonRedeem = true
                binding.btnPrivilegesDetailRedeem.apply {
                    isEnabled = true
                    isClickable = true
                    setBackgroundResource(R.drawable.btn_rec_green)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.white))
                }
            }
            "expire" -> {
                // Expired, short of points and sold out also change the button's label.
                isButtonRedeem = false
                message = getString(R.string.privileges_detail_status_expire)

                binding.btnPrivilegesDetailRedeem.apply {
                    isEnabled = false
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                    text = getString(R.string.privileges_detail_status_expire)
                }
            }
            "point" -> {
                isButtonRedeem = false
                message = getString(R.string.privileges_detail_status_point_not_enough)

                binding.btnPrivilegesDetailRedeem.apply {
                    isEnabled = false
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                    text = getString(R.string.privileges_detail_status_point_not_enough)
                }
            }
            "memberCannotRedeem" -> {
                // memberCannotRedeem, cannotRedeem and notTimeYet only grey the button; they leave
                // its label, isEnabled and message as they were.
                isButtonRedeem = false
                binding.btnPrivilegesDetailRedeem.apply {
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                }
            }
            "cannotRedeem" -> {
                isButtonRedeem = false
                binding.btnPrivilegesDetailRedeem.apply {
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                }
            }
            "notTimeYet" -> {
                binding.btnPrivilegesDetailRedeem.apply {
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                }
                isButtonRedeem = false
            }
            "duplicateLimitNo" -> {
                // Shows See coupon in place of Redeem and wires it to the newest matching history
                // entry.
                binding.btnPrivilegesDetailRedeem.visibility = View.GONE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.VISIBLE

                // createdDate is ordered as a string, newest first, and the first entry with this
                // privilegeId wins. The !! needs the history list stored by the observer; with no
                // match, the model keeps its earlier value.
                for (i in MyApplication.privilegesHistoryListModel!!.sortedByDescending { it.createdDate }) {
                    if (i.privilegeId == dataPrivilege.privilegeId) {
                        // Merges the coupon fields of the history entry with the display fields of
                        // the privilege. couponUseTime is passed twice, as an early argument and
                        // as the last one.
                        privilegesHistoryObjModel = PrivilegesHistoryObjModel.PrivilegesHistoryObj(
                            i.address,
                            i.campaignId,
                            i.cardNo,
                            i.codeExpiryTime,
                            i.couponCodeType,
                            i.couponGeneratedSeqNo,
                            i.couponRef,
                            i.couponUseTime,
                            i.couponUsedSeqNo,
                            i.createdBy,
                            i.createdDate,
                            i.customerId,
                            i.enterpriseId,
                            i.hkFlag,
                            i.memberType,
                            i.partnerSpecific,
                            i.pointId,
                            i.privilegeId,
                            i.redeemCode,
                            i.redeemPoint,
                            i.refDocNo,
                            i.refTransactionId,
                            i.spendingNO,
                            i.status,
                            i.transactionId,
                            dataPrivilege.conditionDescChn,
                            dataPrivilege.conditionDescEng,
                            dataPrivilege.conditionDescTha,
                            dataPrivilege.nameThumbnailChn,
                            dataPrivilege.nameThumbnailEng,
                            dataPrivilege.nameThumbnailTha,
                            dataPrivilege.nonShopChn,
                            dataPrivilege.nonShopEng,
                            dataPrivilege.nonShopTha,
                            dataPrivilege.nameChn,
                            dataPrivilege.nameEng,
                            dataPrivilege.nameTha,
                            dataPrivilege.brandNameChn,
                            dataPrivilege.brandNameEng,
                            dataPrivilege.brandNameTha,
                            dataPrivilege.urlImage,
                            dataPrivilege.urlImageChnList,
                            dataPrivilege.urlImageEnList,
                            dataPrivilege.urlImageThList,
                            dataPrivilege.campaignExpiryDate,
                            dataPrivilege.privilegeEndDate,
                            dataPrivilege.privilegeStartDate,
                            dataPrivilege.nameByLanguage,
                            dataPrivilege.brandNameByLanguage,
                            dataPrivilege.nameThumbnailByLanguage,
                            dataPrivilege.nonShopByLanguage,
                            dataPrivilege.urlImageListByLanguage,
                            dataPrivilege.conditionDescByLanguage,
                            dataPrivilege.remainingQuota,
                            dataPrivilege.privPolicy,
                            i.couponUseTime
                        )
                        break
                    }
                }

                Log.d(TAG, "--- privilegesHistoryObjModel :: $privilegesHistoryObjModel")

                // Check Coupon Periods
                val tz: TimeZone = TimeZone.getTimeZone("Asia/Bangkok")
                // Bangkok's current time is formatted with its offset and then parsed as
                // LocalDateTime, which drops the offset. The comparison is therefore between the
                // two strings' clock readings.
                val df: DateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
                df.timeZone = tz
                val nowTAsString: String = df.format(Date())
                val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
                var timeCodeExpire: LocalDateTime? = null

                // An empty expiry leaves timeCodeExpire null, and the status check below is then
                // skipped.
                if (privilegesHistoryObjModel.codeExpiryTime != "") {
                    timeCodeExpire =
                        LocalDateTime.parse(privilegesHistoryObjModel.codeExpiryTime, formatter)
                }

                val timeNow: LocalDateTime = LocalDateTime.parse(nowTAsString, formatter)

                // Only status "0" with a known expiry is re-evaluated. It becomes "3" when now is
                // past the expiry; checkCodeExpiryTime is consulted only when it is not.
                if (privilegesHistoryObjModel.status == "0" && timeCodeExpire != null) {
                    privilegesHistoryObjModel.status =
                        if (timeNow.isAfter(timeCodeExpire) || checkCodeExpiryTime(
                                privilegesHistoryObjModel.codeExpiryTime,
                                "yyyyMMddHHmmssZ"
                            )
                        ) {
                            "3"
                        } else {
                            "0"
                        }
                }

                binding.btnPrivilegesDetailSeeCoupon.setOnClickListener {
                    // The bundle carries the transaction id, the coupon name and the merged
                    // history object.
                    val bundle = Bundle().apply {
                        putString("transaction_id", privilegesHistoryObjModel.transactionId)
                        putString("coupon_name", couponName)
                        putParcelable("OBJ_PRIVILEGES_HISTORY", privilegesHistoryObjModel)
                    }
                    // All four branches launch the same RedemptionCompleteActivity intent. They
                    // differ only in the isCouponUseTime value set first.
                    if (privilegesHistoryObjModel.couponCodeType == "4") {
                        if (privilegesHistoryObjModel.couponUseTime == "-") {
                            isCouponUseTime = false

                            startForResult.launch(
                                Intent(this@PrivilegesDetailActivity, RedemptionCompleteActivity::class.java).apply {
                                    putExtras(bundle)
                                })
                        } else {
                            isCouponUseTime = true
                            startForResult.launch(
                                Intent(this@PrivilegesDetailActivity, RedemptionCompleteActivity::class.java).apply {
                                    putExtras(bundle)
                                })
                        }
                    } else {
                        if (privilegesHistoryObjModel.couponUseTime == "-") {
                            isCouponUseTime = false
                            startForResult.launch(
                                Intent(this@PrivilegesDetailActivity, RedemptionCompleteActivity::class.java).apply {
                                    putExtras(bundle)
                                })
                        } else {
                            isCouponUseTime = true
                            startForResult.launch(
                                Intent(this@PrivilegesDetailActivity, RedemptionCompleteActivity::class.java).apply {
                                    putExtras(bundle)
                                })
                        }
                    }
                }
            }
            "subMemberTypeList" -> {
                // The button stays enabled but grey, so a click shows the alert listing the tiers
                // that may redeem.
                isButtonRedeem = false
                binding.btnPrivilegesDetailRedeem.apply {
                    isEnabled = true
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                }

                var polList = ""

                // sort policy
                val policyCondition = sortPolicyList(policyList)

                // Joins the ordered names with ", ". For example, ["Member", "Guest", "Classic"]
                // sorts and joins to "Guest, Member, Classic".
                for (index in policyCondition.indices) {
                    polList = if (index != policyCondition.size - 1) {
                        "$polList${policyCondition[index]}, "
                    } else {
                        polList + policyCondition[index]
                    }
                }

                message = polList
            }
            "outOfRemainingQuantity" -> {
                // Sold out: disabled, grey, and labelled with the sold-out text.
                isButtonRedeem = false
                binding.btnPrivilegesDetailRedeem.apply {
                    isEnabled = false
                    isClickable = false
                    setBackgroundResource(R.drawable.btn_rec_grey_alpha)
                    setTextColor(this@PrivilegesDetailActivity.resources.getColor(R.color.Black_300))
                    text = getString(R.string.privileges_detail_status_sold_out)
                }
            }
        }
    }

    /**
     * Wires See coupon to RedeemOTPActivity, choosing a function_name from couponCode.
     */
    fun setDataSeeCoupon(couponCode: String?) {
        // Declared outside the listener, so its value carries over from one click to the next.
        var pMethod = ""

        binding.btnPrivilegesDetailSeeCoupon.setOnClickListener {
            // "4" always gives enterOtpWebView. "5" gives inputOtpComplete unless enterOtpWebView
            // is already set. Any other code gives buttonShowQrCode unless one of the other two is
            // set.
            when (couponCode) {
                "4" -> { // EPIN
                    pMethod = "enterOtpWebView"
                }
                "5" -> { // IBCODE
                    if (pMethod != "enterOtpWebView") {
                        Log.d(TAG, "--- setDataSeeCoupon FROM IBCODE")
                        pMethod = "inputOtpComplete"
                    }
                }
                else -> { // QR
                    if (pMethod != "enterOtpWebView" && pMethod != "inputOtpComplete") {
                        Log.d(TAG, "--- setDataSeeCoupon FROM QR")
                        pMethod = "buttonShowQrCode"
                    }
                }
            }

            // Its result arrives in startForResult2, which may finish this activity or run
            // redeemCoupon.
            startForResult2.launch(
                Intent(this@PrivilegesDetailActivity, RedeemOTPActivity::class.java).apply {
                    putExtra("function_name", pMethod)
                })
        }
    }

    fun checkCodeExpiryTime(_codeExpiryTime: String?, _format: String): Boolean {

        Log.e(TAG, "--- checkCodeExpiryTime ::: $_codeExpiryTime")
        // Without an expiry time the coupon does not expire.
        if (_codeExpiryTime.isNullOrEmpty()) return false

        // Uses the device's default time zone, not the Bangkok zone used elsewhere in this
        // activity.
        val dateFormat = SimpleDateFormat(_format)

        // Formatting and parsing the current time brings it to the pattern's precision, so
        // milliseconds are dropped.
        val currentNow = dateFormat.format(Date())
        val d1: Date = dateFormat.parse(currentNow)
        // Keeps the first 19 characters, which is the length of 14 timestamp digits plus an offset
        // such as +0700. A shorter string makes subSequence throw.
        val substring = _codeExpiryTime?.subSequence(0, 19) as String
        val d2: Date = dateFormat.parse(substring)

        // in milliseconds
        val different = d2.time - d1.time

        // in seconds
        val untilTime = different / 1000

        var couponExpiry = false

        // Starts a countdown for the remaining whole seconds, ticking each second, and keeps it in
        // countDownTimer. Its onFinish sets the local flag.
        countDownTimer = object : CountDownTimer(untilTime * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                couponExpiry = true
            }

        }.apply {
            start()
        }
        // Returns the flag's value at the moment of return.
        return couponExpiry
    }

    fun showAlertDialog(title: String?, content: String?) {
        Log.e(TAG, "showAlertDialog: ")
        // Null title or content is shown as an empty string; the dialog is tagged with the
        // activity name.
        with(AlertDialogType1(title ?: "", content ?: "", true)) {
            this.listener = PrivilegesDetailActivityShowAlertDialogListener1()
            show(supportFragmentManager, "PrivilegesDetailActivity")
        }
    }

    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the activity reaches STARTED as the Activity Result API requires. Each of the three listed
     * result codes closes this screen, and any other code is ignored.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val resultCode = activityResult.resultCode
            if (resultCode == MyApplication.REQUEST_SIGN_UP) {
                Log.d(
                    TAG, "--- REQUEST_SIGN_UP Goto Redeem :: $resultCode"
                )
                finish()
            }

            if (resultCode == MyApplication.REQUEST_PRIVILEGE_REDEEM) {
                Log.d(
                    TAG, "--- REQUEST_PRIVILEGE_REDEEM Goto Redeem :: $resultCode | " +
                            "Privilege ID :: ${dataPrivilege.privilegeId}"
                )
                finish()
            }

            if (resultCode == MyApplication.REQUEST_ALL_COUPONS) {
                Log.d(
                    TAG, "--- REQUEST_ALL_COUPONS Goto Redeem :: $resultCode | " +
                            "Privilege ID :: ${dataPrivilege.privilegeId}"
                )
                finish()
            }
        }

    /**
     * FLAG_FOR_OTP_VERIFY closes the screen and RESULT_OK redeems; other codes are ignored.
     */
    val startForResult2 =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            val resultCode = activityResult.resultCode
            if (resultCode == MyApplication.FLAG_FOR_OTP_VERIFY) {
                finish()
            }
            // RedeemOTPActivity confirmed the OTP: the privilege is redeemed now.
            if (resultCode == RESULT_OK) redeemCoupon()
        }

    fun setButton() {
        // isContains asks whether the user's tier is allowed. return@forEach only ends the current
        // iteration, and once set the flag stays true.
        var isContains = false
        if (MyApplication.userModel.userType == "device") {
            // Device users and users without a member link are matched by the subMemberType name
            // against policyList.
            if (policyList.isNotEmpty()) {
                policyList.forEach { sub ->
                    if (subMemberType == sub) {
                        isContains = true
                        return@forEach
                    }
                }
            }
        } else {
            if (MyApplication.userModel.memberLink.isNullOrEmpty()) {
                if (policyList.isNotEmpty()) {
                    policyList.forEach { sub ->
                        if (subMemberType == sub) {
                            isContains = true
                            return@forEach
                        }
                    }
                }
            } else {
                // Card holders pass when pointCardType contains any raw privPolicy entry.
                if (privPolicy.isNotEmpty()) {
                    privPolicy.forEach {
                        if (pointCardType.contains(it)) {
                            isContains = true
                            return@forEach
                        }
                    }
                }
            }
        }

        // Same Bangkok clock reading as in the duplicate branch. The start and end dates must
        // match the pattern, or parse throws.
        val tz: TimeZone = TimeZone.getTimeZone("Asia/Bangkok")
        val df: DateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
        df.timeZone = tz
        val nowTAsString: String = df.format(Date())
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val timeStart: LocalDateTime =
            LocalDateTime.parse(dataPrivilege.privilegeStartDate, formatter)
        val timeEnd: LocalDateTime = LocalDateTime.parse(dataPrivilege.privilegeEndDate, formatter)
        val timeNow: LocalDateTime = LocalDateTime.parse(nowTAsString, formatter)

        // State "0" blocks redeeming before any other check.
        when (dataPrivilege.privilegeState) {
            "0" -> {
                setActionButton("cannotRedeem")
            }
            else -> {
                // An empty remaining quantity counts as 0.
                val remaining = dataPrivilege.remainingQuantity.ifEmpty { "0" }.toInt()
                // && binds tighter than ||, so this is an inclusive window: strictly between start
                // and end, or equal to either.
                if (timeNow.isBefore(timeEnd) && timeNow.isAfter(timeStart) ||
                    timeNow.isEqual(timeStart) || timeNow.isEqual(timeEnd)
                ) {
                    if (remaining > 0) {
                        when {
                            isContains -> {
                                // Users without a linked card may take only free privileges, and
                                // only when no OTP is needed. An otpFlag other than "0" or "1"
                                // leaves the button unchanged.
                                if (MyApplication.userModel.memberLink.isNullOrEmpty()) {
                                    when {
                                        dataPrivilege.point.toInt() <= 0 -> {
                                            when (dataPrivilege.otpFlag) {
                                                "0" -> {
                                                    setActionButton("Redeem")
                                                }
                                                "1" -> {
                                                    setActionButton("cannotRedeem")
                                                }
                                            }
                                        }
                                        else -> {
                                            setActionButton("memberCannotRedeem")
                                        }
                                    }
                                } else {
                                    when {
                                        // cardPoint must hold a number by now, since toInt throws
                                        // on its empty starting value. For example, 1500 points
                                        // against a cost of 1200 gives Redeem, while 1000 gives
                                        // point.
                                        cardPoint.toInt() >= dataPrivilege.point.toInt() -> {
                                            setActionButton("Redeem")
                                        }
                                        else -> {
                                            setActionButton("point")
                                        }
                                    }
                                }
                            }
                            // The user's tier is not in the policy, so the alert will list the
                            // eligible tiers.
                            !isContains -> {
                                setActionButton("subMemberTypeList")
                            }
                        }
                    } else {
                        setActionButton("outOfRemainingQuantity")
                    }
                } else {
                    // Outside the window: before the start is notTimeYet, after the end is expire.
                    if (timeNow.isBefore(timeStart)) {
                        setActionButton("notTimeYet")
                    } else {
                        setActionButton("expire")
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the list in the fixed order Guest, Member, Classic, Premium, Diamond, Serenade,
     * keeping duplicates and dropping any other name. For example, ["Premium", "Guest", "X",
     * "Guest"] becomes ["Guest", "Guest", "Premium"].
     */
    fun sortPolicyList(policyList: ArrayList<String>): ArrayList<String> {
        val policyCondition: ArrayList<String> = arrayListOf()
        for (policy in policyList) {
            if (policy == "Guest") {
                policyCondition.add(policy)
            }
        }
        for (policy in policyList) {
            if (policy == "Member") {
                policyCondition.add(policy)
            }
        }
        for (policy in policyList) {
            if (policy == "Classic") {
                policyCondition.add(policy)
            }
        }
        for (policy in policyList) {
            if (policy == "Premium") {
                policyCondition.add(policy)
            }
        }
        for (policy in policyList) {
            if (policy == "Diamond") {
                policyCondition.add(policy)
            }
        }
        for (policy in policyList) {
            if (policy == "Serenade") {
                policyCondition.add(policy)
            }
        }
        return policyCondition
    }

    override fun onStart() {
        // Made visible each time the activity becomes visible.
        binding.constraintLayout8.visibility = View.VISIBLE
        super.onStart()
    }

    override fun onResume() {
        Log.d(TAG, "--- onResume")
        localizationDelegate.onResume(this)

        // Card holders reload their point card on every resume, including right after onCreate's
        // own request.
        if (!MyApplication.userModel.memberLink.isNullOrEmpty()) {
            val pointCard = MyApplication.userModel.memberLink[0]
            mViewModel.requestGetPointCard(pointCard.memberCardId)
        }
        super.onResume()
    }

    // apply the selected locale
    override fun attachBaseContext(newBase: Context) {
        // Builds the context's configuration from the delegate's stored locale before the base
        // context is attached.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    /**
     * getResources and getApplicationContext both pass through the delegate so lookups use the
     * selected locale.
     */
    override fun getResources(): Resources = localizationDelegate.getResources(super.getResources())

    override fun getApplicationContext(): Context =
        localizationDelegate.getApplicationContext(super.getApplicationContext())

    override fun onBackPressed() {
        // Pops a fragment only when more than one back stack entry exists; otherwise it closes the
        // activity.
        if (supportFragmentManager.backStackEntryCount > 1) {
            super.onBackPressed()
        } else {
            finish()
        }
    }

    /**
     * Locale change callbacks are accepted but do nothing here.
     */
    override fun onBeforeLocaleChanged() {}

    override fun onAfterLocaleChanged() {}
}
