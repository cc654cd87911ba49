/*
 * Drives the card lookup screen from the view model's LiveData. loadingDataState toggles the
 * progress bar, a card in _pointCardModel opens the confirm screen, and _responseError shows a
 * bottom-sheet alert. The FLAG_FLOW extra received here is passed on unchanged.
 */
package com.elladex.smartrewards.ui.addcard

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.elladex.smartrewards.FindMemberCallback
import com.elladex.smartrewards.MainActivityClickListener4
import com.elladex.smartrewards.databinding.ActivityFindMemberBinding
import com.elladex.smartrewards.ui.profile.confirmcard.ProfileConfirmCardActivity
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Looks a point card up by its number (FLAG_FLOW ADD_CARD / CHANGE_CARD / REGISTER_ADD_CARD); a
 * found card goes on to ProfileConfirmCardActivity, whose result FindMemberCallback hands back.
 */
class FindMemberActivity : BaseActivity() {
    lateinit var binding: ActivityFindMemberBinding
    val mViewModel: FindMemberViewModel by viewModel()
    /**
     * getStringExtra gives null when FLAG_FLOW is absent, and toString() turns that into the text
     * "null" rather than an empty string.
     */
    var flagFlow = ""

    /**
     * Registered as a property initialiser, so it is in place before the activity starts, as the
     * result API requires.
     */
    private val startForConfirmCard = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        FindMemberCallback(this, 0).onActivityResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFindMemberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        flagFlow = intent.getStringExtra("FLAG_FLOW").toString()
        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.buttonNext.setOnClickListener(MainActivityClickListener4(this, 1))
        mViewModel.loadingDataState.observe(this) {
            binding.progressBar3.visibility = if (it.showProgress) View.VISIBLE else View.GONE
        }
        mViewModel._pointCardModel.observe(this) {
            mViewModel.loadingState(false)
            // Only resultCode "20000" with at least one card opens the next screen; any other
            // answer just hides the progress bar and shows nothing.
            if (it.resultCode == "20000" && it.resultData.isNotEmpty()) {
                val intent = Intent(this, ProfileConfirmCardActivity::class.java)
                // Only the first card of the result is passed on.
                intent.putExtra("POINT_CARD_OBJECT", it.resultData[0])
                intent.putExtra("FLAG_FLOW", flagFlow)
                startForConfirmCard.launch(intent)
            }
        }
        mViewModel._responseError.observe(this) {
            mViewModel.loadingState(false)
            showAlertBottomSheetNoButton(it.handleErrorMessageByLang.title, it.handleErrorMessageByLang.description, false)
        }
    }

    companion object {
        val TAG = FindMemberActivity::class.qualifiedName
    }
}
