/*
 * Shows the same update prompt as a plain fragment inside a host screen rather than as a dialog.
 * The data is read from the "UPDATE_VERSION" argument in onCreate, the texts follow
 * MyApplication.myAppLanguage, and vc.force hides the decline button. Declining closes nothing
 * here: it calls listener, so the host must set listener before it can react.
 */
package com.elladex.smartrewards.ui.upversion

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.databinding.FragmentUpdateVersion2Binding

class UpdateVersionFragment2 : Fragment() {
    private var _binding: FragmentUpdateVersion2Binding? = null
    private val binding get() = _binding!!

    /**
     * The host sets this; while it is null, tapping the decline button has no effect.
     */
    var listener: OnUpdateVersion2Clicklistener? = null
/**
 * Assigned only when arguments exist; without them, onViewCreated throws on its first access.
 */
lateinit var objUpdate:GetVersionModel.ResultData
    override fun onCreate(savedInstanceState: Bundle?) {
        arguments?.let {
            // A missing or null entry falls back to a ResultData built with its default values.
            objUpdate = it.getParcelable<GetVersionModel.ResultData>("UPDATE_VERSION") ?: GetVersionModel.ResultData()
        }

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentUpdateVersion2Binding.inflate(inflater, container, false)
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
        // Any code outside these cases leaves the title, detail and button texts empty; "lo" and
        // "th" both use the Lao strings.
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
        // In this layout the detail view is named tvUpdateVerDetail2, unlike the dialog's layout.
        binding.tvUpdateVerDetail2.text = strUpdateDetail
        binding.btnUpdateVerYes.text = strUpdateYes
        binding.btnUpdateVerNo.text = strUpdateNo

        // When the update is forced, only the update button remains, so the user cannot decline.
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
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(linkApp)))
        }

// btnnoUpdate

        binding.btnUpdateVerNo.setOnClickListener {
            // The fragment stays in place; removing it or moving on is left to the listener.
            listener?.onUpdateVersionClickNo()
        }


    }

    companion object
}
