/*
 * Shows the member's profile screen: a greeting by hour, the user's name and photo, a
 * delete-account button, and a member card that flips between its front face and a back face
 * carrying a barcode and QR code of the card number. onViewCreated wires every ProfileViewModel
 * LiveData observer first and only then fires requests, so no response arrives before its handler
 * is set. Profile data flows from cmfCustomer to a point-card request for the first linked card,
 * and the card result fills and flips the card views. The per-type flip flags and cardNum are
 * shared state: assignDataToView sets cardNum, and the code images built in setView and FlipCard
 * read it. Deleting the account runs through two dialogs, then a request, then a sign-out to the
 * login screen.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.icu.util.Calendar
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.set
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.elladex.smartrewards.MainActivityCallback
import com.elladex.smartrewards.MainActivityClickListener4
import com.elladex.smartrewards.MainActivityExternalSyntheticLambda3
import com.elladex.smartrewards.MainActivityLambda11
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.data.model.RequestDeleteAccountBody
import com.elladex.smartrewards.data.model.UserModel
import com.elladex.smartrewards.databinding.FragmentBeginProfileBinding
import com.elladex.smartrewards.ui.adapter.ImPrivilegesHistoryAdapterHorizontal
import com.elladex.smartrewards.ui.adapter.PrivilegesHistoryAdapterHorizontal
import com.elladex.smartrewards.ui.login.LoginActivity
import com.elladex.smartrewards.ui.privileges.ListItemObserver
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryDetailActivity
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.CustomBottomSheetDialog
import com.elladex.smartrewards.util.IPreferenceHelper
import com.elladex.smartrewards.util.PreferenceManager
import java.util.regex.Pattern
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Acts as the click callback for the horizontal privileges-history adapter and as the confirm
 * listener for DeleteAccountFragment.
 */
class BeginProfileFragment : Fragment(), ImPrivilegesHistoryAdapterHorizontal, DeleteAccountFragment.OnDeleteAccountConfirmClickListener {
    /**
     * Set in onCreateView; the binding getter below unwraps it with !!, so reading any view before
     * onCreateView throws.
     */
    var _binding: FragmentBeginProfileBinding? = null
    val mViewModel: ProfileViewModel by viewModel()

    var countDownTimer: CountDownTimer? = null
    private val binding get() = _binding!!
    /**
     * Built on first read from the activity's application context; initialUiProfile reads it only
     * to log whether the B2C token is empty.
     */
    val preferenceHelper: IPreferenceHelper by lazy { PreferenceManager(activity?.applicationContext) }
    lateinit var prefHelper: IPreferenceHelper
    var privilegesHistoryObjModel = ArrayList<PrivilegesHistoryObjModel.PrivilegesHistoryObj>()
    lateinit var masterPrivilegesModel: List<ApiPrivilegesModel.ResultData>
    lateinit var privilegesHistoryListModel: List<PrivilegesHistoryDynamicModel.ResultData>

    /**
     * One flag per card type, each true while that type shows its front face; FlipCard reads and
     * inverts the flag for the current type only, so each type keeps its own face state.
     */
    var isMemberCardClassic = true
    var isMemberCardPremium = true
    var isMemberCardDiamond = true
    var isMemberCardSerenade = true
    var deviceId = ""
    /**
     * Holds the spaced display form set by assignDataToView. It starts empty, so the codes built
     * in setView before any card loads are skipped.
     */
    var cardNum: String? = ""
    /** Card views that the history link hid; shown again when this screen resumes. */
    private var hiddenForHistory = emptyList<View>()

    companion object {
        /**
         * Kept in the companion, where the history adapter reads it; each instance sets it again
         * in onCreate.
         */
        var pageIndicator = ""
        // Fully qualified class name, used both as the log tag and as the fragment tag for the
        // dialogs this screen shows.
        val TAG = BeginProfileFragment::class.qualifiedName.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Log.e("STANDING-PAGE", " -> TAG")
        prefHelper = PreferenceManager(activity)
        // Reset first because the companion field outlives instances; FLAG_FROM then decides
        // whether onViewCreated requests the profile, and only the value register skips it.
        pageIndicator = ""
        arguments?.let {
            pageIndicator = it.getString("FLAG_FROM").toString()
            val getTokenModel = it.getParcelable<GetTokenB2cModel.ResultData>("USER_INFO") ?: GetTokenB2cModel.ResultData()
        }
        if (pageIndicator.isEmpty()) {
            pageIndicator =
                arguments?.getString("FLAG_FROM", "").toString()
        }
        Log.e(TAG, "onCreate: pageIndicator -> pageIndicator")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentBeginProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Restores exactly the card views that the history link hid, then clears the list so a
        // later resume cannot re-show views hidden since by initMemberCardView.
        hiddenForHistory.forEach { it.visibility = View.VISIBLE }
        hiddenForHistory = emptyList()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // HOUR_OF_DAY runs 0 to 23, so every hour lands in a branch: 12 gives morning, 17
        // afternoon, 21 evening, 22 or 3 night; 24 never occurs and the else branch is never
        // reached.
        binding.layoutHeaderWithBack.headerBackTitle.text =
            when (val curHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)) {
                in 6..12 -> getString(R.string.home_message_good_morning)

                in 13..17 -> getString(R.string.home_message_good_afternoon)

                in 18..21 -> getString(R.string.home_message_good_evening)

                in 22..24, in 0..5 -> getString(R.string.home_message_good_night)

                else -> ""
            }
        // Device (guest) users cannot delete an account. For other users the points block shows
        // only when memberLink is null or empty; initMemberCardView overwrites this visibility
        // later.
        if (MyApplication.userModel.userType == "device") {
            binding.btnDeleteAccount.visibility = View.GONE
        } else {
            binding.btnDeleteAccount.visibility = View.VISIBLE
            val getUse = MyApplication.userModel.memberLink
            if (getUse == null || getUse.isEmpty()) {
               binding.layoutHeaderWithBack.layoutPoint.visibility = View.VISIBLE
            }else{
               binding.layoutHeaderWithBack.layoutPoint.visibility = View.INVISIBLE
            }
        }
        initialUiProfile()
        binding.tvHistory.setOnClickListener {
            // Records which of the two card views were visible before hiding them, so onResume
            // brings back only those; the progress bar is hidden but not recorded, so it stays
            // hidden on return.
            hiddenForHistory = listOf(binding.layoutCard, binding.tvChangeCard).filter { it.visibility == View.VISIBLE }
            binding.progressbarLoadingCard.visibility = View.INVISIBLE
            binding.layoutCard.visibility = View.INVISIBLE
            binding.tvChangeCard.visibility = View.INVISIBLE

            val intent = Intent(activity, PrivilegesHistoryActivity::class.java).apply {
                putExtra("PRIVILEGES_HISTORY", PRIVILEGES_HISTORY)
            }
            activity?.overridePendingTransition(
                android.R.anim.slide_in_left, android.R.anim.slide_out_right
            )
            startActivity(intent)
        }

        binding.layoutHeaderWithBack.imageProfile.setOnClickListener {
            // The result comes back to startForResultProfileActivity, which reloads the card or
            // closes this screen depending on the result code.
            startForResultProfileActivity.launch(
                Intent(
                    activity,
                    ProfileActivity::class.java
                )
            )
        }
        binding.imgAddCard.setOnClickListener(MainActivityExternalSyntheticLambda3(this, 1))
        binding.tvChangeCard.setOnClickListener(MainActivityClickListener4(this, 2))

        mViewModel.loadingDataState.observe(viewLifecycleOwner) { }

        mViewModel._responseError.observe(viewLifecycleOwner, BeginProfileErrorObserver(this, 0))

        // A CMF error shows its description, as chosen by language, in a bottom-sheet dialog.
        mViewModel._responseErrorCMF.observe(this) {
            it.let { cmfResponse ->
                showDialogError(cmfResponse.handleErrorMessageByLang.description)
            }
        }

        // On a failed card request the card area stays visible but shows the unable-to-load
        // layout, with the change-card link hidden.
        mViewModel._responseErrorRequestGetPointCard.observe(viewLifecycleOwner) { errorResponse ->
            showDialogError(errorResponse.handleErrorMessageByLang.description)

            binding.progressbarLoadingCard.visibility = View.INVISIBLE
            binding.tvChangeCard.visibility = View.INVISIBLE
            binding.layoutCard.visibility = View.VISIBLE
            binding.tvChangeCard.visibility = View.INVISIBLE
            binding.layoutUnableCard.visibility = View.VISIBLE
        }

        // Each customer result is saved app-wide; only the first member link's card is then
        // requested, and no links at all leads to the add-card state.
        mViewModel.cmfCustomer.observe(viewLifecycleOwner) { customerModel ->
            MyApplication.saveCMFCustomerModel(customerModel)
            val memberLink = MyApplication.userModel.memberLink
            if (memberLink.isEmpty()) initMemberCardView("add_card") else mViewModel.requestGetPointCard(memberLink[0].memberCardId)
        }

        mViewModel.privilegesModel.observe(viewLifecycleOwner, MainActivityCallback(this, 3))

        mViewModel.privilegesHistoryDynamicModel.observe(viewLifecycleOwner, MainActivityLambda11(this, 2))

        // Fills the card (its type from the policies) and the header's points.
        mViewModel._pointCardModel.observe(viewLifecycleOwner, ListItemObserver(this, 1))
        // assignDataToView first resets the card to its front face. FlipCard then toggles from the
        // per-type flag, so while that flag is still true the card ends on its back face with its codes.
        mViewModel._pointCardModel.observe(viewLifecycleOwner) { if (it.resultCode == "20000" && it.resultData.isNotEmpty()) FlipCard(it.resultData[0]) }

        mViewModel.updateVersion.observe(viewLifecycleOwner, BeginProfileStateObserver(this, 0))
        // The version check is requested on every view creation, after its observer above is
        // attached.
        mViewModel.requestGetVersion()
        //deleteAccountModel
        mViewModel.deleteAccountModel.observe(viewLifecycleOwner) {
            if (it.resultCode == "20000") {
                // Signed out to the login screen, as BaseActivity.gotoLoginPage does; the host may be MainActivity.
                MyApplication.userModel = UserModel()
                // The language is read before clearPrefs and written back after, so the login
                // screen keeps the user's chosen language.
                val myAppLanguage = MyApplication.prefHelper.myAppLanguage
                MyApplication.prefHelper.clearPrefs()
                MyApplication.prefHelper.myAppLanguage = myAppLanguage
                startActivity(Intent(activity, LoginActivity::class.java))
                // Finishing the host after starting LoginActivity keeps back navigation from
                // returning to the deleted account's screens.
                activity?.finish()
            } else {
                showDialogError(it.resultDescription)
            }
        }

        // A guest found for this device is signed in and MainActivity opens; none found creates one.
        mViewModel.userGuest.observe(viewLifecycleOwner, BeginProfileGuestObserver(this, 0))

        // A new guest is recorded only on result code 20000, as login type guest with its customer
        // id; any other code shows the developer message.
        mViewModel.createGuest.observe(viewLifecycleOwner) { it ->
            if (it.resultCode != "20000") {
                showDialogError(it.developerMessage)
            } else {
                MyApplication.prefHelper.loginType = "guest"
                MyApplication.prefHelper.customerId = it.customerId
            }
        }

        mViewModel.admdLogout.observe(viewLifecycleOwner) { }
        // Runs before any card arrives, so cardNum is still empty and both codes are skipped; its
        // lasting effect here is the delete-account click handler.
        setView()

        // The casts assume MyApplication.prefHelper is a PreferenceManager and throw
        // ClassCastException otherwise. The token, login type and customer id are read at this
        // moment, not when the response arrives.
        if (pageIndicator != "register") {
            mViewModel.requestGetProfileByCustomerID(
                (MyApplication.prefHelper as PreferenceManager).b2cAccessToken,
                (MyApplication.prefHelper as PreferenceManager).loginType,
                (MyApplication.prefHelper as PreferenceManager).customerId
            )
            mViewModel.requestPrivileges()
        }
    }

    // A card linked or changed: the profile (its member link) and the card are read again.
    val startForAddCard1: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ProfileViewModelLambda0(this).onActivityResult(it) }

    /**
     * These launchers are registered in property initializers, which run during construction,
     * before the fragment is created, as registerForActivityResult requires.
     */
    val startForChangeCard1: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ProfileViewModelLambda1(this, 1).onActivityResult(it) }

    val startForResultProfileActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            ProfileResultCallback(this).onActivityResult(result)
            // Result code 73 with FLAG_FROM fromProfileList reloads the first linked card, and
            // nothing happens if no card is linked. Code 100 closes this screen through back
            // navigation, and any other code gets only the callback above.
            if (result!!.resultCode == 73) {
                var flagForm = ""
                val intent = result.data
                if (intent != null) {
                    flagForm = intent.getStringExtra("FLAG_FROM").toString()
                }
                if (flagForm == "fromProfileList") {
                    MyApplication.userModel.memberLink.firstOrNull()?.let { mViewModel.requestGetPointCard(it.memberCardId) }
                }

            } else if (result.resultCode == 100) {
                activity!!.onBackPressed()
            }
        }

    // Toggles the member card between its front and back side.
    fun FlipCard(data: GetPointCardModel.ResultData) {
        // Codes are rebuilt from the current cardNum on every flip, before the face changes. A
        // card type outside the four below leaves the face unchanged but still rebuilds the codes.
        setView()
        when (data.pointCardType) {
            "Classic" -> if (isMemberCardClassic) {
                binding.layoutCardFront.visibility = View.GONE
                binding.layoutCardBack.visibility = View.VISIBLE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_classic_back)
                isMemberCardClassic = false
            } else {
                binding.layoutCardFront.visibility = View.VISIBLE
                binding.layoutCardBack.visibility = View.GONE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_classic_front)
                isMemberCardClassic = true
            }

            "Premium" -> if (isMemberCardPremium) {
                binding.layoutCardFront.visibility = View.GONE
                binding.layoutCardBack.visibility = View.VISIBLE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_premium_back)
                isMemberCardPremium = false
            } else {
                binding.layoutCardFront.visibility = View.VISIBLE
                binding.layoutCardBack.visibility = View.GONE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_premium_front)
                isMemberCardPremium = true
            }

            "Diamond" -> if (isMemberCardDiamond) {
                binding.layoutCardFront.visibility = View.GONE
                binding.layoutCardBack.visibility = View.VISIBLE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_diamond_back)
                isMemberCardDiamond = false
            } else {
                binding.layoutCardFront.visibility = View.VISIBLE
                binding.layoutCardBack.visibility = View.GONE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_diamond_front)
                isMemberCardDiamond = true
            }

            "Serenade" -> if (isMemberCardSerenade) {
                binding.layoutCardFront.visibility = View.GONE
                binding.layoutCardBack.visibility = View.VISIBLE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_serenade_back)
                isMemberCardSerenade = false
            } else {
                binding.layoutCardFront.visibility = View.VISIBLE
                binding.layoutCardBack.visibility = View.GONE
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_serenade_front)
                isMemberCardSerenade = true
            }
        }
    }

    fun assignDataToView(data: GetPointCardModel.ResultData) {
        val cardNumber = data.pointCardId

        // Groups of 3, 2 and 4 digits and then the rest, so the id needs at least 10 digits:
        // 1234567890123 becomes 123 45 6789 0123. With fewer digits there is no match and the id
        // is shown unchanged.
        val pattern = Pattern.compile("(\\d{3})(\\d{2})(\\d{4})(\\d+)")
        val parts = pattern.matcher(cardNumber).replaceFirst("$1 $2 $3 $4")
        binding.tvConfirmCardNumber.text = parts
        cardNum = parts

        var getAccumulatedPoint = data.pointAccumulate.toString() + " point"

        val str2Format = data.registerDate

        // An empty register date shows a dash. Otherwise the text must be 14 digits of date and
        // time followed by an offset such as +0700, or parse throws and nothing here catches it.
        if(str2Format.length == 0){
            binding.tvConfirmCardDate.text = "-"
        }else{
            val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
            val formatedtdt = LocalDate.parse(str2Format, formatter)
            val monthNumber = formatedtdt.monthValue
            val dayNumber = formatedtdt.dayOfMonth
            val yearNumber = formatedtdt.year
            // monthValue is always 1 to 12, so the index stays in range. The month is zero-padded
            // but the day is not: day 5 in month 3 prints as 5/03/ followed by the year.
            val monthArray = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
            val month = monthArray[monthNumber - 1]
            binding.tvConfirmCardDate.text = dayNumber.toString() + "/" + month + "/" + yearNumber
        }

        // The card always starts on its front face here, whatever the flip flags hold; the
        // per-type flags themselves are left unchanged.
        binding.layoutCardFront.visibility = View.VISIBLE
        binding.layoutCardBack.visibility = View.GONE

        when (data.pointCardType) {
            "Classic" -> {
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_classic_front)
                // Only Classic sets its text white; the other types leave the text colors as they
                // are.
                binding.tvConfirmCardTitleCard.setTextColor(Color.WHITE)
                binding.tvConfirmCardTitle.setTextColor(Color.WHITE)
                binding.tvConfirmCardDate.setTextColor(Color.WHITE)
                binding.tvConfirmCardNumber.setTextColor(Color.WHITE)
                binding.textView28.setTextColor(Color.WHITE)
            }

            "Premium" -> {
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_premium_front)
            }

            "Diamond" -> {
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_diamond_front)
            }

            "Serenade" -> {
                binding.imgMemberCard.setImageResource(R.drawable.member_card_detail_serenade_front)
            }
        }

        binding.layoutCard.setOnClickListener(FlipCardClickListener(this, data))
        binding.layoutTabToScanBarcode.setOnClickListener {

            // The detail screen receives the spaced card number, the date text as displayed, the
            // points with a point suffix, and the card type.
            findNavController().navigate(
                R.id.action_Begin_Profile_Fragment_to_memberCardDetailPicking,
                bundleOf(
                    "BITMAP_CARD_NUM" to cardNum,
                    "CARD_DATE" to binding.tvConfirmCardDate.text.toString(),
                    "CARD_POINT" to data.pointAccumulate.toString() + " point",
                    "CARD_TYPE" to data.pointCardType
                )
            )
        }
        initMemberCardView("show_card")

    }

    fun generateCode(type: String) {

        // cardNum must be set before this runs; the !! throws if it is still null. An empty string
        // skips both codes silently. The codes carry the card id, without the display's spaces.
        val cardNumber = cardNum!!.replace(" ", "")

        if (cardNumber.isNotEmpty()) {
            val multiFormatWriter = MultiFormatWriter()
            try {
                // CODE_128 is encoded at 550 by 180 pixels, dark bars black on a transparent
                // background; ARGB_8888 is used because it keeps the transparency.
                if (type == "barcode") {
                    val bitMatrix: BitMatrix = multiFormatWriter.encode(
                        cardNumber,
                        BarcodeFormat.CODE_128,
                        550,
                        180
                    )

                    val w = bitMatrix.width
                    val h = bitMatrix.height

                    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
                    for (x in 0 until w) {
                        for (y in 0 until h) {
                            bmp[x, y] = if (bitMatrix[x, y]) Color.BLACK else Color.TRANSPARENT
                        }
                    }
                    // The view is sized as a tall strip of 95 by 200 dp because the wide barcode
                    // is turned 90 degrees below to stand upright.
                    binding.imgProfileCardBarcode.layoutParams.width = dpToPx(95)
                    binding.imgProfileCardBarcode.layoutParams.height = dpToPx(200)
                    binding.tvCardNumber.text = cardNum

                    val matrix = Matrix()
                    matrix.postRotate(90f)

                    val rotatedBitmap = Bitmap.createBitmap(
                        bmp,
                        0,
                        0,
                        bmp.width,
                        bmp.height,
                        matrix,
                        true
                    )
                    binding.imgProfileCardBarcode.setImageBitmap(rotatedBitmap)
                } else if (type == "qrcode") {
                    val width = 500;
                    val height = 500;
                    val bitMatrix = multiFormatWriter.encode(
                        cardNumber,
                        BarcodeFormat.QR_CODE,
                        width,
                        height
                    );

                    val w = bitMatrix.width
                    val h = bitMatrix.height

                    // RGB_565 has no alpha, which is enough here because the QR code uses opaque
                    // white for its light modules.
                    val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
                    for (x in 0 until w) {
                        for (y in 0 until h) {
                            bmp[x, y] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
                        }
                    }

                    binding.imgProfileCardQr.setImageBitmap(bmp)
                    binding.imgProfileCardQr.layoutParams.width = dpToPx(120)
                    binding.imgProfileCardQr.layoutParams.height = dpToPx(120)
                }
            } catch (e: WriterException) {
                e.printStackTrace()
            }
        }

    }

    fun dpToPx(dp: Int): Int {
        // requireContext throws once the fragment is detached. Example: 95 dp at density 2.75 is
        // 261.25, which rounds to 261 pixels.
        val density = requireContext().resources.displayMetrics.density
        return Math.round(dp.toFloat() * density)
    }

    /**
     * Every card-area view and the header points block are hidden first, then the named state
     * shows its own subset; an unknown name leaves them all hidden.
     */
    fun initMemberCardView(viewName: String) {
        binding.progressbarLoadingCard.visibility = View.INVISIBLE
        binding.tvChangeCard.visibility = View.INVISIBLE
        binding.imgAddCard.visibility = View.INVISIBLE
        binding.layoutCard.visibility = View.INVISIBLE
        binding.imgMemberCard.visibility = View.INVISIBLE
        binding.layoutCardFront.visibility = View.INVISIBLE
        binding.layoutCardBack.visibility = View.INVISIBLE
        binding.layoutUnableCard.visibility = View.INVISIBLE
        binding.layoutTabToScanBarcode.visibility = View.INVISIBLE
        binding.layoutHeaderWithBack.layoutPoint.visibility = View.INVISIBLE
        when (viewName) {
            "add_card" -> {
                binding.imgAddCard.visibility = View.VISIBLE
            }

            "show_card" -> {
                binding.tvChangeCard.visibility = View.VISIBLE
                binding.imgMemberCard.visibility = View.VISIBLE
                binding.layoutCard.visibility = View.VISIBLE
                binding.layoutCardFront.visibility = View.VISIBLE
                binding.layoutTabToScanBarcode.visibility = View.VISIBLE
                binding.tvChangeCard.visibility = View.VISIBLE
                binding.layoutHeaderWithBack.layoutPoint.visibility = View.VISIBLE
            }

            "error" -> {
                binding.layoutCard.visibility = View.VISIBLE
                binding.layoutUnableCard.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Code images depend on cardNum being current, which is why FlipCard calls this again once a
     * card has loaded.
     */
    fun setView() {
        generateCode("barcode")
        generateCode("qrcode")
        Log.e(TAG, "setView: zzzzxxzczxczxczxczxczxcxzcxz", )

        binding.apply {
            // Deleting takes two steps: this alert first, and when it reports onDismiss,
            // DeleteAccountFragment opens with this screen as its listener, whose yes button
            // reaches onDeleteAccountConfirmYesClicked.
            binding.btnDeleteAccount.setOnClickListener {
                showAlertDialog(
                    getString(R.string.txt_delete_account_title_msg),
                    getString(R.string.txt_delete_account_sub_title_msg),
                    object : ImpDialogFragment {
                        override fun onDismiss() {
                            DeleteAccountFragment().also { it.listener = this@BeginProfileFragment }.show(childFragmentManager, TAG)
                        }
                    }
                )
            }
        }

    }

    fun initialUiProfile() {
        val modelUser = MyApplication.userModel

        // Guest users only get a fixed greeting. Others get their full name, and the photo is the
        // uploaded URL when the image source mentions photoLibrary; otherwise it is the B2C
        // profile picture, with a placeholder shown while it loads.
        if (modelUser.userType != "device") {
            binding.layoutHeaderWithBack.headerBackSubTitle.text = "${modelUser.firstName} ${modelUser.lastName}"
            val profileUrl = if (modelUser.profileImageSrc.contains("photoLibrary")) {
                modelUser.profileImageUrl
            } else {
                MyApplication.b2cUserInfo?.picture.toString()
            }
            Glide.with(this)
                .load(profileUrl)
                .placeholder(R.drawable.ic_profile_pic)
                .into(binding.layoutHeaderWithBack.imageProfile)

        } else {
            binding.layoutHeaderWithBack.headerBackSubTitle.text = "Hello, Guest"
        }

        Log.e(TAG, "initialUiProfile: ${modelUser}")
        // Logs only whether the token is empty, never its value.
        Log.e(TAG, "initialUiProfile: B2cAccessToken -> ${if (preferenceHelper.b2cAccessToken.isNullOrEmpty()) "empty" else "set"}")
    }


    /**
     * The default listener is an anonymous object with no overrides, so every ImpDialogFragment
     * member it uses keeps its default body.
     */
    fun showAlertDialog(titleText: String, contentText: String, listener: ImpDialogFragment = object : ImpDialogFragment {}) {
        val alertDialogType1 = AlertDialogType1(titleText, contentText, true)
        alertDialogType1.listener = listener
        alertDialogType1.show(childFragmentManager, TAG)
    }

    /**
     * Errors appear in a bottom sheet with an empty title and the message as its body.
     */
    fun showDialogError(c: String) {
        Log.e(TAG, "showDialogError: ")
        val customBottomSheetDialog = CustomBottomSheetDialog("", c)
        customBottomSheetDialog.show(childFragmentManager, "TAG")
    }

    /**
     * The detail screen gets the tapped history object and the same page indicator the full
     * history screen receives.
     */
    override fun onItemPrivilegesHistoryHorizontalClick(privilegesHistoryObjModel: PrivilegesHistoryObjModel.PrivilegesHistoryObj) {
        val intent = Intent(activity, PrivilegesHistoryDetailActivity::class.java).apply {
            putExtra("EXTRA_PAGE_INDICATOR", PRIVILEGES_HISTORY)
            putExtra("OBJ_PRIVILEGES_HISTORY", privilegesHistoryObjModel)
        }
        activity?.overridePendingTransition(
            android.R.anim.slide_in_left, android.R.anim.slide_out_right
        )
        startActivity(intent)
    }

    /**
     * This property initializer runs at construction, so the value is set before any click handler
     * above reads it, even though it is declared below them.
     */
    private val PRIVILEGES_HISTORY = "PRIVILEGES_HISTORY"

    override fun onDeleteAccountConfirmYesClicked() {
        // Headers come from the stored login type and B2C token and the body from the stored
        // customer id; the outcome arrives through the deleteAccountModel observer in
        // onViewCreated.
        mViewModel.requestDeleteAccount(MyApplication.getHeaderMap2(MyApplication.prefHelper.loginType, MyApplication.prefHelper.b2cAccessToken),
            RequestDeleteAccountBody(MyApplication.prefHelper.customerId))
    }

}
