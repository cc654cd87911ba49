/*
 * Shows an app update prompt as a dialog, built from a GetVersionModel.ResultData stored in the
 * arguments under "UPDATE_VERSION". When the view is created, the texts matching
 * MyApplication.myAppLanguage fill the title, the detail and both buttons, and vc.force decides
 * whether the decline button appears. The update button opens update.linkApp through an
 * ACTION_VIEW intent, and the decline button only dismisses the dialog.
 */
package com.elladex.smartrewards.ui.upversion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.databinding.FragmentUpdateVersionBinding

/**
 * Because the parameter has a default value, the class also has a constructor that takes no
 * arguments.
 */
class UpdateVersionFragment(objUpdate: GetVersionModel.ResultData = GetVersionModel.ResultData()): DialogFragment() {
    // Kept in the arguments, which the fragment manager hands back when it recreates the dialog.
    init { arguments = bundleOf("UPDATE_VERSION" to objUpdate) }
    /**
     * The value is read from the arguments on every access, so it throws if the arguments lack the
     * "UPDATE_VERSION" entry.
     */
    val objUpdate: GetVersionModel.ResultData get() = requireArguments().getParcelable("UPDATE_VERSION")!!
    private var _binding: FragmentUpdateVersionBinding? = null
    /**
     * Only valid between onCreateView and onDestroy, because _binding is null outside that span
     * and the !! throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentUpdateVersionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val vc: GetVersionModel.ResultData.Vc = objUpdate.vc
        val update: GetVersionModel.ResultData.Update = objUpdate.update
        var strTitile : String = ""
        var strUpdateDetail : String = ""
        var strUpdateYes : String = ""
        var strUpdateNo : String = ""
        // Only these codes are handled; any other value leaves all four texts as empty strings.
        // For example, "th" shows the Lao texts.
        when(  MyApplication.myAppLanguage ) {
            "en" -> {
                strTitile = update.titleUpdateMsgEn
                strUpdateDetail = update.updateMsgEn
                strUpdateYes = update.btnUpdateMsgEn
                strUpdateNo = update.btnNoUpdateMsgEn
            }
            "rCN", "cn", "zh" -> {
                strTitile = update.titleUpdateMsgCn
                strUpdateDetail = update.updateMsgCn
                strUpdateYes = update.btnUpdateMsgCn
                strUpdateNo = update.btnNoUpdateMsgCn
            }
            "lo", "th" -> {
                strTitile = update.titleUpdateMsgLao
                strUpdateDetail = update.updateMsgLao
                strUpdateYes = update.btnUpdateMsgLao
                strUpdateNo = update.btnNoUpdateMsgLao
            }
        }
        binding.tvUpdateVerTitle.text = strTitile
        binding.tvUpdateVerDetail.text = strUpdateDetail
        binding.btnUpdateVerYes.text = strUpdateYes
        binding.btnUpdateVerNo.text = strUpdateNo

        // A forced update hides the decline button, so the update button is the only choice
        // offered.
        if ( vc.force ) {
            binding.btnUpdateVerYes.visibility = View.VISIBLE
            binding.btnUpdateVerNo.visibility = View.GONE

        } else {
            binding.btnUpdateVerYes.visibility = View.VISIBLE
            binding.btnUpdateVerNo.visibility = View.VISIBLE
        }
// URl Update
        binding.btnUpdateVerYes.setOnClickListener {
            val linkApp = update.linkApp
            // The link goes to whichever app handles viewing it, and nothing here dismisses the
            // dialog afterwards.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkApp)))
        }

// btnnoUpdate

        binding.btnUpdateVerNo.setOnClickListener {
            dialog?.dismiss()
        }



    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
