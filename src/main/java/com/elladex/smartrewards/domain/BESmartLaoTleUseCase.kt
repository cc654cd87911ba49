/*
 * Declares the domain-layer contract that callers use to reach the rewards backend. Each method
 * returns an RxJava Observable of a response model and takes request headers, a typed body object
 * or separate string fields. The two privilege calls use untyped maps and Observable<Any>, so
 * callers cast what they receive. Nothing here fixes a call order; any sequencing between calls,
 * such as getting an OTP before confirming it, is left to callers.
 */
package com.elladex.smartrewards.domain

import com.elladex.smartrewards.data.model.ADMDLogoutModel
import com.elladex.smartrewards.data.model.CMFCustomerModel
import com.elladex.smartrewards.data.model.CategoryModel
import com.elladex.smartrewards.data.model.ConfirmOtpModel
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.data.model.CreateGuestModel
import com.elladex.smartrewards.data.model.CreateMemberLinkModel
import com.elladex.smartrewards.data.model.DeleteAccountModel
import com.elladex.smartrewards.data.model.GetGuestModel
import com.elladex.smartrewards.data.model.GetMasterMemberModel
import com.elladex.smartrewards.data.model.GetOtpModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.GetTokenB2cModel
import com.elladex.smartrewards.data.model.GetVersionModel
import com.elladex.smartrewards.data.model.MobileUploadModel
import com.elladex.smartrewards.data.model.PoliciesModel
import com.elladex.smartrewards.data.model.PrivilegeRedeemCouponModel
import com.elladex.smartrewards.data.model.PrivilegesHighlightsModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.PrivilegesUseCouponModel
import com.elladex.smartrewards.data.model.RefreshTokenB2cModel
import com.elladex.smartrewards.data.model.RegisterModel
import com.elladex.smartrewards.data.model.RequestADMDLogoutBody
import com.elladex.smartrewards.data.model.RequestDeleteAccountBody
import com.elladex.smartrewards.data.model.RequestPrivilegeRedeemCouponBody
import com.elladex.smartrewards.data.model.RequestPrivilegesUseCouponBody
import com.elladex.smartrewards.data.model.RequestRefreshTokenB2cBody
import com.elladex.smartrewards.data.model.RequestRegisterBody
import com.elladex.smartrewards.data.model.RequestUpdateAddress
import com.elladex.smartrewards.data.model.RequestUpdateMemberLink
import com.elladex.smartrewards.data.model.RequestUpdateProfileBody
import com.elladex.smartrewards.data.model.TransferPointModel
import com.elladex.smartrewards.data.model.UpdateAddressModel
import com.elladex.smartrewards.data.model.UpdateMemberLinkModel
import com.elladex.smartrewards.data.model.UpdateProfileModel

import io.reactivex.Observable

import okhttp3.MultipartBody

/**
 * Implemented by BESmartLaoTleUseCaseImp, which hands each call to a repository.
 */
interface BESmartLaoTleUseCase {

    /**
     * Needs nothing from the caller, not even headers.
     */
    fun requestCoverPage() : Observable<CoverPageModel>
    /**
     * headers is nullable here and in every method that takes it; what a null map means is decided
     * below this layer.
     */
    fun requestCategory(headers: Map<String, String>?) : Observable<CategoryModel>
    fun requestGetVersion(headers: Map<String, String>?) : Observable<GetVersionModel>
    fun requestPolicies(headers: Map<String, String>?) : Observable<PoliciesModel>
    /**
     * Unlike the other header maps, this one is Map<Any, Any> and the result is Observable<Any>,
     * so callers must cast each emitted item to the type they expect.
     */
    fun requestPrivileges(headers: Map<Any, Any>?): Observable<Any>
    /**
     * Same untyped map and result as requestPrivileges, plus a non-null privilegeId.
     */
    fun requestPrivilegeById(headers: Map<Any, Any>?, privilegeId: String): Observable<Any>
    fun requestADMDLogout(body: RequestADMDLogoutBody?) : Observable<ADMDLogoutModel>
    /**
     * Only otp is non-null; id and userName may be null, so Kotlin callers must always supply an
     * otp string.
     */
    fun requestConfirmOtp(id: String?, otp: String, userName: String?) : Observable<ConfirmOtpModel>
    fun requestCreateGuest(guestId: String?): Observable<CreateGuestModel>
    /**
     * Takes the link fields as separate nullable strings, while requestUpdateMemberLink takes a
     * RequestUpdateMemberLink body.
     */
    fun requestCreateMemberLink(headers: Map<String, String>?, memberId: String?, email: String?, pctId: String?) : Observable<CreateMemberLinkModel>
    fun requestDeleteAccount(headers: Map<String, String>?, body: RequestDeleteAccountBody?) : Observable<DeleteAccountModel>
    fun requestGetGuest(guestId: String?) : Observable<GetGuestModel>
    fun requestGetMasterMember() : Observable<GetMasterMemberModel>
    fun requestGetOtp(username: String?): Observable<GetOtpModel>
    fun requestGetPointCard(pointCardId: String): Observable<GetPointCardModel>
    /**
     * Both profile lookups return CMFCustomerModel; this one needs a non-null customerId, while
     * requestGetProfileByUserId accepts a null id and token.
     */
    fun requestGetProfileByCustomerID(headers: Map<String, String>?, customerId: String) : Observable<CMFCustomerModel>
    fun requestGetProfileByUserId(headers: Map<String, String>?, id: String?, token: String?): Observable<CMFCustomerModel>
    fun requestGetTokenB2c(code: String?): Observable<GetTokenB2cModel>
    /**
     * The file arrives already wrapped as a multipart part; building it is the caller's job.
     */
    fun requestMobileUpload(fileMultipart: MultipartBody.Part?): Observable<MobileUploadModel>
    fun requestPrivilegeRedeemCoupon(headers: Map<String, String>?, body: RequestPrivilegeRedeemCouponBody?) : Observable<PrivilegeRedeemCouponModel>
    fun requestPrivilegeUseCoupon(headers: Map<String, String>?, body: RequestPrivilegesUseCouponBody?) : Observable<PrivilegesUseCouponModel>
    fun requestPrivilegesHighlights(): Observable<PrivilegesHighlightsModel>
    fun requestPrivilegesHistoryDynamic(customerId: String): Observable<PrivilegesHistoryDynamicModel>
    fun requestRefreshTokenB2c(body: RequestRefreshTokenB2cBody?) : Observable<RefreshTokenB2cModel>
    fun requestRegister(headers: Map<String, String>?, body: RequestRegisterBody?) : Observable<RegisterModel>
    /**
     * All three arguments are nullable strings, including value, so no numeric check can happen at
     * this layer.
     */
    fun requestTransferPoint(fromCT: String?, toCT: String?, value: String?): Observable<TransferPointModel>
    fun requestUpdateAddress(headers: Map<String, String>?, body: RequestUpdateAddress?) : Observable<UpdateAddressModel>
    fun requestUpdateMemberLink(headers: Map<String, String>?, body: RequestUpdateMemberLink?) : Observable<UpdateMemberLinkModel>
    fun requestUpdateProfile(headers: Map<String, String>?, body: RequestUpdateProfileBody?) : Observable<UpdateProfileModel>
}
