/*
 * Updates one of three screens from a LiveData value chosen by classId: 0 runs the version check
 * on BeginProfileFragment, 1 writes the point total into PrivilegesActivity's header, and any
 * other value shows or hides SearchListActivity's progress bar.
 */
package com.elladex.smartrewards.ui.profile

import android.view.View

import androidx.lifecycle.Observer

import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.LoadingDataState
import com.elladex.smartrewards.ui.privileges.PrivilegesActivity
import com.elladex.smartrewards.ui.search2.searchlist.SearchListActivity
import com.elladex.smartrewards.ui.upversion.UpdateVersionFragment

class BeginProfileStateObserver(
    private val first: Any,
    private val classId: Int
) : Observer<Any> {

    override fun onChanged(value: Any?) {
        when (classId){
            0 -> {
                val outerClassView = first as BeginProfileFragment
                val t = value as GetVersionModel

                if (t.resultCode == "20000") {
                    val data = t.resultData
                    if (data.vc.isUpdate && outerClassView.preferenceHelper.versionApp < data.vc.v){
                        // MyApplication.isCheckUpdate is shared with the HighlightsListFragment
                        // version check, so once either one shows the dialog, the other skips it
                        // while the flag stays true.
                        if (!MyApplication.isCheckUpdate) {
                            MyApplication.isCheckUpdate = true
                            val checkVersionFragment = UpdateVersionFragment(data)
                            checkVersionFragment.show(
                                outerClassView.requireActivity().supportFragmentManager,
                                "UpdateVersionFragment"
                            )
                            checkVersionFragment.isCancelable = false
                        }
                    }
                }
            }
            1 -> {
                val outerClass = first as PrivilegesActivity
                val t = value as GetPointCardModel
                // Loading is cleared for every result, before the code check, so a failed or empty
                // response still ends the progress state and leaves the header text unchanged.
                outerClass.viewModel._loadingDataState.value = LoadingDataState(false)
                if (t.resultCode == "20000" && t.resultData.isNotEmpty()) {
                    // Only the first entry is shown; "%,d" groups digits by the default locale, so
                    // 12500 becomes "12,500" where the comma is the grouping separator.
                    val pointFormat = String.format("%,d", t.resultData[0].pointAccumulate.toInt())
                    outerClass.binding.layoutTitleHeader.tvPoint.text = pointFormat
                }
            }
            else -> {
                val outerClass = first as SearchListActivity
                val response = value as LoadingDataState
                if (response.showProgress) {
                    outerClass.binding.progressBar12.visibility = View.VISIBLE
                } else {
                    outerClass.binding.progressBar12.visibility = View.GONE
                }
            }
        }
    }
}
