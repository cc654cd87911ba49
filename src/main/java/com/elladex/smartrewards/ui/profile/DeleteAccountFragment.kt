/*
 * Shows a full-screen confirmation dialog for deleting an account. onCreateView inflates and binds
 * the layout, stretches the dialog window to fill the screen and gives it a transparent
 * background, and onStart then dims whatever lies behind it. The yes button dismisses the dialog
 * and then notifies the listener assigned by the host; the no button only dismisses. If no
 * listener is set, yes behaves exactly like no.
 */
package com.elladex.smartrewards.ui.profile

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.elladex.smartrewards.R
import com.elladex.smartrewards.databinding.FragmentDeleteAccountBinding

class DeleteAccountFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; read through the binding getter below.
     */
    private var _binding: FragmentDeleteAccountBinding? = null

    private var TAG: String? = DeleteAccountFragment::class.qualifiedName

    var listener: OnDeleteAccountConfirmClickListener? = null


    interface OnDeleteAccountConfirmClickListener{
        fun onDeleteAccountConfirmYesClicked()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_delete_account, container, false)
        _binding = FragmentDeleteAccountBinding.bind(view)
        // The window is resized here at creation, before the view is returned.
        dialog!!.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return binding.rootView
    }

    override fun onResume() {
        super.onResume()
        // Applies the full-screen size again on every resume, not only at creation.
        dialog!!.window!!.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
    }


    override fun onStart() {
        super.onStart()
        dialog?.window?.let { window ->
            window.attributes?.let {
                //dim the background
                it.dimAmount = .6f
                window.attributes = it
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.btnDeleteAccountYes.setOnClickListener {
            // The dialog dismisses before the callback runs, so the callback fires while the
            // dialog is closing.
            dismiss()
            listener?.onDeleteAccountConfirmYesClicked()
        }
        binding.btnDeleteAccountNo.setOnClickListener {
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }



    /**
     * Throws if it is used before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!
}
