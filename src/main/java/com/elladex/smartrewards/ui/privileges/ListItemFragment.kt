/*
 * Shows one category's privileges as a vertical list and opens the detail screen for a tapped
 * item. onCreate filters the full argument list down to items whose categoryId equals the category
 * id, and onViewCreated gives that list and the history to PrivilegeslistAdapter with this
 * fragment as click listener. A tap sets isClick and requests the privilege by id. The observer
 * set up in onCreateView starts PrivilegesDetailActivity only while isClick is true; onResume and
 * request errors clear it.
 */
package com.elladex.smartrewards.ui.privileges

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.databinding.FragmentListItemBinding
import com.elladex.smartrewards.ui.adapter.OnPrivilegesClickListener
import com.elladex.smartrewards.ui.adapter.PrivilegeslistAdapter
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.ProfileViewModelLambda5
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel

class ListItemFragment : Fragment(), OnPrivilegesClickListener {

    companion object {
        const val PRIVILEGES = "PRIVILEGES"
        val TAG : String? = ListItemFragment::class.qualifiedName
    }
    lateinit var mPrivileges: ArrayList<ApiPrivilegesModel.ResultData>
    lateinit var mPrivilegesFilter: ArrayList<ApiPrivilegesModel.ResultData>
    lateinit var mPrivilegesHistory: PrivilegesHistoryDynamicModel
    var cateId: String? = null
    var cateName: String? = null

    private val viewModel : PrivilegesFragmentViewModel by viewModel()
    var isClick = false

    private var _binding: FragmentListItemBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        // Arguments must be present: without them the lateinit lists and history are never set,
        // and onViewCreated throws when it reads them.
        arguments?.let { data ->
            cateName = data.getString("CATE_NAME")
            cateId = data.getString("CATE_ID")
            // A missing list becomes empty, so the filter and the adapter then show nothing rather
            // than failing.
            val tempPrivileges = data.getParcelableArrayList<ApiPrivilegesModel.ResultData>("PRIVILEGE") ?: ArrayList<ApiPrivilegesModel.ResultData>()
            mPrivileges = tempPrivileges
            val filterList = ArrayList<ApiPrivilegesModel.ResultData>()
            for (item in tempPrivileges) {
                // Plain equality: with cateId "7" only items with categoryId "7" stay, and a null
                // cateId keeps only items whose categoryId is also null.
                if (item.categoryId == cateId) {
                    filterList.add(item)
                }
            }
            mPrivilegesFilter = filterList
            mPrivilegesHistory = data.getParcelable<PrivilegesHistoryDynamicModel>("PRIVILEGE_HISTORY") ?: PrivilegesHistoryDynamicModel()

            Log.e(TAG, "onCreate: mPrivileges.size -------> ${mPrivilegesFilter.size}")
        }
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentListItemBinding.inflate(inflater, container, false)

        // The observer is tied to the view lifecycle, so each recreated view registers again; a
        // value delivered without a tap is ignored because isClick stays false.
        viewModel.privilegesByIdModelObj.observe(viewLifecycleOwner) {
            val it = it as ApiPrivilegesModel.ResultData
            if (isClick) {
                startActivity(Intent(activity, PrivilegesDetailActivity::class.java).apply {
                    putExtra("FLAG_FROM", PRIVILEGES)
                    putExtra("data_privileges", it)
                })
            }
        }
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onItemPrivilegesClick(data: ApiPrivilegesModel.ResultData) {
        isClick = true
        // The header map is cast unchecked. The request runs on an IO thread and its result is
        // handled on the main thread. Success goes to ProfileViewModelLambda5 with the view model
        // and 1, while an error clears isClick so a later emission cannot open the detail screen.
        viewModel.beSmartLaoTleUseCase.requestPrivilegeById(MyApplication.headerMap as Map<Any, Any>, data.privilegeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ProfileViewModelLambda5(viewModel, 1), { error ->
                isClick = false
                error.printStackTrace()
            })
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "--- onResume ListitemFragment :: $cateName")
        // Clearing here, after returning from the detail screen, stops the next emission from
        // opening it again.
        isClick = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Log.d(TAG, "--- cateName :: $cateName" )
        val adapter = PrivilegeslistAdapter(mPrivilegesFilter, mPrivilegesHistory, this)
        binding.recyclerViewPrivilegesList.layoutManager = LinearLayoutManager(activity)
        binding.recyclerViewPrivilegesList.adapter = adapter
        binding.recyclerViewPrivilegesList.setHasFixedSize(true)
        // The saved position is one app-wide value, shared by every list this fragment backs.
        binding.recyclerViewPrivilegesList.scrollToPosition(MyApplication.recyclerPositionPrivileges)
    }
}
