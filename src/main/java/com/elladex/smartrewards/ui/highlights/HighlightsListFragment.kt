/*
 * Shows a list of highlighted privileges, loaded as a chain of view-model requests that each start
 * only when the one before succeeds. Categories load first; a result code of "20000" triggers the
 * highlights request, and a non-empty highlights list triggers the history request for the current
 * customer. When history also returns "20000", category names are copied onto the highlights and
 * the list adapter is built. A shared loading state drives the progress bar, and any error
 * response clears it and shows a dialog. Tapping an item opens its detail screen.
 */
package com.elladex.smartrewards.ui.highlights

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.databinding.FragmentHighlightsListBinding
import com.elladex.smartrewards.ui.adapter.HighlightsListAdapter
import com.elladex.smartrewards.ui.adapter.OnHighlightsClickListener
import com.elladex.smartrewards.ui.privileges.details.PrivilegesDetailActivity
import com.elladex.smartrewards.ui.profile.BeginProfileGuestObserver
import com.elladex.smartrewards.ui.search2.SearchView2Activity
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.util.AlertDialogType1
import com.elladex.smartrewards.util.PreferenceManager
import org.koin.androidx.viewmodel.ext.android.getViewModel

class HighlightsListFragment : Fragment(), OnHighlightsClickListener {

    companion object {
        @JvmField
        val TAG = HighlightsListFragment::class.qualifiedName
    }

    /**
     * Holds the view binding from onCreateView; the binding getter throws if read while this is
     * null.
     */
    private var _binding : FragmentHighlightsListBinding? = null
    private val binding get() = _binding!!

    /**
     * Set by the highlights observer and read by the history observer; history is only requested
     * after a non-empty list has been stored here.
     */
    private lateinit var privilegesHighlight : List<ApiPrivilegesModel.ResultData>
    /**
     * Starts empty and is replaced only when the category response has code "20000"; used to look
     * up category names by id.
     */
    private var mCategory = listOf<CategoryModel.ResultData>()

    val mViewModel: HighlightListViewModel by lazy {
        getViewModel<HighlightListViewModel>()
    }

    val preferenceHelper: PreferenceManager by lazy {
        PreferenceManager(activity?.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = FragmentHighlightsListBinding.inflate(inflater, container, false)
        return  binding.root
    }



    /**
     * Opens the detail screen and passes the tapped item under the "data_privileges" extra.
     */
    override fun onItemHighlightsClick(data: ApiPrivilegesModel.ResultData) {
        val intent = Intent(activity, PrivilegesDetailActivity::class.java)

        intent!!.putExtra("data_privileges",data)
        startActivity(intent)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imgSearch.setOnClickListener {
            val intent = Intent(activity, SearchView2Activity::class.java)
            // The "HIGHLIGHT" value under "PAGEINDICATOR" marks this screen as the place the
            // search was opened from.
            intent.putExtra("PAGEINDICATOR","HIGHLIGHT")
            startActivity(intent)
        }

        mViewModel.loadingDataState.observe(viewLifecycleOwner) {
            if (it.showProgress) {
                binding.progressBar11.visibility = View.VISIBLE
            } else {
                binding.progressBar11.visibility = View.GONE
            }
        }

        // Turns the loading state off before showing the dialog, so the progress bar does not stay
        // visible after a failed request.
        mViewModel.responseError.observe(viewLifecycleOwner) { authenResponse ->
            Log.e(TAG, "onCreateObserver: responseError -> $authenResponse")
            mViewModel.loadingState(false)
            val handleErrorMessageByLang = authenResponse.handleErrorMessageByLang
            val title = handleErrorMessageByLang.title
            val description = handleErrorMessageByLang.description
            Log.e(TAG, "showAlertDialog: ")
            AlertDialogType1(title, description, true).apply {
                listener = object : AlertDialogType1.OnActionListener { override fun onDismiss() {} }
            }.show(childFragmentManager, TAG)
        }

        mViewModel.categoryModel.observe(viewLifecycleOwner){ categoryModel->
            if (categoryModel.resultCode == "20000"){
                try {
                    mCategory = categoryModel.resultData

                    mViewModel.requestPrivilegesHighlights()
                }catch (e:Exception){
                    e.printStackTrace()
                }
            }
        }

        mViewModel.privilegesHighlights.observe(viewLifecycleOwner){
            privilegesHighlight = it
            // An empty list shows the blank layout and skips the history request, so no adapter is
            // built.
            if(privilegesHighlight.isNotEmpty()){
                binding.layoutHighlightBlank.visibility = View.GONE
                binding.recyclerviewHighlights.visibility = View.VISIBLE

                // Request privileges history
                mViewModel.requestPrivilegesHistoryDynamic(MyApplication.userModel.customerId)
            }else{
                binding.layoutHighlightBlank.visibility = View.VISIBLE
                binding.recyclerviewHighlights.visibility = View.GONE
            }
        }

        mViewModel.privilegesHistoryDynamicModel.observe(viewLifecycleOwner){
            mViewModel.loadingState(false)
            // The adapter is built only after both highlights and history have arrived; a failed
            // history response leaves the list without an adapter.
            if (it.resultCode == "20000") {
               setHighlightAdapter(privilegesHighlight,it)
            } else {
                Log.e(TAG, " Error :: Can not show history ${it.developerMessage}")
            }
        }

        mViewModel.updateVersion.observe(viewLifecycleOwner, BeginProfileGuestObserver(this, 1))
        // The version check and the category request start separately; only the category request
        // begins the highlights chain.
        mViewModel.requestGetVersion()
        mViewModel.requestCategory()
    }

    private fun setHighlightAdapter(privilegesRecommend: List<ApiPrivilegesModel.ResultData>, historyTransaction: PrivilegesHistoryDynamicModel) {


        // Copies each category's localized name onto every highlight with the same categoryId,
        // changing the list items in place. For example, a highlight with categoryId 7 takes the
        // nameByLanguage of category 7. Items with no match keep their name, and if two categories
        // share an id, the later one wins.
        privilegesRecommend?.forEach { model1 ->
            mCategory?.forEach { model2 ->
                if (model1.categoryId == model2.categoryId) {
                    model1.categoryNameByLanguage = model2.nameByLanguage
                }
            }
        }

        val mAdapter = HighlightsListAdapter(privilegesRecommend,historyTransaction, this)
        // Replaces the layout manager and adapter each time history arrives, so every successful
        // response rebuilds the list.
        binding.recyclerviewHighlights.layoutManager = LinearLayoutManager(activity)
        binding.recyclerviewHighlights.adapter = mAdapter
        binding.recyclerviewHighlights.setHasFixedSize(true)
    }
}
