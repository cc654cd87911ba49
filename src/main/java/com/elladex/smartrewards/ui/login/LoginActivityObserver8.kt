/*
 * Handles the follow-up responses of the same three screens, choosing the branch by classId and
 * casting target to the matching type. Branch 0 decides, from a customer lookup on LoginActivity,
 * between the register flow and the main page. Branch 1 joins localized category names onto the
 * highlight list stored earlier and binds it with the history response. Any other classId records
 * the result of a profile image upload.
 */
package com.elladex.smartrewards.ui.login

import android.content.Intent
import android.util.Log
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.LoadingDataStateUploadImage
import com.elladex.smartrewards.data.model.MobileUploadModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.ui.adapter.HighlightsListAdapter
import com.elladex.smartrewards.ui.highlights.HighlightsListActivity
import com.elladex.smartrewards.ui.language.ChooseLanguageActivity
import com.elladex.smartrewards.ui.profile.ProfileFragment

class LoginActivityObserver8 (private val target: Any, private val classId: Int) : Observer<Any>  {
    override fun onChanged(t: Any) {
        when (classId) {
            0 -> {
                val response = t as CMFCustomerModel
                target as LoginActivity
                Log.e(LoginActivity.TAG, "onCreateObserver: requestGetProfileByUserId -> ${response.resultCode}")
                if (response.resultCode == "20000") {
                    // A null or empty resultData means the customer does not exist yet, so
                    // registration starts; a non-empty one is saved and the main page opens.
                    if (response.resultData.isNullOrEmpty()) {
                        val intent = Intent(target, ChooseLanguageActivity::class.java).apply {
                            putExtra("FLAG_FROM", "register")
                            putExtra("USER_INFO", target.tokenB2cModel)
                        }
                        // Launched through startForResult, so the result comes back to
                        // LoginActivity's registered callback.
                        target.startForResult.launch(intent)
                    } else {
                        Log.e(LoginActivity.TAG, "onCreateObserver: CMFCustomerModel ")
                        MyApplication.saveCMFCustomerModel(response)
                        target.gotoMainPage()
                    }
                } else {
                    target.showDialogError("resultCode"+ response.resultCode)
                }
            }
            1 -> {
                val response = t as PrivilegesHistoryDynamicModel
                target as HighlightsListActivity
                // Loading is cleared before the resultCode check, so it also ends when the request
                // fails.
                target.mViewModel.loadingState(false)
                if(response.resultCode == "20000"){
                    // Nested scan, list size times category count; if several categories share a
                    // categoryId, the last one in mCategory wins, and items with no match keep
                    // their previous name.
                    for (data in target.privilegesHighlight) {
                        for (dataL10n in target.mCategory) {
                            if (data.categoryId == dataL10n.categoryId) {
                                data.categoryNameByLanguage = dataL10n.nameByLanguage
                            }
                        }
                    }

                    val adapter = HighlightsListAdapter(
                        target.privilegesHighlight,
                        response,
                        target
                    )

                    // A new adapter and layout manager are attached on each emission, replacing
                    // the previous ones.
                    target.binding.recyclerviewHighlights.apply {
                        layoutManager = LinearLayoutManager(target)
                        this.adapter = adapter
                        setHasFixedSize(true)
                    }

                }else{
                    // On failure the recycler view keeps whatever visibility and adapter it
                    // already had.
                    Log.e(target.TAG, " Error :: Can not show history ${response.developerMessage}")
                }
            }
            else -> {
                // Reached for every classId other than 0 and 1.
                val response = t as MobileUploadModel
                target as ProfileFragment
                // Set before the resultCode check, so it changes even when the upload fails.
                target.profileImageSrc = "photoLibrary"
                target.mViewModel._loadingDataStateUploadImage.value = LoadingDataStateUploadImage(false)
                Log.e(ProfileFragment.TAG, "onCreateObserver: requestMobileUpload -> $response")
                if(response.resultCode == "20000") {
                    // isChangeImage is set only here, together with the URL, so the two change
                    // only as a pair.
                    target.imageUrlResponse = response.resultData.imageUrl
                    target.isChangeImage = true
                }
                return
            }
        }
    }

}
