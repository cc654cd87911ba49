/*
 * Defines a separate Retrofit interface for image upload, which sends one multipart part to
 * mediaupload/v1/mobile/uploadImage and returns a MobileUploadModel Observable.
 */
package com.elladex.smartrewards.data.datasource

import com.elladex.smartrewards.data.model.MobileUploadModel

import io.reactivex.Observable

import okhttp3.MultipartBody

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SSLApiBESmartLaoTle {
    /** Media Upload **/
    @Multipart
    @POST("mediaupload/v1/mobile/uploadImage")
    fun requestMobileUpload(
        @Part multipartBody: MultipartBody.Part
    ) : Observable<MobileUploadModel>
}
