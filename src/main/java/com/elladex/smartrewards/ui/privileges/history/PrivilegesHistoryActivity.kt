/*
 * Builds the member's redemption history from two loads and a join. onCreate attaches observers
 * and calls requestPrivileges. Each privilegesModel answer then requests the dynamic history for
 * the current customer. setHistoryList joins MyApplication.privilegesHistoryListModel with the
 * view model's privileges. Detail screens are started through startForResult.
 */
package com.elladex.smartrewards.ui.privileges.history

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.MainActivityCallback
import com.elladex.smartrewards.MainActivityLambda11
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.databinding.ActivityPrivilegesHistoryBinding
import com.elladex.smartrewards.ui.adapter.ImPrivilegesHistoryAdapter
import com.elladex.smartrewards.ui.adapter.PrivilegesHistoryAdapter
import com.elladex.smartrewards.ui.login.LoginViewModelLambda5
import com.elladex.smartrewards.ui.profile.BeginProfileErrorObserver
import com.elladex.smartrewards.util.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The member's redeemed privileges, newest first, each joined with its privilege for the texts.
 * A row opens PrivilegesHistoryDetailActivity; a used coupon reloads the list on return.
 */
class PrivilegesHistoryActivity : BaseActivity(), ImPrivilegesHistoryAdapter {

    lateinit var binding: ActivityPrivilegesHistoryBinding
    val viewModel: PrivilegesHistoryViewModel by viewModel()
    var isUseCoupon: String = ""

    /**
     * Registered as a property initializer, so it happens before the activity is started, as
     * registerForActivityResult requires.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginViewModelLambda5(this, 0) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivilegesHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutHeaderPrivHis.btnBackHeader.setOnClickListener { finish() }
        binding.recyclerviewPrivilegesHistory.layoutManager = LinearLayoutManager(this)

        // Every privileges answer, whatever its result, starts the history request, so the
        // privileges to join against are loaded first.
        viewModel.privilegesModel.observe(this) {
            viewModel.requestPrivilegesHistoryDynamic(MyApplication.userModel.customerId)
        }
        viewModel.privilegesHistoryDynamicModel.observe(this, MainActivityCallback(this, 2))
        viewModel._pointCardModel.observe(this, MainActivityLambda11(this, 1))
        viewModel._responseError.observe(this, BeginProfileErrorObserver(this, 1))

        val memberLink = MyApplication.userModel.memberLink
        // The INVISIBLE layout keeps its space in the screen. Only the first linked card's points
        // are requested.
        if (MyApplication.userModel.userType == "device" || memberLink.isNullOrEmpty()) {
            binding.layoutPoint.visibility = View.INVISIBLE
        } else {
            viewModel.requestGetPointCard(memberLink[0].memberCardId)
        }
        binding.progressBarPrivHisList.visibility = View.VISIBLE
        viewModel.requestPrivileges()
    }

    /**
     * Joins each history entry of MyApplication.privilegesHistoryListModel with the privilege of
     * the same id and shows them newest first.
     */
    fun setHistoryList() {
        // Without a privileges answer the list is empty, so every history entry is skipped and the
        // empty-state layout shows.
        val privileges = viewModel.privilegesModel.value?.resultData ?: listOf()
        val list = ArrayList<PrivilegesHistoryObjModel.PrivilegesHistoryObj>()
        for (next in (MyApplication.privilegesHistoryListModel ?: listOf()).sortedByDescending { it.createdDate }) {
            // Entries with no matching privilegeId are dropped, not shown with blanks. If ids
            // repeat, the first privilege wins. Example: history ids A, B and C with privileges
            // only for A and C give two rows and a count of 2.
            val data = privileges.firstOrNull { it.privilegeId == next.privilegeId } ?: continue
            // The constructor is positional, so this argument order must match
            // PrivilegesHistoryObj's parameters exactly.
            list.add(
                PrivilegesHistoryObjModel.PrivilegesHistoryObj(
                    next.address, next.campaignId, next.cardNo, next.codeExpiryTime, next.couponCodeType,
                    next.couponGeneratedSeqNo, next.couponRef, next.couponUseTime, next.couponUsedSeqNo,
                    next.createdBy, next.createdDate, next.customerId, next.enterpriseId, next.hkFlag,
                    next.memberType, next.partnerSpecific, next.pointId, next.privilegeId, next.redeemCode,
                    next.redeemPoint, next.refDocNo, next.refTransactionId, next.spendingNO, next.status,
                    next.transactionId, data.conditionDescChn, data.conditionDescEng, data.conditionDescTha,
                    data.nameThumbnailChn, data.nameThumbnailEng, data.nameThumbnailTha, data.nonShopChn,
                    data.nonShopEng, data.nonShopTha, data.nameChn, data.nameEng, data.nameTha,
                    data.brandNameChn, data.brandNameEng, data.brandNameTha, data.urlImage,
                    data.urlImageChnList, data.urlImageEnList, data.urlImageThList, data.campaignExpiryDate,
                    data.privilegeEndDate, data.privilegeStartDate, data.nameByLanguage,
                    data.brandNameByLanguage, data.nameThumbnailByLanguage, data.nonShopByLanguage,
                    data.urlImageListByLanguage, data.conditionDescByLanguage, data.remainingQuota,
                    data.privPolicy, next.couponUseTime
                )
            )
        }
        // Counts the joined rows, not the raw history entries.
        binding.tvPrivilegesHistoryOrder.text = list.size.toString()
        binding.layoutNonPrivilegesHistory.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        // A new adapter replaces the old one on each call, so calling setHistoryList again redraws
        // the whole list.
        binding.recyclerviewPrivilegesHistory.adapter = PrivilegesHistoryAdapter(list, this)
    }

    override fun onItemPrivilegesHistoryClick(privilege: PrivilegesHistoryObjModel.PrivilegesHistoryObj) {
        val intent = Intent(this, PrivilegesHistoryDetailActivity::class.java)
        intent.putExtra("EXTRA_PAGE_INDICATOR", "PRIVILEGES_HISTORY")
        intent.putExtra("OBJ_PRIVILEGES_HISTORY", privilege)
        // Launched for a result, so startForResult's callback runs when the detail screen returns.
        startForResult.launch(intent)
    }

    companion object {
        val TAG = PrivilegesHistoryActivity::class.qualifiedName
    }
}
