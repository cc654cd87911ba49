/*
 * Shows the terms in one of two modes chosen by EXTRA_PAGE_INDICATOR. "SETTING" hides the checkbox
 * and the accept and cancel buttons and shows only close. Any other value shows the acceptance
 * controls, with accept disabled at the start. The click handlers on the checkbox and buttons
 * drive the rest, and startForResult is the launcher through which a result comes back to this
 * activity.
 */
package com.elladex.smartrewards.ui.termandcon

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.elladex.smartrewards.MainActivityClickListener5
import com.elladex.smartrewards.MainActivityClickListener6
import com.elladex.smartrewards.MainActivityExternalSyntheticLambda2
import com.elladex.smartrewards.MainActivityExternalSyntheticLambda3
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.databinding.ActivityTermAndConBinding
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda2
import com.elladex.smartrewards.util.BaseActivity

/**
 * The terms. In registration (after the language choice) they must be accepted to reach the
 * profile form, whose result is handed back; from settings ("SETTING") they are only shown.
 */
class TermAndConActivity : BaseActivity() {
    lateinit var binding: ActivityTermAndConBinding
    /**
     * Starts false, just as the accept button starts disabled.
     */
    var isCheck = false
    var flagFrom = ""
    var tokenB2cModel = GetTokenB2cModel.ResultData()

    /**
     * The launcher is registered in a field initializer during construction, because the Activity
     * Result API requires registration before the activity reaches STARTED.
     */
    @Suppress("UNCHECKED_CAST")
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ProfileViewModelLambda2(this) as ActivityResultCallback<ActivityResult>
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTermAndConBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The string template turns a missing extra into the text "null" rather than a null value,
        // so flagFrom is never null.
        flagFrom = "${intent.getStringExtra("FLAG_FROM")}"
        // Without USER_INFO, an empty ResultData is used in its place.
        tokenB2cModel = intent.getParcelableExtra("USER_INFO") ?: GetTokenB2cModel.ResultData()
        val isSetting = intent.getStringExtra("EXTRA_PAGE_INDICATOR") == "SETTING"
        binding.ckTermAndCon.visibility = if (isSetting) View.GONE else View.VISIBLE
        binding.btnTermAndConAccept.visibility = if (isSetting) View.GONE else View.VISIBLE
        binding.btnTermAndConCancel.visibility = if (isSetting) View.GONE else View.VISIBLE
        binding.btnTermAndConClose.visibility = if (isSetting) View.VISIBLE else View.GONE
        binding.btnTermAndConAccept.isEnabled = false
        binding.ckTermAndCon.setOnClickListener(MainActivityExternalSyntheticLambda2(this, 3))
        binding.btnTermAndConClose.setOnClickListener(MainActivityExternalSyntheticLambda3(this, 3))
        binding.btnTermAndConCancel.setOnClickListener(MainActivityClickListener5(this, 4))
        binding.btnTermAndConAccept.setOnClickListener(MainActivityClickListener6(this, 4))
    }

    companion object {
        val TAG = TermAndConActivity::class.qualifiedName
    }
}
