/*
 * Routes callbacks for two unrelated screens through one class: classId and the interface method
 * that is called decide what target and value are cast to. As an RxJava Consumer, classId 0 turns
 * a highlights response into a language-filtered list posted on the HomeViewModel's
 * privilegesHighlightsSearch. Any other classId turns a Throwable into a ResponseError posted on
 * the PrivilegesTabLayoutFragmentViewModel's _responseError. As an ActivityResultCallback it
 * ignores classId and treats target as a ProfileFragment: it previews a captured camera bitmap,
 * writes it to a private JPEG file and passes that file to uploadImageProfile.
 */
package com.elladex.smartrewards.ui.home

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.google.gson.Gson
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel
import com.elladex.smartrewards.ui.profile.ProfileFragment
import com.elladex.smartrewards.util.MyUtil
import io.reactivex.functions.Consumer
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import retrofit2.HttpException

/**
 * Neither method checks types before casting, so a target or value of the wrong type makes the
 * cast throw ClassCastException.
 */
class HomeViewModelLambda11(
    private val target: Any,
    private val classId: Int,
) : Consumer<Any>, ActivityResultCallback<Any> {

    /**
     * The branch is picked by classId, not by the runtime type of value: classId 0 needs a
     * PrivilegesHighlightsModel and every other id needs a Throwable.
     */
    override fun accept(value: Any) {
        when (classId) {

            0 -> {
                val requestPrivilegesHighlights = target as HomeViewModel
                val highlights = value as PrivilegesHighlightsModel
                Log.e(
                    HomeViewModel.TAG,
                    "requestPrivilegesHighlights: " + highlights.toString()
                )

                // The copy keeps the response's header fields but gets a sorted list; that list
                // holds the same item objects, so the ByLanguage fields set below are written onto
                // the response's own items.
                val it = PrivilegesHighlightsModel()
                it.resultCode = highlights.resultCode
                it.developerMessage = highlights.developerMessage
                it.rowCount = highlights.rowCount
                it.systemTime = highlights.systemTime
                // Sorts by partnerId descending, then nameEng descending; for example, partner ids
                // 3, 7 and 7, with names A and B under 7, come out as 7/B, 7/A, 3.
                it.resultData = highlights.resultData.sortedWith(
                    compareByDescending<PrivilegesHighlightsModel.ResultData> { it.partnerId }
                        .thenByDescending { it.nameEng }
                )

                val myLang = MyApplication.myAppLanguage
                Log.e(HomeViewModel.TAG, "requestPrivilegesHighlights: myLang-> " + myLang)

                val postSearchResultData: MutableList<PrivilegesHighlightsModel.ResultData> =
                    mutableListOf()
                val apiPrivilegeList: MutableList<ApiPrivilegesModel.ResultData> = mutableListOf()

                // An item is added once when any of its langs entries matches myLang. Items with
                // empty or non-matching langs are left out.
                for (item in it.resultData) {

                    for (lang in item.langs) {
                        // Entries tagged "th" are matched against the "lo" app language
                        val language = if (lang == "th") "lo" else lang
                        if (myLang == language) {
                            // The when tests the mapped value, so with app language "lo" an item
                            // tagged "th" gets the Tha fields; a match outside the three arms
                            // still adds the item but leaves its ByLanguage fields unchanged.
                            when (language) {
                                "en" -> {
                                    item.nameByLanguage = item.nameEng
                                    item.brandNameByLanguage = item.brandNameEng
                                    item.nameThumbnailByLanguage = item.nameThumbnailEng
                                    item.nonShopByLanguage = item.nonShopEng
                                    item.urlImageListByLanguage = item.urlImageEnList
                                    item.conditionDescByLanguage = item.conditionDescEng
                                }

                                "lo", "th" -> {
                                    item.nameByLanguage = item.nameTha
                                    item.brandNameByLanguage = item.brandNameTha
                                    item.nameThumbnailByLanguage = item.nameThumbnailTha
                                    item.nonShopByLanguage = item.nonShopTha
                                    item.urlImageListByLanguage = item.urlImageThList
                                    item.conditionDescByLanguage = item.conditionDescTha
                                }

                                "cn", "rCN", "zh" -> {
                                    item.nameByLanguage = item.nameChn
                                    item.brandNameByLanguage = item.brandNameChn
                                    item.nameThumbnailByLanguage = item.nameThumbnailChn
                                    item.nonShopByLanguage = item.nonShopChn
                                    item.urlImageListByLanguage = item.urlImageChnList
                                    item.conditionDescByLanguage = item.conditionDescChn
                                }

                            }

                            // Both lists get one entry per matching item, in sorted order, so they
                            // stay index-aligned; only apiPrivilegeList is published.
                            postSearchResultData.add(item)
                            // policyTypeId values are collected in privPolicy order with
                            // duplicates kept; an empty privPolicy gives an empty list.
                            val tempPolicyTypeId: MutableList<String> = mutableListOf()
                            for (priv in item.privPolicy) {
                                tempPolicyTypeId.add(priv.policyTypeId)
                            }
                            val apiPrivilegesModelObj =
                                MyUtil.createApiPrivilegesModelObj(item, ArrayList(tempPolicyTypeId))
                            apiPrivilegeList.add(apiPrivilegesModelObj)
                            // Stops after the first matching lang, so an item tagged both "th" and
                            // "lo" is added only once.
                            break
                        }
                    }
                }
                // An empty list is assigned when no item matches myLang.
                requestPrivilegesHighlights.privilegesHighlightsSearch.value = apiPrivilegeList
            }

            else -> {
                val requestPrivilegesHistoryDynamic = target as PrivilegesTabLayoutFragmentViewModel
                val th = value as Throwable
                val responseError = ResponseError()

                try {
                    when (th) {
                        is HttpException -> {
                            // A missing body gives a null json, and Gson returns null for it, so
                            // assigning to the non-null msg throws; malformed JSON also throws.
                            // Both cases end in the catch block's generic "9999" error.
                            val errorBody = (th as HttpException).response()?.errorBody()
                            val json = errorBody?.string()

                            Log.e(
                                "API TRACK -> requestPrivilegesHistoryDynamic",
                                "Status code: " + (th as HttpException).code()
                            )
                            Log.e("API TRACK", "Response: $json")
                            val msg: ResponseError = Gson().fromJson(json, ResponseError::class.java)

                            // getErrorByLang runs before publishing, so whatever it sets on msg is
                            // already there when the value is assigned.
                            requestPrivilegesHistoryDynamic.getErrorByLang(msg)
                            requestPrivilegesHistoryDynamic._responseError.value = msg
                        }

                        is IOException -> {
                            // resultCode and description are written after getErrorByLang, so
                            // these two values replace anything it set for them.
                            val msg = requestPrivilegesHistoryDynamic.getIOException(th as IOException)
                            requestPrivilegesHistoryDynamic.getErrorByLang(responseError)
                            responseError.resultCode = "9999"
                            responseError.handleErrorMessageByLang.description = msg
                            requestPrivilegesHistoryDynamic._responseError.value = responseError
                        }

                        else -> {
                            requestPrivilegesHistoryDynamic.getErrorByLang(responseError)
                            responseError.resultCode = "9999"
                            requestPrivilegesHistoryDynamic._responseError.value = responseError
                        }
                    }

                } catch (t: Exception) {
                    // The same responseError instance is published here, so fields set in a branch
                    // before it threw are kept, with resultCode forced to "9999".
                    requestPrivilegesHistoryDynamic.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(
                        PrivilegesTabLayoutFragmentViewModel.TAG,
                        "requestPrivilegesHistoryDynamic: catch (e: Exception) -> ${t.message}"
                    )
                    requestPrivilegesHistoryDynamic._responseError.value = responseError
                }

            }
        }

    }

    /**
     * Ignores classId; only an OK result that carries an Intent goes on, otherwise nothing happens
     * and the bottom sheet stays open.
     */
    override fun onActivityResult(value: Any) {

        val openCameraLauncher = target as ProfileFragment
        val result: ActivityResult = value as ActivityResult
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                openCameraLauncher.bottomSheetDialog.dismiss()

                // The capture comes back as a Bitmap in the "data" extra and may be null.
                val takenImage = data.getParcelableExtra<Bitmap>("data")

                // The preview is drawn from the in-memory bitmap, scaled to 200 by 200 and
                // center-cropped, before the file is written, so it still shows when saving fails.
                Glide.with(openCameraLauncher)
                    .asDrawable()
                    .load(takenImage)
                    .placeholder(R.drawable.ic_profile_pic)
                    .override(200, 200)
                    .centerCrop()
                    .error(R.drawable.ic_profile_pic)
                    .into(openCameraLauncher.binding.layoutHeaderWithBack.imageProfile)
                openCameraLauncher.binding.layoutHeaderWithBack.btnEditPic.visibility = View.VISIBLE

                val currentTime = System.currentTimeMillis() / 1000
                val timestamp = currentTime.toString().replace(":", ".") + ".jpg"
                val chars = (('a'..'z') + ('A'..'Z') + ('0'..'9'))
                val hashCode = (1..8).map { chars.random() }.joinToString("") + timestamp

                var hashFilePathName: File? = null

                // If takenImage is null, the !! below throws; the catch prints it and returns
                // without uploading.
                try {
                    // getDir opens the app-private imageDir under the application context and
                    // creates it if it is missing.
                    val cw = ContextWrapper(FacebookSdk.getApplicationContext())
                    val directory = cw.getDir("imageDir", Context.MODE_PRIVATE)

                    // The file name is fixed, so each capture replaces the last one; createNewFile
                    // returns false when the file already exists, and FileOutputStream then
                    // truncates it.
                    val file = File(directory, "UniqueFileName.jpg")
                    hashFilePathName = file
                    Log.d(ProfileFragment.TAG, "--- File 11 >> $file")
                    file.createNewFile()

                    val bos = ByteArrayOutputStream()
                    // The bitmap is encoded as JPEG at quality 100 into memory first, then written
                    // in a single call.
                    takenImage!!.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                    val bitmapData = bos.toByteArray()
                    FileOutputStream(file).use { fos ->

                        fos.write(bitmapData)

                        fos.flush()
                        fos.close()
                    }

                } catch (e: Exception) {
                    // A failure in any directory, file or encoding step returns without uploading,
                    // and the preview stays shown.
                    e.printStackTrace()
                    return
                }
                openCameraLauncher.uploadImageProfile(hashFilePathName)
                openCameraLauncher.uploadImageType = "photoLibrary"
            }

        }

    }

}
