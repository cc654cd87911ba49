/*
 * Declares the backend operations of the rewards app, each returning an RxJava Observable of a
 * response model, so callers subscribe to get the result and network errors arrive through the
 * stream. Most methods take a nullable header map plus a nullable body or id strings. The
 * implementation below force-unwraps those values, so a null argument throws when the method is
 * called instead of reaching the stream as an error. The two privilege-list calls are untyped:
 * they take Map<*, *> and return Observable<*>, so callers must cast what is emitted.
 */
package com.elladex.smartrewards.data.repository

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

interface BESmartLaoTleRepository {

    /**
     * Takes no header map, unlike the other body-carrying calls, but the body is still required to
     * be non-null at run time.
     */
    fun requestADMDLogout(body: RequestADMDLogoutBody?): Observable<ADMDLogoutModel>

    fun requestPrivilegeRedeemCoupon(
        header: Map<String, String>?,
        body: RequestPrivilegeRedeemCouponBody?
    ): Observable<PrivilegeRedeemCouponModel>

    fun requestPrivilegeUseCoupon(
        header: Map<String, String>?,
        body: RequestPrivilegesUseCouponBody?
    ): Observable<PrivilegesUseCouponModel>

    fun requestRegister(
        header: Map<String, String>?,
        body: RequestRegisterBody?
    ): Observable<RegisterModel>

    fun requestUpdateAddress(
        header: Map<String, String>?,
        address: RequestUpdateAddress?
    ): Observable<UpdateAddressModel>

    /**
     * Takes no arguments, yet the implementation still passes the JSON media type string to the
     * data source.
     */
    fun requestGetMasterMember(): Observable<GetMasterMemberModel>

    fun requestUpdateProfile(
        header: Map<String, String>?,
        body: RequestUpdateProfileBody?
    ): Observable<UpdateProfileModel>

    fun requestCategory(header: Map<String, String>?): Observable<CategoryModel>

    /**
     * otp is the only non-null parameter by type; id and ref are nullable here but are unwrapped
     * by the implementation, so all three must be present.
     */
    fun requestConfirmOtp(id: String?, otp: String, ref: String?): Observable<ConfirmOtpModel>

    fun requestCoverPage(): Observable<CoverPageModel>

    fun requestCreateGuest(id: String?): Observable<CreateGuestModel>

    fun requestCreateMemberLink(
        header: Map<String, String>?,
        memberId: String?,
        type: String?,
        value: String?
    ): Observable<CreateMemberLinkModel>

    fun requestDeleteAccount(
        header: Map<String, String>?,
        body: RequestDeleteAccountBody?
    ): Observable<DeleteAccountModel>

    fun requestGetGuest(customerId: String?): Observable<GetGuestModel>

    fun requestGetOtp(body: String?): Observable<GetOtpModel>

    /**
     * pointCardId is non-null by type, so the compiler rejects a null here rather than the call
     * throwing at run time.
     */
    fun requestGetPointCard(pointCardId: String): Observable<GetPointCardModel>

    fun requestGetProfileByCustomerID(
        header: Map<String, String>?,
        customerId: String
    ): Observable<CMFCustomerModel>

    /**
     * Returns the same model as requestGetProfileByCustomerID, but the lookup key is userId
     * qualified by idType, and both are required at run time.
     */
    fun requestGetProfileByUserId(
        header: Map<String, String>?,
        userId: String?,
        idType: String?
    ): Observable<CMFCustomerModel>

    fun requestGetTokenB2c(code: String?): Observable<GetTokenB2cModel>

    fun requestGetVersion(header: Map<String, String>?): Observable<GetVersionModel>

    fun requestMobileUpload(part: MultipartBody.Part?): Observable<MobileUploadModel>

    fun requestPolicies(header: Map<String, String>?): Observable<PoliciesModel>

    /**
     * The header must still hold string keys and values, because the implementation casts it to
     * Map<String, String>, and a null map throws at that cast.
     */
    fun requestPrivileges(header: Map<*, *>?): Observable<*>

    fun requestPrivilegeById(header: Map<*, *>?, privilegeId: String): Observable<*>

    fun requestPrivilegesHighlights(): Observable<PrivilegesHighlightsModel>

    fun requestPrivilegesHistoryDynamic(customerId: String): Observable<PrivilegesHistoryDynamicModel>

    fun requestRefreshTokenB2c(body: RequestRefreshTokenB2cBody?): Observable<RefreshTokenB2cModel>

    /**
     * pointTransfer is a String rather than a number, so any formatting of the amount is left to
     * the caller.
     */
    fun requestTransferPoint(
        custSrcId: String?,
        custDestId: String?,
        pointTransfer: String?
    ): Observable<TransferPointModel>

    fun requestUpdateMemberLink(
        header: Map<String, String>?,
        memberLink: RequestUpdateMemberLink?
    ): Observable<UpdateMemberLinkModel>
}
