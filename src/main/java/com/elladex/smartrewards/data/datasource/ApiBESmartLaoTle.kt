/*
 * Declares the backend HTTP API as a Retrofit interface, from which Retrofit generates the
 * implementation at runtime. Each method maps to one POST, PUT or DELETE endpoint under
 * mobilebe/v1, and each returns an RxJava Observable of a response model that the configured
 * converter parses. Arguments are sent in one of three ways: as headers through @HeaderMap, as
 * form fields when the method is @FormUrlEncoded, or as a serialized @Body object. The base URL,
 * HTTP client, converter and call adapter are not set here and must be supplied when the Retrofit
 * instance is built.
 */
package com.elladex.smartrewards.data.datasource

import com.elladex.smartrewards.data.model.ADMDLogoutModel
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT

interface ApiBESmartLaoTle {

    /** Store Privilege **/
    @POST("mobilebe/v1/coverpage/getCoverpage")
    fun requestGetCoverPage() : Observable<CoverPageModel>

    /**
     * Each map entry is sent as one request header; an empty map adds no headers.
     */
    @POST("mobilebe/v1/privilege/policies/read")
    fun requestPolicies(
        @HeaderMap header: Map<String, String>
    ) : Observable<PoliciesModel>

    /**
     * Sends only the caller's headers and no body.
     */
    @POST("mobilebe/v1/privilege/categories/read")
    fun requestCategory(@HeaderMap headers: Map<String, String>) : Observable<CategoryModel>

    /**
     * Sends enterpriseId as a url-encoded form field in the request body.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/privilege/privileges/read")
    fun requestPrivileges(
        @HeaderMap headers: Map<String, String>,
        @Field("enterpriseId") enterpriseId:String
    ) : Observable<ApiPrivilegesModel>

    /**
     * Posts to the same path as requestPrivileges but adds privilegeId, and the response is parsed
     * into the same ApiPrivilegesModel type.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/privilege/privileges/read")
    fun requestPrivilegeById(
        @HeaderMap headers: Map<String, String>,
        @Field("enterpriseId") enterpriseId: String,
        @Field("privilegeId") privilegeId: String
    ) : Observable<ApiPrivilegesModel>

    /**
     * Sends no headers and no body, so the endpoint gets nothing from the caller.
     */
    @POST("mobilebe/v1/privilege/highlight/read")
    fun requestPrivilegesHighlights() : Observable<PrivilegesHighlightsModel>

    /**
     * Retrofit uses the Content-Type argument as the media type of the serialized body, so the
     * caller decides how the redeem body is labelled.
     */
    @POST("mobilebe/v1/privilege/privileges/redeemCoupon")
    fun requestPrivilegeRedeemCoupon(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestPrivilegeRedeemCouponBody,
        @Header("Content-Type") content_type: String
    ) : Observable<PrivilegeRedeemCouponModel>

    /**
     * Follows the same pattern as redeemCoupon: caller headers, a JSON-serialized body and an
     * explicit Content-Type value.
     */
    @POST("mobilebe/v1/privilege/privileges/useCoupon")
    fun requestPrivilegeUseCoupon(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestPrivilegesUseCouponBody,
        @Header("Content-Type") content_type: String
    ) : Observable<PrivilegesUseCouponModel>

    /**
     * Sends only the customerId form field, with no header map.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/privilege/history/dynamic")
    fun requestPrivilegesHistoryDynamic(
        @Field("customerId") customer_id: String
    ) : Observable<PrivilegesHistoryDynamicModel>


    /** Authentication **/
    @POST("mobilebe/v1/admd/oauth/refreshTokenB2c")
    fun requestRefreshTokenB2c(
        @Body requestRefreshTokenB2cBody: RequestRefreshTokenB2cBody
    ): Observable<RefreshTokenB2cModel>


    /** Profile **/
    @POST("mobilebe/v1/cmf/customers/register")
    fun requestRegister(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestRegisterBody,
        @Header("Content-Type") content_type: String
    ) : Observable<RegisterModel>

    /**
     * Sends caller headers plus a customerId form field and parses the reply as CMFCustomerModel.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/cmf/customers/getProfileByCustomerId")
    fun requestGetProfileByCustomerID(
        @HeaderMap headers: Map<String, String>,
        @Field("customerId") customer_id:String
    ) : Observable<CMFCustomerModel>


    /**
     * Returns the same CMFCustomerModel as the lookup by customer id, but here the backend
     * receives both a userType and a userId field.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/cmf/customers/getProfileByUserId")
    fun requestGetProfileByUserId(
        @HeaderMap headers: Map<String, String>,
        @Field("userType") user_type:String,
        @Field("userId") user_id:String
    ) : Observable<CMFCustomerModel>

    /**
     * Uses PUT instead of POST, with the profile body serialized by the converter and labelled
     * with the caller's Content-Type.
     */
    @PUT("mobilebe/v1/cmf/customers/updateProfile")
    fun requestUpdateProfile(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestUpdateProfileBody,
        @Header("Content-Type") content_type: String
    ) : Observable<UpdateProfileModel>



    // DELETE with a request body
    @HTTP(method = "DELETE", path = "mobilebe/v1/cmf/customers/deleteUser", hasBody = true)
    fun requestDeleteAccount(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestDeleteAccountBody
    ) : Observable<DeleteAccountModel>


    /** Address **/

    @FormUrlEncoded
    @POST("mobilebe/v1/cmf/b2b/guest/create")
    fun requestCreateGuest(
        @Field("userId") user_id:String
    ) : Observable<CreateGuestModel>

    /**
     * Sends only userId, with no headers, as does the guest create call above it.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/cmf/b2b/guest/get")
    fun requestGetGuest(
        @Field("userId") user_id:String
    ) : Observable<GetGuestModel>

    /**
     * Sends the address body with PUT, using caller headers and an explicit Content-Type.
     */
    @PUT("mobilebe/v1/cmf/address/update")
    fun requestUpdateAddress(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestUpdateAddress,
        @Header("Content-Type") content_type: String
    ) : Observable<UpdateAddressModel>


    /** Member Card **/
    @POST("mobilebe/v1/cmf/member/read")
    fun requestGetMasterMember(
        @Header("Content-Type") content_type: String
    ) : Observable<GetMasterMemberModel>

    /**
     * Sends three form fields in one request: customerId, memberId and memberCardId.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/cmf/memberLink/create")
    fun requestCreateMemberLink(
        @HeaderMap headers: Map<String, String>,
        @Field("customerId") customer_id:String,
        @Field("memberId") member_id:String,
        @Field("memberCardId") member_card_id:String
    ) : Observable<CreateMemberLinkModel>

    /**
     * Has no Content-Type parameter, so the body's media type comes from the converter alone.
     */
    @PUT("mobilebe/v1/cmf/memberLink/update")
    fun requestUpdateMemberLink(
        @HeaderMap headers: Map<String, String>,
        @Body data: RequestUpdateMemberLink
    ) : Observable<UpdateMemberLinkModel>


    /** Point **/
    @FormUrlEncoded
    @POST("mobilebe/v1/pointCard/getPointCard")
    fun requestGetPointCard(
        @Field("pointCardId") point_card_id:String
    ) : Observable<GetPointCardModel>

    /**
     * Sends the point amount as a String form field, so the caller formats the number before the
     * call.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/pointCard/transferPoint")
    fun requestTransferPoint(
        @Field("pointCardId") point_card_id:String,
        @Field("pointCardType") point_card_type:String,
        @Field("point") point:String
    ) : Observable<TransferPointModel>


    /** OTP **/
    @FormUrlEncoded
    @POST("mobilebe/v1/gsso/otp/getOtp")
    fun requestGetOtp(
        @Field("msisdn") msisdn:String
    ): Observable<GetOtpModel>

    /**
     * The wire names are msisdn, otp and transactionID, with that exact casing; the Kotlin
     * parameter names do not affect the request.
     */
    @FormUrlEncoded
    @POST("mobilebe/v1/gsso/otp/confirmOtp")
    fun requestConfirmOtp(
        @Field("msisdn") msisdn:String,
        @Field("otp") otp:String,
        @Field("transactionID") transaction_id: String
    ): Observable<ConfirmOtpModel>


    /** Version **/
    @POST("mobilebe/v1/getversion/android")
    fun requestGetVersion(@HeaderMap headers: Map<String, String>) : Observable<GetVersionModel>


    /** B2C Login **/

    @FormUrlEncoded
    @POST("mobilebe/v1/admd/oauth/getTokenB2c")
    fun requestGetTokenB2c(
        @Field("code") code:String
    ): Observable<GetTokenB2cModel>

    /**
     * Sends the logout body as JSON with no header map.
     */
    @POST("mobilebe/v1/admd/oauth/logout")
    fun requestADMDLogout(
        @Body data: RequestADMDLogoutBody
    ) : Observable<ADMDLogoutModel>

}
