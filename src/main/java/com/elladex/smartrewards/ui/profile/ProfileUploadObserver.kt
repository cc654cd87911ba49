/*
 * Holds two LiveData observers. One shows a non-cancelable, untitled, transparent upload dialog
 * while an image upload is in progress and swaps in a fresh Dialog when it ends. The other writes
 * a point balance into the redemption screen.
 */
package com.elladex.smartrewards.ui.profile

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window

import androidx.lifecycle.Observer

import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.LoadingDataStateUploadImage
import com.elladex.smartrewards.ui.privileges.redemption.RedemptionCompleteActivity

class ProfileUploadObserver(
    private val profileFragment: ProfileFragment
) : Observer<LoadingDataStateUploadImage> {
    override fun onChanged(loadingDataStateUploadImage: LoadingDataStateUploadImage) {
        loadingDataStateUploadImage.let {
            if(it.showProgress){
                profileFragment.dialog.let { dialog ->
                    dialog.setCancelable(false)
                    // requestFeature only works before setContentView; a reused dialog would
                    // already have content, so replacing it after dismissal lets the next progress
                    // state request the feature again.
                    dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.setContentView(R.layout.fragment_custom_dialog_upload)
                    dialog.show()
                }
            }else{
                profileFragment.dialog.dismiss()
                profileFragment.dialog = Dialog(profileFragment.requireContext())
            }
        }
    }
}

class ProfileUploadObserver2(
    private val redemptionCompleteActivity: RedemptionCompleteActivity
): Observer<GetPointCardModel>{
    override fun onChanged(t: GetPointCardModel) {
        redemptionCompleteActivity.mViewModel.loadingState(false)
        // Only result code "20000" with at least one card shows the first card's balance; anything
        // else shows 0.
        if (t.resultCode == "20000" && t.resultData.isNotEmpty()){
            // Example: 12345 formats as "12,345", using the default locale's grouping separator.
            val accumulate = String.format("%,d",t.resultData[0].pointAccumulate.toInt())
            redemptionCompleteActivity.binding.tvRemainingPoint.text = accumulate
        }else{
            redemptionCompleteActivity.binding.tvRemainingPoint.text = "0"
        }
    }

}
