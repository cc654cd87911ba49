/*
 * Serves two callers through one object: as an activity result callback it refreshes a
 * BeginProfileFragment's profile UI, and as an RxJava Consumer it pushes a GetPointCardModel into
 * a SearchListViewModel.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Activity
import android.util.Log

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.ui.search2.searchlist.SearchListViewModel

import io.reactivex.functions.Consumer

class ProfileResultCallback(private val first: Any) : ActivityResultCallback<Any?>, Consumer<Any?> {

    override fun onActivityResult(value: Any?) {
        val outerClass = first as BeginProfileFragment
        val result = value as ActivityResult
        // The refresh happens only with RESULT_OK and an isProfileUpdate extra of true; a missing
        // Intent makes the flag null, which also skips initialUiProfile.
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            val isProfileUpdate = data?.getBooleanExtra("isProfileUpdate", false)
            Log.e(BeginProfileFragment.TAG, "startForResultProfileActivity: isProfileUpdate -> $isProfileUpdate")
            if (isProfileUpdate == true) {
                outerClass.initialUiProfile()
            }
        }
    }

    override fun accept(value: Any?) {
            val outerClassSearch = first as SearchListViewModel
            val t = value as GetPointCardModel
            outerClassSearch._pointCardModel.value = t
    }
}
