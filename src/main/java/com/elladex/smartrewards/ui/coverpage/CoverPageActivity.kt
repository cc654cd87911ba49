/*
 * Lists cover pages and opens the privilege that a tapped page links to. onCreate attaches
 * observers on CoverPageListViewModel and then calls requestCoverPage. Each coverPageModel answer
 * rebuilds a new CoverPageListAdapter. A tap goes through onItemCoverPageClick to
 * requestPrivilegesById, and its answer on privilegesByIdModelObj starts PrivilegesDetailActivity.
 * Errors posted to _responseError appear as a bottom sheet without buttons.
 */
package com.elladex.smartrewards.ui.coverpage

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.databinding.ActivityCoverPageBinding
import com.elladex.smartrewards.ui.adapter.CoverPageListAdapter
import com.elladex.smartrewards.ui.adapter.OnCoverPageClickListener
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.ProfileFragmentOnClickListener7
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every cover page in the app language, newest first; a tap opens the privilege it links to.
 */
class CoverPageActivity : BaseActivity(), OnCoverPageClickListener {

    lateinit var binding: ActivityCoverPageBinding
    private val viewModel: CoverPageListViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCoverPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerviewCoverpage.layoutManager = LinearLayoutManager(this)
        binding.btnBack.setOnClickListener { finish() }
        binding.layoutGoToTop.setOnClickListener(ProfileFragmentOnClickListener7(this, 1))

        // A null list and null entries are dropped, so a missing answer shows an empty list
        // instead of failing.
        viewModel.coverPageModel.observe(this) { list ->
            binding.recyclerviewCoverpage.adapter = CoverPageListAdapter(list.orEmpty().filterNotNull(), this)
        }
        viewModel.privilegesByIdModelObj.observe(this) { data ->
            val intent = Intent(this, PrivilegesDetailActivity::class.java)
            intent.putExtra("FLAG_FROM", HOME)
            intent.putExtra("data_privileges", data)
            startActivity(intent)
        }
        // A null error, title or description becomes an empty string, so the sheet never shows the
        // text null.
        viewModel._responseError.observe(this) { error ->
            showAlertBottomSheetNoButton(error?.handleErrorMessageByLang?.title.orEmpty(), error?.handleErrorMessageByLang?.description.orEmpty(), false)
        }
        viewModel.requestCoverPage()
    }

    override fun onItemCoverPageClick(coverPage: CoverPageModel.ResultData) {
        // Only the linked content's id is sent and its type is not checked, so every cover page is
        // opened as a privilege.
        viewModel.requestPrivilegesById(coverPage.relateContent.contentId)
    }

    companion object {
        val TAG = CoverPageActivity::class.qualifiedName
        const val HOME = "HOME"
    }
}
