/*
 * Reacts to a ResponseError by logging it, turning the loading state off and showing the error's
 * localized title and description; classId 0 targets BeginProfileFragment and any other value
 * targets PrivilegesHistoryActivity.
 */
package com.elladex.smartrewards.ui.profile

import android.util.Log

import androidx.lifecycle.Observer

import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivityShowAlertDialogListener
import com.elladex.smartrewards.util.AlertDialogType1

class BeginProfileErrorObserver(
    private val first: Any,
    private val classId: Int
) : Observer<Any> {
    
    override fun onChanged(value: Any?) {
        when(classId){
            0 -> {
                val outerClassView = first as BeginProfileFragment
                val t = value as ResponseError
                Log.e(BeginProfileFragment.TAG, "onCreateObserver: responseError -> $t")
                // Loading is cleared first, then the member card view is switched to its "error"
                // state before the dialog appears.
                outerClassView.mViewModel.loadingState(false)
                outerClassView.initMemberCardView("error")

                val response = t.handleErrorMessageByLang
                outerClassView.showAlertDialog(response.title, response.description)

            }
            else -> {
                val outerClassView = first as PrivilegesHistoryActivity
                val t = value as ResponseError
                Log.e(PrivilegesHistoryActivity.TAG, "onCreateObserver: responseError -> $t")
                outerClassView.viewModel.loadingState(false)
                val response = t.handleErrorMessageByLang
                val title = response.title
                val description = response.description
                Log.e(PrivilegesHistoryActivity.TAG, "showAlertDialog: ")
                // The listener is attached before show, so it is already in place when the dialog
                // appears; the dialog goes on the activity's supportFragmentManager under the
                // activity's TAG.
                val listener = PrivilegesHistoryActivityShowAlertDialogListener()
                val dialog = AlertDialogType1(title, description, true)
                dialog.listener = listener
                dialog.show(outerClassView.supportFragmentManager, PrivilegesHistoryActivity.TAG)
            }
        }
    }
}
