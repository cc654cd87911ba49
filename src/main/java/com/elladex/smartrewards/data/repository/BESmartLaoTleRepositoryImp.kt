/*
 * Implements the repository by forwarding each call to one of two injected data sources and
 * returning that data source's Observable unchanged, adding no caching, mapping or scheduling.
 * Nullable arguments are force-unwrapped with !!, so a null header, body or id throws
 * NullPointerException synchronously, before any Observable exists to report the error. Several
 * header-plus-body calls also pass the JSON media type string as a last argument. The two
 * privilege-list calls add a fixed "ent0001" argument and cast an untyped header map. Only the
 * multipart upload goes through sslApiBESmartLaoTle; every other call uses apiBESmartLaoTle.
 */
package com.elladex.smartrewards.data.repository

import com.elladex.smartrewards.data.datasource.ApiBESmartLaoTle
import com.elladex.smartrewards.data.datasource.SSLApiBESmartLaoTle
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
 * Both data sources are public vals supplied through the constructor, and the class holds no other
 * state, so each result depends only on the arguments and the data source called.
 */
class BESmartLaoTleRepositoryImp(
    val apiBESmartLaoTle: ApiBESmartLaoTle,
    val sslApiBESmartLaoTle: SSLApiBESmartLaoTle
) : BESmartLaoTleRepository {
    override fun requestGetMasterMember(): Observable<GetMasterMemberModel> {
        // This is the only argument-free repository call that passes anything to the data source;
        // here it is the JSON media type string.
        return apiBESmartLaoTle.requestGetMasterMember(
            "application/json"
        )
    }

    override fun requestPrivilegeRedeemCoupon(
        header: Map<String, String>?,
        body: RequestPrivilegeRedeemCouponBody?
    ): Observable<PrivilegeRedeemCouponModel> {
        // Both header and body must be non-null. For example, a null body with a valid header
        // throws NullPointerException here, and nothing reaches the data source.
        return apiBESmartLaoTle.requestPrivilegeRedeemCoupon(
            header!!,
            body!!,
            "application/json"
        )
    }

    override fun requestPrivilegeUseCoupon(
        header: Map<String, String>?,
        body: RequestPrivilegesUseCouponBody?
    ): Observable<PrivilegesUseCouponModel> {
        return apiBESmartLaoTle.requestPrivilegeUseCoupon(
            header!!,
            body!!,
            "application/json"
        )
    }

    override fun requestRegister(
        header: Map<String, String>?,
        body: RequestRegisterBody?
    ): Observable<RegisterModel> {
        return apiBESmartLaoTle.requestRegister(
            header!!,
            body!!,
            "application/json"
        )
    }

    override fun requestUpdateAddress(
        header: Map<String, String>?,
        address: RequestUpdateAddress?
    ): Observable<UpdateAddressModel> {
        return apiBESmartLaoTle.requestUpdateAddress(
            header!!,
            address!!,
            "application/json"
        )
    }

    override fun requestUpdateProfile(
        header: Map<String, String>?,
        body: RequestUpdateProfileBody?
    ): Observable<UpdateProfileModel> {
        return apiBESmartLaoTle.requestUpdateProfile(
            header!!,
            body!!,
            "application/json"
        )
    }

    override fun requestADMDLogout(body: RequestADMDLogoutBody?): Observable<ADMDLogoutModel> {
        // Sends only the body, with no header map and no media type argument, unlike the
        // header-plus-body calls above.
        return apiBESmartLaoTle.requestADMDLogout(body!!)
    }

    override fun requestCategory(header: Map<String, String>?): Observable<CategoryModel> {
        return apiBESmartLaoTle.requestCategory(header!!)
    }

    override fun requestConfirmOtp(id: String?, otp: String, ref: String?): Observable<ConfirmOtpModel> {
        // otp is passed through as it is, while id and ref are unwrapped, so a null ref throws
        // even when id and otp are set.
        return apiBESmartLaoTle.requestConfirmOtp(id!!, otp, ref!!)
    }

    override fun requestCoverPage(): Observable<CoverPageModel> {
        // The repository name requestCoverPage maps to requestGetCoverPage on the data source.
        return apiBESmartLaoTle.requestGetCoverPage()
    }

    override fun requestCreateGuest(id: String?): Observable<CreateGuestModel> {
        return apiBESmartLaoTle.requestCreateGuest(id!!)
    }

    override fun requestCreateMemberLink(
        header: Map<String, String>?,
        memberId: String?,
        type: String?,
        value: String?
    ): Observable<CreateMemberLinkModel> {
        // The four arguments are unwrapped left to right, so the first null among header,
        // memberId, type and value is the one that throws.
        return apiBESmartLaoTle.requestCreateMemberLink(header!!, memberId!!, type!!, value!!)
    }

    override fun requestDeleteAccount(
        header: Map<String, String>?,
        body: RequestDeleteAccountBody?
    ): Observable<DeleteAccountModel> {
        // Unlike requestRegister and the other header-plus-body calls, no media type argument is
        // passed here.
        return apiBESmartLaoTle.requestDeleteAccount(header!!, body!!)
    }

    override fun requestGetGuest(customerId: String?): Observable<GetGuestModel> {
        return apiBESmartLaoTle.requestGetGuest(customerId!!)
    }

    override fun requestGetOtp(body: String?): Observable<GetOtpModel> {
        return apiBESmartLaoTle.requestGetOtp(body!!)
    }

    override fun requestGetPointCard(pointCardId: String): Observable<GetPointCardModel> {
        return apiBESmartLaoTle.requestGetPointCard(pointCardId)
    }

    override fun requestGetProfileByCustomerID(
        header: Map<String, String>?,
        customerId: String
    ): Observable<CMFCustomerModel> {
        // customerId is non-null by type, so only a null header can throw here.
        return apiBESmartLaoTle.requestGetProfileByCustomerID(header!!, customerId)
    }

    override fun requestGetProfileByUserId(
        header: Map<String, String>?,
        userId: String?,
        idType: String?
    ): Observable<CMFCustomerModel> {
        return apiBESmartLaoTle.requestGetProfileByUserId(header!!, userId!!, idType!!)
    }

    override fun requestGetTokenB2c(code: String?): Observable<GetTokenB2cModel> {
        return apiBESmartLaoTle.requestGetTokenB2c(code!!)
    }

    override fun requestGetVersion(header: Map<String, String>?): Observable<GetVersionModel> {
        return apiBESmartLaoTle.requestGetVersion(header!!)
    }

    /**
     * This is the only call routed to sslApiBESmartLaoTle. A null part throws before any request
     * is made.
     */
    override fun requestMobileUpload(part: MultipartBody.Part?): Observable<MobileUploadModel> {
        return sslApiBESmartLaoTle.requestMobileUpload(part!!)
    }

    override fun requestPolicies(header: Map<String, String>?): Observable<PoliciesModel> {
        return apiBESmartLaoTle.requestPolicies(header!!)
    }

    override fun requestPrivilegeById(header: Map<*, *>?, privilegeId: String): Observable<*> {
        // Because type arguments are erased, the cast checks only that header is a non-null Map,
        // and a null header throws at the cast. The fixed "ent0001" is passed between the header
        // and privilegeId.
        return apiBESmartLaoTle.requestPrivilegeById(header as Map<String, String>, "ent0001", privilegeId)
    }

    override fun requestPrivileges(header: Map<*, *>?): Observable<*> {
        // Uses the same cast and the same fixed "ent0001" argument as requestPrivilegeById, but
        // without a privilege id.
        return apiBESmartLaoTle.requestPrivileges(header as Map<String, String>, "ent0001")
    }

    override fun requestPrivilegesHighlights(): Observable<PrivilegesHighlightsModel> {
        // The data source is called with no header and no media type.
        return apiBESmartLaoTle.requestPrivilegesHighlights()
    }

    override fun requestPrivilegesHistoryDynamic(customerId: String): Observable<PrivilegesHistoryDynamicModel> {
        return apiBESmartLaoTle.requestPrivilegesHistoryDynamic(customerId)
    }

    override fun requestRefreshTokenB2c(body: RequestRefreshTokenB2cBody?): Observable<RefreshTokenB2cModel> {
        return apiBESmartLaoTle.requestRefreshTokenB2c(body!!)
    }

    override fun requestTransferPoint(
        custSrcId: String?,
        custDestId: String?,
        pointTransfer: String?
    ): Observable<TransferPointModel> {
        // All three strings are unwrapped, and pointTransfer is forwarded as text with no numeric
        // check.
        return apiBESmartLaoTle.requestTransferPoint(custSrcId!!, custDestId!!, pointTransfer!!)
    }

    override fun requestUpdateMemberLink(
        header: Map<String, String>?,
        memberLink: RequestUpdateMemberLink?
    ): Observable<UpdateMemberLinkModel> {
        // Passes only header and memberLink, with no media type argument.
        return apiBESmartLaoTle.requestUpdateMemberLink(header!!, memberLink!!)
    }
}
