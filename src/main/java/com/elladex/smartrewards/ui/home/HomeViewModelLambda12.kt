/*
 * Routes two RxJava callbacks and one activity result by classId and interface method. With
 * classId 0, accept turns a Throwable from the policies request into a ResponseError on
 * HomeViewModel._responseError. Any other classId takes a PrivilegesHistoryDynamicModel, stores it
 * on the PrivilegesTabLayoutFragmentViewModel and emits a UI state. onActivityResult handles a
 * gallery pick for a ProfileFragment: it maps the returned content URI to a file path through a
 * MediaStore query, falls back to rewriting known document path prefixes, passes the resulting
 * File or null to uploadImageProfile, and previews the URI with Glide.
 */
package com.elladex.smartrewards.ui.home

import android.app.Activity.RESULT_OK
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiResponseError
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.privileges.PrivilegesTabLayoutFragmentViewModel
import com.elladex.smartrewards.ui.profile.ProfileFragment
import io.reactivex.functions.Consumer
import java.io.File
import java.io.IOException
import retrofit2.HttpException

class HomeViewModelLambda12(
    private val target: Any,
    private val classId: Int,
) : Consumer<Any>, ActivityResultCallback<Any> {

    /**
     * classId alone decides the casts: classId 0 needs a Throwable and any other id needs a
     * PrivilegesHistoryDynamicModel.
     */
    override fun accept(value: Any) {
        when (classId) {

            0 -> {
                val requestPolicies = target as HomeViewModel
                val th = value as Throwable
                // One empty ResponseError is shared by the IOException, fallback and catch paths,
                // so a failure partway through publishes the same object with whatever was already
                // set on it.
                val responseError = ResponseError()

                try {
                    when (th) {
                        is HttpException -> {
                            // A missing body or malformed JSON makes this branch throw into the
                            // catch below, which publishes the generic "9999" error instead.
                            val errorBody = (th as HttpException).response()?.errorBody()
                            val json = errorBody?.string()

                            Log.e(
                                "API TRACK -> requestPolicies",
                                "Status code: " + (th as HttpException).code()
                            )
                            Log.e("API TRACK", "Response: $json")
                            val errorMessage: ResponseError =
                                Gson().fromJson(json, ResponseError::class.java)

                            requestPolicies.getErrorByLang(errorMessage)
                            requestPolicies._responseError.value = errorMessage
                        }

                        is IOException -> {
                            // Description and resultCode are written after getErrorByLang, so they
                            // replace what it set.
                            val msg = requestPolicies.getIOException(th as IOException)
                            requestPolicies.getErrorByLang(responseError)
                            responseError.resultCode = "9999"
                            responseError.handleErrorMessageByLang.description = msg

                            requestPolicies._responseError.value = responseError
                        }

                        else -> {
                            requestPolicies.getErrorByLang(responseError)
                            responseError.resultCode = "9999"

                            requestPolicies._responseError.value = responseError
                        }
                    }

                } catch (t: Exception) {
                    requestPolicies.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(HomeViewModel.TAG, "requestPolicies: catch (e: Exception) -> ${t.message}")
                    requestPolicies._responseError.value = responseError
                }

            }

            else -> {
                val requestPrivilegesHistoryDynamic = target as PrivilegesTabLayoutFragmentViewModel
                val it = value as PrivilegesHistoryDynamicModel

                // Success is recognised only by the exact string "20000"; any other code goes to
                // the error state.
                if (it.resultCode == "20000") {
                    // The same instance is kept in mPrivilegesHistory for direct reads and
                    // assigned to _mPrivilegesHistory.value to publish it.
                    requestPrivilegesHistoryDynamic.mPrivilegesHistory = it
                    requestPrivilegesHistoryDynamic._mPrivilegesHistory.value = it
                    // Only showProgress is passed; the other emitUiState parameters take their
                    // defaults.
                    requestPrivilegesHistoryDynamic.emitUiState(
                        showProgress = false
                    )
                } else {
                    // resultCode is parsed as an Int, so "40401" becomes ApiResponseError(40401);
                    // a non-numeric code makes toInt throw NumberFormatException.
                    requestPrivilegesHistoryDynamic.emitUiState(
                        error = ApiResponseError(it.resultCode.toInt())
                    )
                }

            }
        }

    }

    /**
     * Ignores classId; goes on only for an OK result with an Intent, and dismisses the bottom
     * sheet before resolving any path.
     */
    override fun onActivityResult(value: Any) {

        val openPhotoLibraryLauncher = target as ProfileFragment
        val result: ActivityResult = value as ActivityResult
        if (result.resultCode == RESULT_OK) {
            val data = result.data
            if (data != null) {
                val getImageUri = data.data
                Log.e(ProfileFragment.TAG, "gggttrr : ${getImageUri}: ")

                openPhotoLibraryLauncher.bottomSheetDialog.dismiss()

                // Stays null unless a path is resolved; uploadImageProfile is still called with
                // null for any non-null URI.
                var hashFilePathName: File? = null

                // With no URI in the Intent nothing is uploaded, but the Glide preview below still
                // runs with a null model.
                getImageUri?.let { imageUri ->

                    val context = openPhotoLibraryLauncher.requireContext()
                    // Resolve the picked content URI to a file system path
                    if (imageUri.path != null) {
                        var filePath = String()
                        val queryUri: Uri
                        val selection: String?
                        val selectionArgs: Array<String>?
                        if (imageUri.path!!.contains("/document/image:")) {
                            queryUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            selectionArgs = arrayOf(DocumentsContract.getDocumentId(imageUri).split(":")[1])
                            selection = "_id=?"
                        } else {
                            queryUri = imageUri
                            selection = null
                            selectionArgs = null
                        }
                        try {
                            // Only the first row's _data column is read, and the cursor is closed
                            // in finally even when reading fails.
                            val projection = arrayOf("_data")
                            val cursor = context.contentResolver.query(
                                queryUri,
                                projection,
                                selection,
                                selectionArgs,
                                null
                            )
                            if (cursor != null) {
                                try {
                                    if (cursor.moveToFirst()) {
                                        val columnIndex = cursor.getColumnIndexOrThrow("_data")
                                        filePath = cursor.getString(columnIndex)
                                    }
                                } finally {
                                    cursor.close()
                                }
                            }
                        } catch (e: Exception) {
                            // Query failures, including a missing _data column, are logged and
                            // leave filePath empty, so the prefix fallback below runs.
                            Log.i("GetFileUri Exception:", e.message ?: "")
                        }

                        var resolvedPath: String? = filePath
                        // Prefix fallback: "/document/raw:/x/y.jpg" becomes "/x/y.jpg" and
                        // "/document/primary:DCIM/a.jpg" becomes "/storage/emulated/0/DCIM/a.jpg";
                        // any other shape resolves to no file.
                        if (filePath.isEmpty()) {
                            resolvedPath = if (imageUri.path!!.contains("/document/raw:")) {
                                imageUri.path!!.replace("/document/raw:", "")
                            } else if (imageUri.path!!.contains("/document/primary:")) {
                                imageUri.path!!.replace("/document/primary:", "/storage/emulated/0/")
                            } else {
                                null
                            }
                        }
                        if (resolvedPath != null) {
                            hashFilePathName = File(resolvedPath)
                        }
                    }

                    openPhotoLibraryLauncher.uploadImageProfile(hashFilePathName)
                    openPhotoLibraryLauncher.uploadImageType = "photoLibrary"
                }

                // The preview loads the original URI, not the resolved file, so it shows even when
                // no path was found; imageView5 is hidden and the edit button is shown.
                Glide.with(openPhotoLibraryLauncher)
                    .asDrawable()
                    .load(getImageUri)
                    .placeholder(R.drawable.ic_profile_pic)
                    .override(200, 200)
                    .centerCrop()
                    .error(R.drawable.ic_profile_pic)
                    .into(openPhotoLibraryLauncher.binding.layoutHeaderWithBack.imageProfile)
                openPhotoLibraryLauncher.binding.layoutHeaderWithBack.btnEditPic.visibility = View.VISIBLE
                openPhotoLibraryLauncher.binding.layoutHeaderWithBack.imageView5.visibility = View.GONE

            }
        }

    }

}
