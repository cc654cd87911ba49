/*
 * Implements the use-case interface by delegating every call to the injected
 * BESmartLaoTleRepository with the same arguments in the same order. Request data reaches the
 * repository untouched, and the repository's Observable comes back to the caller. Four methods add
 * a map stage that returns each item unchanged, and requestPrivilegeById casts the repository's
 * result to Observable<Any>. No other method transforms, validates or caches anything. Besides the
 * repository reference no state is kept, so nothing carries over between calls.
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
import com.elladex.smartrewards.data.repository.BESmartLaoTleRepository

import io.reactivex.Observable

import okhttp3.MultipartBody

/**
 * beSmartLaoTleRepository is a public val, so it is set once at construction and readable by any
 * holder of this instance; every method depends on it.
 */
class BESmartLaoTleUseCaseImp(val beSmartLaoTleRepository: BESmartLaoTleRepository) : BESmartLaoTleUseCase {

    /**
     * No subscribeOn or observeOn is applied anywhere in this class, so scheduling and error
     * behaviour are whatever the repository's stream provides.
     */
    override fun requestCoverPage(): Observable<CoverPageModel> {
        return beSmartLaoTleRepository.requestCoverPage()
    }

    override fun requestCategory(headers: Map<String, String>?): Observable<CategoryModel> {
        // The map lambda returns its input, so each CategoryModel is emitted unchanged; an error
        // from the repository still passes straight through to the subscriber.
        return beSmartLaoTleRepository.requestCategory(headers)
            .map { categoryResponse ->
                categoryResponse
            }
    }

    override fun requestGetVersion(headers: Map<String, String>?): Observable<GetVersionModel> {
        // Same pass-through map as requestCategory: every GetVersionModel is emitted as the
        // repository produced it.
        return beSmartLaoTleRepository.requestGetVersion(headers)
            .map { getVersionResponse ->
                getVersionResponse
            }
    }

    override fun requestPolicies(headers: Map<String, String>?): Observable<PoliciesModel> {
        // Pass-through map again; PoliciesModel items are not altered.
        return beSmartLaoTleRepository.requestPolicies(headers)
            .map { policiesResponse ->
                policiesResponse
            }
    }

    override fun requestPrivileges(headers: Map<Any, Any>?): Observable<Any> {
        // The headers map goes on as Map<Any, Any>, and the repository's items pass through the
        // identity map exposed as Any, matching the interface.
        return beSmartLaoTleRepository.requestPrivileges(headers)
            .map { privilegesResponse ->
                privilegesResponse
            }
    }

    /**
     * From here on each method returns the repository call directly, without even a map stage.
     */
    override fun requestADMDLogout(body: RequestADMDLogoutBody?): Observable<ADMDLogoutModel> {
        return beSmartLaoTleRepository.requestADMDLogout(body)
    }

    /**
     * otp stays non-null on this path while id and userName are forwarded even when null.
     */
    override fun requestConfirmOtp(id: String?, otp: String, userName: String?): Observable<ConfirmOtpModel> {
        return beSmartLaoTleRepository.requestConfirmOtp(id, otp, userName)
    }

    override fun requestCreateGuest(guestId: String?): Observable<CreateGuestModel> {
        return beSmartLaoTleRepository.requestCreateGuest(guestId)
    }

    override fun requestCreateMemberLink(headers: Map<String, String>?, memberId: String?, email: String?, pctId: String?): Observable<CreateMemberLinkModel> {
        // Arguments keep the order headers, memberId, email, pctId; swapping two of the string
        // arguments would still compile, since all three are String?.
        return beSmartLaoTleRepository.requestCreateMemberLink(headers, memberId, email, pctId)
    }

    override fun requestDeleteAccount(headers: Map<String, String>?, body: RequestDeleteAccountBody?): Observable<DeleteAccountModel> {
        return beSmartLaoTleRepository.requestDeleteAccount(headers, body)
    }

    override fun requestGetGuest(guestId: String?): Observable<GetGuestModel> {
        return beSmartLaoTleRepository.requestGetGuest(guestId)
    }

    override fun requestGetMasterMember(): Observable<GetMasterMemberModel> {
        return beSmartLaoTleRepository.requestGetMasterMember()
    }

    override fun requestGetOtp(username: String?): Observable<GetOtpModel> {
        return beSmartLaoTleRepository.requestGetOtp(username)
    }

    override fun requestGetPointCard(pointCardId: String): Observable<GetPointCardModel> {
        return beSmartLaoTleRepository.requestGetPointCard(pointCardId)
    }

    override fun requestGetProfileByCustomerID(headers: Map<String, String>?, customerId: String): Observable<CMFCustomerModel> {
        return beSmartLaoTleRepository.requestGetProfileByCustomerID(headers, customerId)
    }


    /**
     * token is forwarded as its own argument beside headers; this class never merges it into the
     * headers map.
     */
    override fun requestGetProfileByUserId(headers: Map<String, String>?, id: String?, token: String?): Observable<CMFCustomerModel> {
        return beSmartLaoTleRepository.requestGetProfileByUserId(headers, id, token)
    }

    override fun requestGetTokenB2c(code: String?): Observable<GetTokenB2cModel> {
        return beSmartLaoTleRepository.requestGetTokenB2c(code)
    }

    /**
     * A null part is forwarded as null; no check is made here.
     */
    override fun requestMobileUpload(fileMultipart: MultipartBody.Part?): Observable<MobileUploadModel> {
        return beSmartLaoTleRepository.requestMobileUpload(fileMultipart)
    }

    override fun requestPrivilegeById(headers: Map<Any, Any>?, privilegeId: String): Observable<Any> {
        // Casts the repository's result to Observable<Any> to match the interface; generic type
        // arguments are erased at runtime, so the cast checks only that the value is an
        // Observable.
        return beSmartLaoTleRepository.requestPrivilegeById(headers, privilegeId) as Observable<Any>
    }

    /**
     * Headers and body go to the repository unchanged; this class adds no check on the body.
     */
    override fun requestPrivilegeRedeemCoupon(headers: Map<String, String>?, body: RequestPrivilegeRedeemCouponBody?): Observable<PrivilegeRedeemCouponModel> {
        return beSmartLaoTleRepository.requestPrivilegeRedeemCoupon(headers, body)
    }

    override fun requestPrivilegeUseCoupon(headers: Map<String, String>?, body: RequestPrivilegesUseCouponBody?): Observable<PrivilegesUseCouponModel> {
        return beSmartLaoTleRepository.requestPrivilegeUseCoupon(headers, body)
    }

    override fun requestPrivilegesHighlights(): Observable<PrivilegesHighlightsModel> {
        return beSmartLaoTleRepository.requestPrivilegesHighlights()
    }

    /**
     * customerId is non-null and no headers are passed, as the interface declares.
     */
    override fun requestPrivilegesHistoryDynamic(customerId: String): Observable<PrivilegesHistoryDynamicModel> {
        return beSmartLaoTleRepository.requestPrivilegesHistoryDynamic(customerId)
    }

    /**
     * The refresh body is forwarded as given; this class does not store or reuse tokens between
     * calls.
     */
    override fun requestRefreshTokenB2c(body: RequestRefreshTokenB2cBody?): Observable<RefreshTokenB2cModel> {
        return beSmartLaoTleRepository.requestRefreshTokenB2c(body)
    }

    override fun requestRegister(headers: Map<String, String>?, body: RequestRegisterBody?): Observable<RegisterModel> {
        return beSmartLaoTleRepository.requestRegister(headers, body)
    }

    /**
     * fromCT, toCT and value keep their order; since all are String?, swapping them would still
     * compile.
     */
    override fun requestTransferPoint(fromCT: String?, toCT: String?, value: String?): Observable<TransferPointModel> {
        return beSmartLaoTleRepository.requestTransferPoint(fromCT, toCT, value)
    }

    /**
     * The three update calls share one shape: headers plus a typed body, forwarded unchanged.
     */
    override fun requestUpdateAddress(headers: Map<String, String>?, body: RequestUpdateAddress?): Observable<UpdateAddressModel> {
        return beSmartLaoTleRepository.requestUpdateAddress(headers, body)
    }

    override fun requestUpdateMemberLink(headers: Map<String, String>?, body: RequestUpdateMemberLink?): Observable<UpdateMemberLinkModel> {
        return beSmartLaoTleRepository.requestUpdateMemberLink(headers, body)
    }

    override fun requestUpdateProfile(headers: Map<String, String>?, body: RequestUpdateProfileBody?): Observable<UpdateProfileModel> {
        return beSmartLaoTleRepository.requestUpdateProfile(headers, body)
    }
}
