/*
 * Drives the member form in two modes, chosen in onCreate from FLAG_FROM. Registration prefills
 * from the USER_INFO token and shows Next; update asks ProfileViewModel for the stored profile and
 * shows Save. The click, text and keyboard listeners built with this fragment change its public
 * fields, and checkButtonSave turns the six is* flags into the buttons' enabled state. Answers
 * come back through LiveData observers tied to the view's lifecycle, and a successful
 * updateProfile answer is chained into requestUpdateAddress with getAddressInfo. Pictures come
 * from the camera or gallery launchers, and uploadImageProfile sends the chosen file as a
 * multipart upload.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.data.model.RequestRegisterBody
import com.elladex.smartrewards.data.model.RequestUpdateAddress
import com.elladex.smartrewards.databinding.FragmentProfileBinding
import com.elladex.smartrewards.ui.home.HomeViewModelLambda11
import com.elladex.smartrewards.ui.home.HomeViewModelLambda12
import com.elladex.smartrewards.ui.home.HomeViewModelPoliciesCallback
import com.elladex.smartrewards.ui.login.LoginActivityExternalSyntheticLambda5
import com.elladex.smartrewards.ui.login.LoginActivityLambda4
import com.elladex.smartrewards.ui.login.LoginActivityObserver7
import com.elladex.smartrewards.ui.login.LoginActivityObserver8
import com.elladex.smartrewards.ui.login.LoginActivityObserver9
import com.elladex.smartrewards.util.AlertLogoutLambda1
import com.elladex.smartrewards.util.BaseActivity
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The member form: registration (FLAG_FROM "register", Next) or profile update (Save). Its
 * handlers live in the Profile*Listener / *Watcher / *Observer classes beside it.
 */
class ProfileFragment : Fragment() {
    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that span, binding
     * throws a NullPointerException.
     */
    var _binding: FragmentProfileBinding? = null
    val binding get() = _binding!!
    val mViewModel: ProfileViewModel by viewModel()

    var body = RequestRegisterBody()
    /**
     * Set only through setImgGender, to "male", "female", "label" or whatever string it is given.
     */
    var bodyGender = ""
    /**
     * Written by ProfileFragmentDatePickerListener as yyyyMMdd followed by 000000+0700, next to
     * the d/M/yyyy text shown in the field.
     */
    var birthDayFullDigit = ""
    var imageUrlResponse = ""
    var profileImageSrc = "social"
    var profileImageSrcDefault = ""
    var profileImageUrlDefault = ""
    var uploadImageType = ""
    /**
     * These six flags all start false and are combined by checkButtonSave, so both buttons start
     * disabled until every one is true.
     */
    var isProfileName = false
    var isProfileSurName = false
    var isMobileNumber = false
    var isEmail = false
    var isBirthDay = false
    var isGender = false
    var isChangeImage = false
    /**
     * Assigned only in showDialogPermission; reading it before the first call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Assigned in onCreateView, so it exists only once a view has been created.
     */
    lateinit var dialog: Dialog

    /**
     * AndroidX requires launchers to be registered before the fragment is created; field
     * initializers meet that rule, and registering later, in a click handler for example, would
     * throw.
     */
    val startForResultRegisterAddCard = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), HomeViewModelPoliciesCallback(this, 0))
    /**
     * The camera and gallery results are each handed to a fresh wrapper built around this
     * fragment.
     */
    private val openCameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { HomeViewModelLambda11(this, 0).onActivityResult(it) }
    private val openPhotoLibraryLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { HomeViewModelLambda12(this, 0).onActivityResult(it) }

    /**
     * These companion values are static, so they are shared by every instance and outlive the
     * fragment; the dialog listeners read ProfileFragment.pageIndicator from here.
     */
    companion object {
        val TAG = ProfileFragment::class.qualifiedName.toString()
        const val CAMERA_PERMISSION_CODE = 100
        const val GALLERY_PERMISSION_CODE = 101
        var pageIndicator = ""
        var tokenB2cModel = GetTokenB2cModel.ResultData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing FLAG_FROM becomes the string "null" through toString, which puts the form in
        // update mode.
        pageIndicator = arguments?.getString("FLAG_FROM").toString()
        // Without USER_INFO an empty ResultData is used, so the register prefill reads its
        // defaults.
        tokenB2cModel = arguments?.getParcelable("USER_INFO") ?: GetTokenB2cModel.ResultData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        dialog = Dialog(requireContext())
        // Exactly one of Next and Save is visible: Next only in register mode.
        val isRegister = pageIndicator == "register"
        binding.buttonProfileNext.visibility = if (isRegister) View.VISIBLE else View.GONE
        binding.buttonProfileSave.visibility = if (isRegister) View.GONE else View.VISIBLE
        binding.buttonProfileNext.setOnClickListener(ProfileFragmentExternalSyntheticLambda5(this, 0))
        binding.buttonProfileSave.setOnClickListener(ProfileFragmentOnClickListener6(this, 0))
        binding.buttonGenderMale.setOnClickListener(ProfileFragmentOnClickListener7(this, 0))
        binding.buttonGenderFemale.setOnClickListener(ProfileOptionClickListener(this, 0))
        binding.buttonGenderLabel.setOnClickListener(ProfileFragmentClickListener(this, 3))
        binding.layoutHeaderWithBack.btnEditPic.setOnClickListener(ProfileFragmentClickListener(this, 0))
        binding.layoutHeaderWithBack.imageProfile.setOnClickListener(ProfileFragmentExternalSyntheticLambda4(this, 0))
        binding.edtProfileBirthDay.setOnClickListener(AlertLogoutLambda1(this, 2))
        binding.edtProfileName.addTextChangedListener(ProfileNameWatcher(this))
        binding.edtProfileSurname.addTextChangedListener(ProfileSurnameWatcher(this))
        binding.edtProfileMobileNumber.addTextChangedListener(ProfileMobileNumberWatcher(this))
        binding.edtProfileEmail.addTextChangedListener(ProfileEmailWatcher(this))
        binding.edtProfileBirthDay.addTextChangedListener(ProfileBirthDayWatcher(this))
        // Assigning the array replaces any filters the layout set on the name fields.
        binding.edtProfileName.filters = arrayOf(ProfileInputFilter)
        binding.edtProfileSurname.filters = arrayOf(ProfileInputFilter)
        // Run once here so the buttons match the initial flags before any watcher fires.
        checkButtonSave()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        KeyboardVisibilityEvent.setEventListener(requireActivity(), viewLifecycleOwner, ProfileClearFocusListener(this))
        // Every observer uses viewLifecycleOwner, so it detaches when the view is destroyed and is
        // attached again when the view is recreated.
        mViewModel.loadingDataState.observe(viewLifecycleOwner, ProfileLoadingObserver)
        mViewModel.loadingDataStateUploadImage.observe(viewLifecycleOwner, ProfileUploadObserver(this))
        mViewModel._responseError.observe(viewLifecycleOwner, ProfileResponseObserver(this, 0))
        mViewModel._responseErrorCMF.observe(viewLifecycleOwner, LoginActivityObserver9(this, 1))
        mViewModel.cmfCustomer.observe(viewLifecycleOwner, LoginActivityExternalSyntheticLambda5(this, 3))
        mViewModel.registerModel.observe(viewLifecycleOwner, LoginActivityLambda4(this, 2))
        mViewModel.updateAddress.observe(viewLifecycleOwner, LoginActivityObserver7(this, 2))
        mViewModel.mobileUploadModel.observe(viewLifecycleOwner, LoginActivityObserver8(this, 2))
        mViewModel.updateProfile.observe(viewLifecycleOwner) {
            // The saved form's address goes to the address service; its answer shows the dialog.
            if (it.resultCode == "20000") {
                // Requires the cached userModel to hold at least one address; an empty list throws
                // IndexOutOfBoundsException.
                val address = MyApplication.userModel.address[0]
                mViewModel.requestUpdateAddress(MyApplication.getHeaderMap2(MyApplication.prefHelper.loginType, MyApplication.prefHelper.b2cAccessToken),
                    RequestUpdateAddress(MyApplication.userModel.customerId, address.addressId, address.addressType, getAddressInfo(), address.postcode, address.defaultFlag))
            }
        }
        // Register mode fills the form from the token locally, while update mode loads it from the
        // server.
        if (pageIndicator == "register") {
            val userInfo = tokenB2cModel.userInfo
            binding.edtProfileEmail.setText(userInfo.email)
            // The publicId counts as a mobile number only when the token type is "msisdn".
            if (tokenB2cModel.tokenAut.type == "msisdn") binding.edtProfileMobileNumber.setText(userInfo.publicId)
            if (userInfo.picture.isNotEmpty()) triggerImageFromSdk(Ref.ObjectRef<String?>().apply { element = userInfo.picture })
        } else {
            mViewModel.requestGetProfileByCustomerID(MyApplication.accessToken, MyApplication.XAuthenType, MyApplication.userModel.customerId)
        }
    }

    /** Save/Next is enabled only when every field the watchers track holds a value. */
    fun checkButtonSave() {
        // For example, with all flags true except isGender, isReady is false and both buttons stay
        // disabled.
        val isReady = isProfileName && isProfileSurName && isMobileNumber && isEmail && isBirthDay && isGender
        binding.buttonProfileNext.isEnabled = isReady
        binding.buttonProfileSave.isEnabled = isReady
    }

    /** Marks one of "male", "female", "label" as the chosen gender. */
    fun setImgGender(gender: String) {
        // An unknown value is still stored in bodyGender, but no button shows as selected.
        bodyGender = gender
        binding.buttonGenderMale.isSelected = gender == "male"
        binding.buttonGenderFemale.isSelected = gender == "female"
        binding.buttonGenderLabel.isSelected = gender == "label"
    }

    /** The address in the form LoginActivityExternalSyntheticLambda5 splits again. */
    fun getAddressInfo(): String =
        "street==${binding.edtProfileAddressStreet.text}|village==${binding.edtProfileAddressVillage.text}" +
            "|district==${binding.edtProfileAddressDistrict.text}|city==${binding.edtProfileAddressCity.text}" +
            "|province==${binding.edtProfileAddressProvince.text}"

    /**
     * The host activity must be a BaseActivity, or the cast throws ClassCastException.
     */
    fun gotoLoginPage() {
        (requireActivity() as BaseActivity).gotoLoginPage()
    }

    /** The picture source sheet: camera, gallery, the social log-in's picture, close. */
    fun showDialogPermission() {
        // Each call builds a new sheet and overwrites the reference to the previous one.
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheet = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // The buttons are added top to bottom in this order: camera, gallery, social picture,
        // close.
        listOf(R.string.profile_picture_camera to CameraClickListener(this),
            R.string.profile_picture_gallery to GalleryClickListener(this),
            R.string.profile_picture_social to ProfileFragmentExternalSyntheticLambda3(this, 0),
            R.string.profile_picture_close to ProfileFragmentOnClickListener8(this, 0)).forEach { (text, listener) ->
            sheet.addView(Button(requireContext()).apply { setText(text); setOnClickListener(listener) })
        }
        bottomSheetDialog.setContentView(sheet)
        bottomSheetDialog.show()
    }

    fun camera() {
        openCameraLauncher.launch(Intent(MediaStore.ACTION_IMAGE_CAPTURE))
    }

    fun gallery() {
        openPhotoLibraryLauncher.launch(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the first grant result is checked; an empty result array, which comes with a
        // cancelled request, does nothing.
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Code 100 opens the camera and code 101 the gallery; any other code is ignored.
            if (requestCode == CAMERA_PERMISSION_CODE) camera() else if (requestCode == GALLERY_PERMISSION_CODE) gallery()
        }
    }

    /** Sends the chosen picture to the media upload service; the answer lands in mobileUploadModel. */
    fun uploadImageProfile(file: File?) {
        if (file == null) return
        mViewModel.requestMobileUpload(MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/*".toMediaTypeOrNull())))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view be collected while the fragment itself stays alive.
        _binding = null
    }
}
