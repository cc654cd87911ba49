/*
 * A full-screen dialog shows the banner items it was built with as a horizontal list and sends
 * item taps back to itself through BannerAdapterListener. A tap on the "all" category starts
 * CoverPageActivity. Any other tap asks HomeViewModel for privileges by the item's content id. The
 * result arrives through the privilegesByIdModelObj observer, which is registered in
 * onViewCreated.
 */
package com.elladex.smartrewards.ui.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.MainActivityCallback
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.databinding.FragmentCustomDialogBannerBinding
import com.elladex.smartrewards.ui.coverpage.CoverPageActivity
import com.elladex.smartrewards.util.PreferenceManager
import org.koin.androidx.viewmodel.ext.android.viewModel

class CustomDialogBannerFragment(post: List<CoverPageModel.ResultData> = emptyList()) :
    DialogFragment(), BannerAdapterListener {

    // Kept in the arguments, which the fragment manager hands back when it recreates the dialog.
    init { arguments = bundleOf("post" to ArrayList(post)) }
    /**
     * Read from the arguments on every access rather than cached; the !! relies on the init
     * block's "post" entry still being there.
     */
    val post: List<CoverPageModel.ResultData> get() = requireArguments().getParcelableArrayList("post")!!


    var _binding: FragmentCustomDialogBannerBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Lazy, so activity is only read at first use, not during construction when it is still null.
     */
    private val preferenceHelper by lazy { PreferenceManager(activity?.applicationContext) }
    private val homeViewModel by viewModel<HomeViewModel>()
    val HOME = "HOME"


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentCustomDialogBannerBinding.inflate(inflater, container, false)

        binding.recyclerViewBanner.layoutManager =
            LinearLayoutManager( activity, LinearLayoutManager.HORIZONTAL, false)
        // Passing this as the listener routes item taps to onBannerAdapterItemA.
        binding.recyclerViewBanner.adapter = BannerAdapter(post,this)

        binding.btnClose.setOnClickListener {
            dismiss()
        }
        // The dialog's content view is not yet set here, which requestFeature requires; the
        // transparent background leaves only the inflated layout visible.
        dialog?.let { d ->
            d.window?.requestFeature(Window.FEATURE_NO_TITLE)
            d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) return
        // Sized in onStart, once the dialog window exists, so it fills the screen in both
        // directions.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound to the view lifecycle, so results are only delivered while the dialog's view
        // exists.
        homeViewModel.privilegesByIdModelObj.observe(viewLifecycleOwner, MainActivityCallback(this, 1))
    }


    override fun onBannerAdapterItemA(list: CoverPageModel.ResultData, cate: String?) {
        Log.e(TAG, "onBannerAdapterItemA: $cate")
        Log.e(TAG, "onBannerAdapterItemA: result -> $list")
        // The "all" category opens the cover page screen. Any other value requests privileges by
        // content id, and the observer in onViewCreated opens the privilege's detail.
        if (cate == "all") {
            startActivity(Intent(activity, CoverPageActivity::class.java))
        } else {
            // Starts the request whose result reaches the observer registered in onViewCreated.
            homeViewModel.requestForPrivilegesByIdObject(list.relateContent.contentId)
        }
    }


    companion object {
        val TAG = CustomDialogBannerFragment::class.qualifiedName
    }
}
