/*
 * Shows the detail page of one privilege from the redemption history, filling title, images,
 * points, dates, policy tiers and condition or branch text from the Parcelable passed in the
 * launch intent. In onCreate the member type is set at once for device users, or after the view
 * model returns the point card, whose pointCardType is matched against the policy list held by
 * MyApplication. The item's status picks which button shows, and status "0" also starts a
 * countdown to the code expiry that flips the shared status fields to "3". In that state the
 * redeem button opens RedemptionCompleteActivity for a result, and leaving the page returns
 * isUseCoupon with RESULT_OK. A localization delegate wraps the context, resources and resume so
 * the page follows the in-app language.
 */
package com.elladex.smartrewards.ui.privileges.history

import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivityShowAlertDialogListener1
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.akexorcist.localizationactivity.core.OnLocaleChangedListener
import com.bumptech.glide.Glide
import com.elladex.smartrewards.MainActivityClickListener5
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel.PrivilegesHistoryObj
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.databinding.ActivityPrivilegesHistoryDetailBinding
import com.elladex.smartrewards.ui.adapter.PrivilegesPolicyAdapter
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailViewModel
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda1
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Date

class PrivilegesHistoryDetailActivity : AppCompatActivity(), OnLocaleChangedListener {

    companion object {}

    /**
     * Inflated in onCreate before any view is touched; every view reference in this class goes
     * through it.
     */
    lateinit var binding: ActivityPrivilegesHistoryDetailBinding

    /**
     * Koin-provided view model that supplies the loading state, error and point-card LiveData
     * observed in onCreate.
     */
    private val mViewModel by viewModel<PrivilegesDetailViewModel>()

    /**
     * Read from EXTRA_PAGE_INDICATOR; a missing extra becomes the text "null" through toString,
     * and only PRIVILEGES_HISTORY changes anything here (a log line).
     */
    var pageIndicator = ""

    /**
     * Set to User/Guest for device users, User/Member without a linked card, otherwise to the type
     * and subType of the policy whose id equals the point card type.
     */
    var memberType = ""
    var subMemberType = ""
    /**
     * Must arrive as OBJ_PRIVILEGES_HISTORY; a null parcelable becomes an empty
     * PrivilegesHistoryObj. Its status is changed in place by the timer, the redeem click and
     * checkCouponUseTime.
     */
    lateinit var historyObj: PrivilegesHistoryObj
    private var privPolicy = ArrayList<String>()

    /**
     * Assigned from MyApplication.policiesList in onCreate before the point-card observer is
     * registered, because getSubMemberType reads it for card holders.
     */
    private lateinit var policyObjList: List<PoliciesModel.ResultData>
    private var policyList = ArrayList<String>()

    /**
     * Created only for status "0" items with an expiry time, and cancelled in onDestroy so
     * onFinish cannot run after the page is gone.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Drives the redeem click: copied from status "0", "1" or "3" and set to "3" when the
     * countdown ends. Any other status leaves it empty, so the click does nothing.
     */
    var statusPrivileges: String = ""
    /**
     * Set by checkCouponUseTime: true once 45 or more whole minutes have passed since the coupon
     * was used.
     */
    private var isCouponUseTime: Boolean = false
    /**
     * Sent back under the key isUseCoupon by setResult; this class only reads it.
     */
    var isUseCoupon: String = ""

    /**
     * Holds redeemPoint as text; it must be empty or an integer, since Integer.parseInt throws
     * NumberFormatException on anything else.
     */
    private var privilegePoint : String = ""
    /**
     * The first card's type from the point-card response; stays empty until it arrives or when it
     * lists no cards.
     */
    private var pointCardType : String = ""

    /** The coupon page's result (isUseCoupon, to hand back to the history list) goes to ProfileViewModelLambda1 2. */
    val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ProfileViewModelLambda1(this, 2) as ActivityResultCallback<ActivityResult>)
    lateinit var objPrivilegesRedeemReturn: PrivilegesHistoryObj

    /**
     * Created with the activity so attachBaseContext can use it before onCreate runs.
     */
    private val localizationDelegate = LocalizationActivityDelegate(this)

    override fun attachBaseContext(newBase: Context) {
        // Applies the delegate's locale configuration before the base context is attached, so
        // resources loaded later use the chosen language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityPrivilegesHistoryDetailBinding.inflate(layoutInflater)

        localizationDelegate.addOnLocaleChangedListener(this)
        localizationDelegate.onCreate()

        setContentView(binding.root)

        // Without extras historyObj is never initialized and the first read below throws
        // UninitializedPropertyAccessException, so callers must pass the item.
        if (intent.extras != null) {
            pageIndicator = intent.extras!!.getString("EXTRA_PAGE_INDICATOR").toString()
            historyObj = intent.extras!!.getParcelable("OBJ_PRIVILEGES_HISTORY") ?: PrivilegesHistoryObj()
        }

        if (pageIndicator == "PRIVILEGES_HISTORY") {
            Log.e("PrivilegesHistoryDetailActivity", "--- onCreate: $historyObj")
        }

        // Device users need no card lookup, so the spinner and point area are hidden and the type
        // is set at once. Signed-in users without a member link get User/Member; otherwise the
        // first card's id is requested and the point-card observer finishes the work.
        if (MyApplication.userModel.userType == "device") {
            binding.progressPrivHisDetail.visibility = View.GONE
            binding.layoutHeaderNormal2.layoutPoint.visibility = View.INVISIBLE
            getSubMemberType()
        } else {
            val memberLink = MyApplication.userModel.memberLink
            if (memberLink == null || memberLink.isEmpty()) {
                memberType = "User"
                subMemberType = "Member"
                mViewModel.loadingState(false)
                binding.layoutHeaderNormal2.layoutPoint.visibility = View.INVISIBLE
            } else {
                mViewModel.requestGetPointCard(memberLink[0].memberCardId)
            }
        }

        for (i in historyObj.privPolicy) privPolicy.add(i)

        policyObjList = MyApplication.policiesList
        // Matching is by substring, so one policy string can add several subtypes and repeats are
        // kept; a string holding the ids of two policies adds both their subTypes.
        privPolicy.forEach { s ->
            policyObjList.forEach {
                if (s.contains(it.policy_type_id)) {
                    policyList.add(it.subType)
                }
            }
        }

        mViewModel.loadingDataState.observe(this) {
            if (it.showProgress) binding.progressPrivHisDetail.visibility = View.VISIBLE
            else binding.progressPrivHisDetail.visibility = View.GONE
        }
        val responseError = Observer<ResponseError> {
            Toast.makeText(this, it.handleErrorMessageByLang.description, Toast.LENGTH_SHORT).show()
        }
        mViewModel.responseError.observe(this, responseError)

        // Only the first card's type is used; an empty result leaves pointCardType unchanged, and
        // getSubMemberType runs either way.
        val pointCardModel = Observer<GetPointCardModel> {
            if (it.resultData.isNotEmpty()) pointCardType = it.resultData[0].pointCardType
            getSubMemberType()
        }
        mViewModel.pointCardModel.observe(this, pointCardModel)

        if (historyObj.status == "0" && historyObj.codeExpiryTime.isNotEmpty()) {
            // Count down until the code expiry time, then set the status to "3"
            val strDatePattern = "yyyyMMddHHmmssZ"
            Log.e("PrivilegesHistoryDetailActivity", "diffDate: strDatePattern -> $strDatePattern")
            val sdf = SimpleDateFormat(strDatePattern)
            // Formatting then parsing the current time drops its milliseconds, so both instants
            // have whole-second precision.
            val nowDate = sdf.parse(sdf.format(Date()))
            // The first 19 characters are the 14 digits of yyyyMMddHHmmss plus a 5-character zone
            // such as +0700. A shorter string throws, so a given expiry time must be complete.
            val codeExpiryTime = sdf.parse(historyObj.codeExpiryTime?.substring(0, 19) as String)
            // The duration is truncated to whole seconds: an expiry 5,432 ms away gives 5,000. An
            // expiry already past gives zero or less, and CountDownTimer then calls onFinish at
            // once.
            countDownTimer = object: CountDownTimer((codeExpiryTime.time - nowDate.time) / 1000 * 1000,1000) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    // The object and statusPrivileges change. The buttons set further down
                    // keep their status "0" state.
                    historyObj.status = "3"
                    statusPrivileges = "3"
                }
            }.start()
        }

        // Plays the slide-out transition and hands isUseCoupon back before leaving.
        binding.layoutHeaderNormal2.btnBackHeader.setOnClickListener {
            overridePendingTransition(R.anim.no_animation, R.anim.slide_out_bottom)
            setResult()
            onBackPressed()
        }

        binding.tvPrivilegesDetailTitle.text = historyObj.nameByLanguage

        binding.tvPrivilegesDetailBy.text = historyObj.brandNameByLanguage

        // Names are split on "|", trimmed and each prefixed with urlImage; "a.jpg|b.jpg" makes two
        // carousel items. The !! throws if the list is null.
        val urlImageListByLanguage = historyObj.urlImageListByLanguage!!.split("|").map { it.trim() }
        val dataImage = arrayListOf<CarouselItem>()
        for (item in urlImageListByLanguage) dataImage.add(CarouselItem(imageUrl = historyObj.urlImage + item))
        // Several images use the auto-playing carousel, registered as a lifecycle observer; one
        // image loads into the plain view.
        if (dataImage.size > 1) {
            binding.imgPrivilegesDetail.visibility = View.GONE
            binding.imgCaroselPrivilegesDetail.visibility = View.VISIBLE
            lifecycle.addObserver(binding.imgCaroselPrivilegesDetail)
            binding.imgCaroselPrivilegesDetail.setData(dataImage)
            binding.imgCaroselPrivilegesDetail.autoPlay = true
        } else {
            binding.imgPrivilegesDetail.visibility = View.VISIBLE
            binding.imgCaroselPrivilegesDetail.visibility = View.GONE
            // With a single name the unsplit string is that name, so this is the same URL apart
            // from the trimming done above.
            val urlImage = historyObj.urlImage + historyObj.urlImageListByLanguage
            Glide.with(binding.imgPrivilegesDetail.context).load(urlImage)
                .centerCrop()
                .placeholder(R.drawable.pic_default).thumbnail().into(binding.imgPrivilegesDetail)
        }

        privilegePoint = historyObj.redeemPoint
        // No point badge is shown for an empty or zero price.
        if (privilegePoint=="") {
            binding.layoutPrivilegesPoint.visibility = View.GONE
        } else {
            val point = Integer.parseInt(privilegePoint)
            if (privilegePoint.isEmpty() || point == 0) {
                binding.layoutPrivilegesPoint.visibility = View.GONE
            } else {
                binding.layoutPrivilegesPoint.visibility = View.VISIBLE
                binding.tvPrivilegesPoint.text = privilegePoint

                // Longer numbers get smaller text: 1,500 shows at 18dp, 25,000 at 16dp, 250,000 at
                // 14dp with textView11 at 12dp, and 1,500,000 at 12dp; values under 1,000 keep the
                // layout size.
                if (point in 1000..9999) {
                    binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
                } else if (point in 10000..99999) {
                    binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)

                } else if (point in 100000..999999) {
                    binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
                    binding.textView11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)

                } else if (point > 999999) {
                    binding.tvPrivilegesPoint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                    binding.textView11.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
                }

            }
        }


        binding.tvPrivilegesDetailStartDate.text = convertDate(historyObj.privilegeStartDate, "yyyyMMddHHmmssZ")
        binding.tvPrivilegesDetailEndDate.text = convertDate(historyObj.privilegeEndDate, "yyyyMMddHHmmssZ")

        binding.tvPrivilegesDetailRemainingPoint.text = historyObj.remainingQuota

        // Reorders tiers into the fixed order Guest, Member, Classic, Premium, Diamond, Serenade
        // and drops any other subtype; [Premium, Guest, Gold] becomes [Guest, Premium].
        val dataPolicy = arrayListOf<String>()
        val listGuest = policyList.filter { it == "Guest" }
        dataPolicy.addAll(listGuest)
        val listMember = policyList.filter { it == "Member" }
        dataPolicy.addAll(listMember)
        val listClassic = policyList.filter { it == "Classic" }
        dataPolicy.addAll(listClassic)
        val listPremium = policyList.filter { it == "Premium" }
        dataPolicy.addAll(listPremium)
        val listDiamond = policyList.filter { it == "Diamond" }
        dataPolicy.addAll(listDiamond)
        val listSerenade = policyList.filter { it == "Serenade" }
        dataPolicy.addAll(listSerenade)

        val adapter = PrivilegesPolicyAdapter(dataPolicy)
        binding.recyclerviewPolicy.layoutManager = LinearLayoutManager(this)
        binding.recyclerviewPolicy.adapter = adapter

        binding.tvDetailConditionBranches.text = historyObj.conditionDescByLanguage

        // Both tab icons stay hidden until a tab is tapped, though the conditions text already
        // shows.
        binding.imgDot.visibility = View.GONE
        binding.imgLocation.visibility = View.GONE

        // The two tabs share one text view, switching it between the condition text and the redeem
        // branch name while swapping backgrounds and icon tints.
        binding.btnConditions.setOnClickListener {
            binding.btnConditions.setBackgroundResource(R.drawable.shape_button_conditions_active)
            binding.imgDot.setColorFilter(resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP)
            binding.btnBranches.setBackgroundResource(R.drawable.shape_button_branches_no_active)
            binding.imgLocation.setColorFilter(resources.getColor(R.color.colorGrayLight, null), PorterDuff.Mode.SRC_ATOP)

            binding.imgDot.visibility = View.VISIBLE
            binding.imgLocation.visibility = View.GONE
            binding.tvDetailConditionBranches.text = historyObj.conditionDescByLanguage
        }

        binding.btnBranches.setOnClickListener {
            binding.btnConditions.setBackgroundResource(R.drawable.shape_button_conditions_no_active)
            binding.imgDot.setColorFilter(resources.getColor(R.color.colorGrayLight, null), PorterDuff.Mode.SRC_ATOP)
            binding.btnBranches.setBackgroundResource(R.drawable.shape_button_redeem_active)
            binding.imgLocation.setColorFilter(resources.getColor(R.color.white, null), PorterDuff.Mode.SRC_ATOP)

            // English uses branchesNameEN, every other language branchesName; a missing branch
            // shows empty text.
            if (MyApplication.myAppLanguage == "en") {
                binding.tvDetailConditionBranches.text = historyObj.strRedeemBranch?.branchesNameEN ?: ""
            } else {
                binding.tvDetailConditionBranches.text = historyObj.strRedeemBranch?.branchesName ?: ""
            }

            binding.imgDot.visibility = View.GONE
            binding.imgLocation.visibility = View.VISIBLE
        }

        // Status "0" shows the redeem button relabelled as see-coupon; "1" and "3" show the
        // see-coupon button. Other statuses keep the layout's defaults.
        when (historyObj.status) {
            "0" -> {
                statusPrivileges = historyObj.status
                binding.btnPrivilegesDetailRedeem.visibility = View.VISIBLE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.GONE
                binding.btnPrivilegesDetailRedeem.text = getString(R.string.privilege_text_button_see_coupon)
            }
            "1" -> {
                statusPrivileges = historyObj.status
                binding.btnPrivilegesDetailRedeem.visibility = View.GONE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.VISIBLE
            }
            "3" -> {
                statusPrivileges = historyObj.status
                binding.btnPrivilegesDetailRedeem.visibility = View.GONE
                binding.btnPrivilegesDetailSeeCoupon.visibility = View.VISIBLE
            }
        }

        // Only "0" acts. objReward is the same object as historyObj, so the status is written onto
        // the item itself before it, the branch and the points go into the intent.
        binding.btnPrivilegesDetailRedeem.setOnClickListener {
            when(statusPrivileges) {
                "0" -> {
                    val objReward = historyObj
                    objReward.status = statusPrivileges
                    val intent = Intent(this, RedemptionCompleteActivity::class.java)
                    intent.putExtra("EXTRA_PAGE_INDICATOR", "PRIVILEGES_HISTORY_DETAIL")
                    intent.putExtra("OBJ_PRIVILEGES_HISTORY", objReward)
                    intent.putExtra("DATA_PRIVILEGES_REDEEM_BRANCH", historyObj.strRedeemBranch)
                    intent.putExtra("EXTRA_PRIVILEGES_POINT", historyObj.redeemPoint)
                    // The result returns through startForResult, registered at construction, as
                    // registerForActivityResult requires before the activity starts.
                    startForResult.launch(intent)
                    overridePendingTransition(R.anim.slide_in_right, R.anim.no_animation)
                }
                "1" -> {
                    Log.e("PrivilegesHistoryDetailActivity", "--- statusPrivileges: $statusPrivileges")
                }
                "3" -> {
                    Log.e("PrivilegesHistoryDetailActivity", "--- statusPrivileges: $statusPrivileges")
                }
            }
        }

        binding.btnPrivilegesDetailSeeCoupon.setOnClickListener(MainActivityClickListener5(this, 1))

    }

    /**
     * Wraps isUseCoupon in a RESULT_OK intent and finishes; the header back button and
     * onBackPressed both go through it.
     */
    private fun setResult() {
        Log.i("PrivilegesHistoryDetailActivity", "--- isUseCoupon in detail :: $isUseCoupon")
        val intent = Intent()
        intent.putExtra("isUseCoupon", isUseCoupon)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Parses with the fixed yyyyMMddHHmmssZ pattern and keeps only the date; day 5 of month 3
     * gives 5/03 followed by the year. A non-matching string throws DateTimeParseException.
     */
    private fun convertDate(strDate: String, strDatePattern: String) : String {
        // Create a DateTimeFormatter for the input date format
        val inputFormatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")

        // Parse the input date string
        val localDate = LocalDate.parse(strDate, inputFormatter)

        // Index monthValue - 1 maps months 1 to 12 onto two-digit text.
        val monthInText = arrayOf("01","02","03","04","05","06","07","08","09","10","11","12")

        return "${localDate.dayOfMonth}/${monthInText[localDate.monthValue - 1]}/${localDate.year}"
    }

    /**
     * Takes the first 19 characters of couponUseTime, as for the expiry time, counts whole minutes
     * since then, and marks the item used: status "1" always, isCouponUsetime "true" from 45
     * minutes. For example 44 minutes 59 seconds truncates to 44 and gives "false".
     */
    fun checkCouponUseTime() {
        val strDatePattern = "yyyyMMddHHmmssZ"
        val sdf = SimpleDateFormat(strDatePattern)
        val nowDate = sdf.parse(sdf.format(Date()))
        val couponUseTime = sdf.parse(historyObj.couponUseTime?.substring(0, 19) as String)
        // Calculate the time difference in milliseconds
        val differenceMillis = (nowDate.time - couponUseTime.time)
        val differenceMinutes = differenceMillis / (1000 * 60) // Convert milliseconds to minutes
        val differenceHours = differenceMinutes / 60

        isCouponUseTime = differenceMinutes >= 45
        historyObj.status = "1"
        historyObj.isCouponUsetime = isCouponUseTime.toString()
    }

    /**
     * For card holders the last policy whose id equals pointCardType wins; with no match both
     * types keep their earlier values.
     */
    private fun getSubMemberType() {
        if (MyApplication.userModel.userType == "device") {
            memberType = "User"
            subMemberType = "Guest"
        } else {
            val memberLink = MyApplication.userModel.memberLink
            if ( memberLink == null || memberLink.isEmpty()) {
                memberType = "User"
                subMemberType = "Member"
            } else {
                policyObjList.forEach {
                    if (pointCardType == it.policy_type_id) {
                        memberType = it.type
                        subMemberType = it.subType
                    }
                }

            }
        }
    }

    override fun onResume() {
        localizationDelegate.onResume(this)
        super.onResume()
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Returns isUseCoupon before the default back handling closes the page.
     */
    override fun onBackPressed() {
        setResult()
        super.onBackPressed()
        finish()
    }

    /**
     * Resources and the application context pass through the delegate so lookups use the in-app
     * language.
     */
    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    /**
     * Locale changes need no extra work here; both callbacks are empty.
     */
    override fun onBeforeLocaleChanged() {}

    override fun onAfterLocaleChanged() {}

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    /** Shows an error as the detail pages do: a dialog whose button only closes it. */
    fun getErrorDialog(title: String, description: String) {
        val dialog = AlertDialogType1(title, description, true)
        dialog.listener = PrivilegesDetailActivityShowAlertDialogListener1()
        dialog.show(supportFragmentManager, "PrivilegesHistoryDetailActivity")
    }
}
