/*
 * Handles one screen's or client's callback at a time, acting as a LiveData Observer, an RxJava
 * Consumer and a LINE API call, with target cast to whatever classId implies. onChanged shows the
 * point total and card image on the main screen, shows the point total on the privileges-history
 * screen, or builds the profile fragment's privilege-history preview. For that preview, history
 * records are joined with the master privilege list, their expiry is re-checked, the list is
 * sorted and at most two entries are shown. accept turns highlight-request failures into a
 * ResponseError or passes an OTP confirmation to its view model, and call fetches a LINE profile.
 * Each branch casts target and obj without checking, so a classId paired with the wrong target
 * fails with ClassCastException.
 */
package com.elladex.smartrewards

import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.google.gson.Gson
import com.elladex.smartrewards.data.model.ConfirmOtpModel
import com.elladex.smartrewards.data.model.GetPointCardModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.data.model.ResponseError
import com.elladex.smartrewards.ui.adapter.PrivilegesHistoryAdapterHorizontal
import com.elladex.smartrewards.ui.highlights.HighlightListViewModel
import com.elladex.smartrewards.ui.privileges.history.PrivilegesHistoryActivity
import com.elladex.smartrewards.ui.profile.BeginProfileFragment
import com.elladex.smartrewards.ui.profile.CheckCodeExpiryTimer
import com.elladex.smartrewards.ui.profile.UpdateDataComparator
import com.elladex.smartrewards.ui.profile.otp.ProfileOTPViewModel
import com.linecorp.linesdk.LineApiResponse
import com.linecorp.linesdk.LineProfile
import com.linecorp.linesdk.api.internal.LineApiClientImpl
import com.linecorp.linesdk.internal.InternalAccessToken
import com.linecorp.linesdk.internal.nwclient.TalkApiClient
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import retrofit2.HttpException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.TimeZone

// Shared callback; classId selects which screen's handler runs for the target object.
class MainActivityLambda11(val target: Any, val classId: Int) : Observer<Any>, Consumer<Any>, LineApiClientImpl.APIWithAccessToken<LineProfile> {
    /**
     * In onChanged, classId 0 is the main screen and 1 is the privileges-history screen; every
     * other value falls to the profile-fragment branch.
     */
    override fun onChanged(obj: Any) {
        when (this.classId) {
            0 -> {
                val main = target as MainActivity
                obj as GetPointCardModel
                // Only the first card is used; an empty resultData changes nothing.
                if (obj.resultCode == "20000" && obj.resultData.isNotEmpty()) {
                    val resultData = obj.resultData[0]
                    val policiesList = MyApplication.policiesList
                    // Each policy whose policy_type_id occurs inside pointCardType overwrites it
                    // with that policy's subType on the model itself; later policies are then
                    // matched against the replaced value, not the original type.
                    for (policies in policiesList) {
                        if (resultData.pointCardType.contains(
                                policies.policy_type_id
                            )
                        ) {
                            resultData.pointCardType = policies.subType
                        }
                    }
                    val pointCardType = resultData.pointCardType
                    // Only these four subtypes change the card image; any other value leaves the
                    // image already shown.
                    when (pointCardType) {
                        "Classic" -> main.binding.appBarMain.iconMemberCard
                            .setImageResource(R.drawable.member_card_detail_classic_front)
                        "Diamond" -> main.binding.appBarMain.iconMemberCard
                            .setImageResource(R.drawable.member_card_detail_diamond_front)
                        "Premium" -> main.binding.appBarMain.iconMemberCard
                            .setImageResource(R.drawable.member_card_detail_premium_front)
                        "Serenade" -> main.binding.appBarMain.iconMemberCard
                            .setImageResource(R.drawable.member_card_detail_serenade_front)
                    }
                    // The accumulated points are converted with toInt() and printed with grouping
                    // separators of the default locale, so 1234567 shows as 1,234,567 in an
                    // English locale.
                    val format = String.format(
                        "%,d", *arrayOf(
                            Integer.valueOf(resultData.pointAccumulate.toInt())
                        )
                    )
                    main.binding.appBarMain.tvPoint.setText(format)
                    return
                }
                return
            }
            1 -> {
                val privilegesHistoryActivity = target as PrivilegesHistoryActivity
                obj as GetPointCardModel
                // The loading state is cleared before the result code is checked, so it also stops
                // for failure responses and empty results.
                privilegesHistoryActivity.viewModel.loadingState(false)
                if (obj.resultCode == "20000" && obj.resultData.isNotEmpty()) {
                    val format2 = String.format(
                        "%,d", *arrayOf(
                            Integer.valueOf(obj.resultData[0].pointAccumulate.toInt())
                        )
                    )
                    val binding = privilegesHistoryActivity.binding
                    binding.tvPrivilegesHistoryPoint.setText(format2)
                    return
                }
                return
            }
            else -> {
                val beginProfileFragment = target as BeginProfileFragment
                val privilegesHistoryDynamicModel = obj as PrivilegesHistoryDynamicModel
                val binding2 = beginProfileFragment._binding!!
                // The progress bar is hidden before the result is checked; each _binding!! throws
                // if the fragment's view binding has already been cleared.
                binding2.progressBar2.visibility = View.GONE
                if (privilegesHistoryDynamicModel.resultCode == "20000") {
                    val resultData2 = privilegesHistoryDynamicModel.resultData
                    // The raw list is kept as received, while merged entries are only ever
                    // appended to privilegesHistoryObjModel, so entries from earlier deliveries
                    // stay in it.
                    beginProfileFragment.privilegesHistoryListModel = resultData2
                    val it = resultData2.iterator()
                    while (it.hasNext()) {
                        val next = it.next()
                        // Nested join: a history record is paired with every master privilege
                        // having the same privilegeId, one combined entry per match, and records
                        // without a match are dropped.
                        for (data in beginProfileFragment.masterPrivilegesModel) {
                            if (next.privilegeId == data.privilegeId) {
                                val tag = BeginProfileFragment.TAG
                                Log.d(
                                    tag, "---- history.privilegeId :" + next
                                        .privilegeId + " == " + data.privilegeId
                                )
                                // Transaction fields come from the history record and display
                                // fields from the master privilege; the record's couponUseTime is
                                // passed both first and last in the argument list.
                                beginProfileFragment.privilegesHistoryObjModel.add(
                                    PrivilegesHistoryObjModel.PrivilegesHistoryObj(
                                        next.address,
                                        next.campaignId,
                                        next.cardNo,
                                        next.codeExpiryTime,
                                        next.couponCodeType,
                                        next.couponGeneratedSeqNo,
                                        next.couponRef,
                                        next.couponUseTime,
                                        next.couponUsedSeqNo,
                                        next.createdBy,
                                        next.createdDate,
                                        next.customerId,
                                        next.enterpriseId,
                                        next.hkFlag,
                                        next.memberType,
                                        next.partnerSpecific,
                                        next.pointId,
                                        next.privilegeId,
                                        next.redeemCode,
                                        next.redeemPoint,
                                        next.refDocNo,
                                        next.refTransactionId,
                                        next.spendingNO,
                                        next.status,
                                        next.transactionId,
                                        data.conditionDescChn,
                                        data.conditionDescEng,
                                        data.conditionDescTha,
                                        data.nameThumbnailChn,
                                        data.nameThumbnailEng,
                                        data.nameThumbnailTha,
                                        data.nonShopChn,
                                        data.nonShopEng,
                                        data.nonShopTha,
                                        data.nameChn,
                                        data.nameEng,
                                        data.nameTha,
                                        data.brandNameChn,
                                        data.brandNameEng,
                                        data.brandNameTha,
                                        data.urlImage,
                                        data.urlImageChnList,
                                        data.urlImageEnList,
                                        data.urlImageThList,
                                        data.campaignExpiryDate,
                                        data.privilegeEndDate,
                                        data.privilegeStartDate,
                                        data.nameByLanguage,
                                        data.brandNameByLanguage,
                                        data.nameThumbnailByLanguage,
                                        data.nonShopByLanguage,
                                        data.urlImageListByLanguage,
                                        data.conditionDescByLanguage,
                                        data.remainingQuota,
                                        data.privPolicy,
                                        next.couponUseTime
                                    )
                                )
                            }
                        }
                    }
                    // An empty list here means no history record matched a master privilege, which
                    // leads to the blank image below.
                    if (!beginProfileFragment.privilegesHistoryObjModel.isEmpty()) {
                        for (next2 in beginProfileFragment.privilegesHistoryObjModel) {
                            // Today's instant is formatted in UTC and parsed back as a LocalDate,
                            // so the check against codeExpiryTime compares calendar dates only and
                            // ignores the time of day; an empty codeExpiryTime gives null and
                            // skips the check.
                            val timeZone = TimeZone.getTimeZone("UTC")
                            val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
                            simpleDateFormat.setTimeZone(timeZone)
                            val format3 = simpleDateFormat.format(Date())
                            val ofPattern = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
                            val parse2 =
                                if (next2.codeExpiryTime != "") LocalDate.parse(next2.codeExpiryTime, ofPattern) else null
                            val parse3 = LocalDate.parse(format3, ofPattern)
                            var status = "0"
                            // Only entries with status "0" and an expiry time are re-evaluated.
                            // Other entries are left exactly as received.
                            if (next2.status == "0" && parse2 != null) {
                                // An expiry date before today's UTC date marks the entry expired
                                // ("3") at once; an expiry today or later goes through the timer
                                // path.
                                if (parse3.isAfter(parse2)) {
                                    status = "3"
                                } else {
                                    val codeExpiryTime = next2.codeExpiryTime
                                    val simpleDateFormat2 = SimpleDateFormat("yyyyMMddHHmmssZ")
                                    Log.e(
                                        "PrivilegesHistoryDetailActivity",
                                        "diffDate: strDatePattern -> yyyyMMddHHmmssZ"
                                    )
                                    val parse4 =
                                        simpleDateFormat2.parse(simpleDateFormat2.format(Date()))
                                    // Keeps the first 19 characters, which fit the 14-digit
                                    // date-time plus a five-character offset such as +0700; a
                                    // shorter string throws StringIndexOutOfBoundsException.
                                    val substring = codeExpiryTime!!.substring(0, 19)
                                    val booleanRef = Ref.BooleanRef()
                                    // The timer runs for the milliseconds left until expiry, cut
                                    // to whole seconds by /1000*1000, so 90,500 ms becomes 90,000
                                    // ms.
                                    val countDownTimer = CheckCodeExpiryTimer(
                                        booleanRef, (simpleDateFormat2.parse(substring)
                                            .time - parse4.time) / 1000 * 1000
                                    )
                                    // Every re-checked entry replaces the fragment's
                                    // countDownTimer, so only the last timer started stays
                                    // referenced by the fragment.
                                    beginProfileFragment.countDownTimer = countDownTimer
                                    countDownTimer.start()
                                    // The flag is read right after start(), so status becomes "3"
                                    // here only if the flag is already true at that moment.
                                    if (booleanRef.element) {
                                        status = "3"
                                    }
                                }
                                // Written back only inside this branch; "0" stays when neither
                                // check marks the entry expired.
                                next2.status = status
                            }
                        }
                        // Sorting with UpdateDataComparator happens only when there are at least
                        // two entries; its order decides which entries reach the preview.
                        if (beginProfileFragment.privilegesHistoryObjModel.size > 1) {
                            Collections.sort(
                                beginProfileFragment.privilegesHistoryObjModel,
                                UpdateDataComparator()
                            )
                        }
                        val obj3 = ArrayList<PrivilegesHistoryObjModel.PrivilegesHistoryObj>()
                        // The preview holds the first two sorted entries, or the single one; the
                        // list cannot be empty here, so first() cannot throw.
                        if (beginProfileFragment.privilegesHistoryObjModel.size >= 2) {
                            for (i in 0..1) {
                                obj3.add(beginProfileFragment.privilegesHistoryObjModel[i])
                            }
                        } else {
                            obj3.add(beginProfileFragment.privilegesHistoryObjModel.first())
                        }
                        Log.e(BeginProfileFragment.TAG, "setHistoryRecyclerView: $obj3")
                        val binding3 = beginProfileFragment._binding!!
                        // A span count of 1 with orientation 0 (horizontal) and no reversal lays
                        // the preview out as one horizontal row.
                        binding3.recyclerViewPrivilegesHistory.layoutManager =
                            GridLayoutManager(beginProfileFragment.activity, 1, 0, false)
                        val binding4 = beginProfileFragment._binding!!
                        // The adapter gets the trimmed preview list, not the full history,
                        // together with the fragment, its activity and the shared page indicator.
                        binding4.recyclerViewPrivilegesHistory.adapter =
                            PrivilegesHistoryAdapterHorizontal(
                                obj3,
                                beginProfileFragment,
                                beginProfileFragment.activity,
                                BeginProfileFragment.pageIndicator
                            )
                        val binding5 = beginProfileFragment._binding!!
                        binding5.recyclerViewPrivilegesHistory.visibility = View.VISIBLE
                        // A new snap helper is attached on each delivery and settles scrolling
                        // with an item aligned to the start edge.
                        val gravitySnapHelper = GravitySnapHelper(Gravity.START)
                        val binding6 = beginProfileFragment._binding!!
                        gravitySnapHelper.attachToRecyclerView(binding6.recyclerViewPrivilegesHistory)
                        // The display size is only logged; if the fragment has no activity, the
                        // metrics stay at zero.
                        val displayMetrics = DisplayMetrics()
                        val activity = beginProfileFragment.activity
                        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
                        val i = displayMetrics.widthPixels
                        Log.e(
                            BeginProfileFragment.TAG,
                            "setHistoryRecyclerView: height -> " + displayMetrics.heightPixels
                        )
                        Log.e(
                            BeginProfileFragment.TAG, "setHistoryRecyclerView: width -> $i"
                        )
                        return
                    }
                    // A success response whose records matched nothing shows the blank-history
                    // image.
                    val binding7 = beginProfileFragment._binding!!
                    binding7.imgPrivilegesBlank.visibility = View.VISIBLE
                    return
                }
                // A result code other than "20000" logs the developer message and falls back to
                // the same blank image.
                Log.e(
                    BeginProfileFragment.TAG,
                    " Error :: Can not show history " + privilegesHistoryDynamicModel.developerMessage
                )
                val binding8 = beginProfileFragment._binding!!
                binding8.imgPrivilegesBlank.visibility = View.VISIBLE
                return
            }
        }
    }

    /**
     * In accept, classId 1 means obj is a Throwable from the highlights request; any other value
     * treats obj as a ConfirmOtpModel for the OTP view model.
     */
    override fun accept(obj: Any) {
        when (this.classId) {
            1 -> {
                val highlightListViewModel = target as HighlightListViewModel
                val e = obj as Throwable
                var responseError = ResponseError()
                try {
                    if (e is HttpException) {
                        // The error body is read as a string; if it is null or not valid JSON, the
                        // Gson result or its assignment to the non-null errorModel throws, and the
                        // catch below supplies the fallback error.
                        val errorBody = e.response()?.errorBody()?.string()
                        Log.e(
                            "API TRACK -> requestPrivilegesHighlights",
                            "Status code: " + e.code()
                        )
                        Log.e("API TRACK", "Response: $errorBody")
                        val errorModel: ResponseError =
                            Gson().fromJson(errorBody, ResponseError::class.java)
                        highlightListViewModel.getErrorByLang(errorModel)
                        responseError = errorModel
                    } else if (e is IOException) {
                        // For network I/O failures, the default error is localised first, then
                        // given code "9999" and the view model's own message as description; the
                        // !! throws into the catch if no localised message was set.
                        val ioException = highlightListViewModel.getIOException(e)
                        highlightListViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                        responseError.handleErrorMessageByLang!!.description = ioException
                    } else {
                        // Any other throwable gets the localised default error with code "9999".
                        highlightListViewModel.getErrorByLang(responseError)
                        responseError.resultCode = "9999"
                    }
                    highlightListViewModel._responseError.value = responseError
                    return
                } catch (exception: Exception) {
                    highlightListViewModel.getErrorByLang(responseError)
                    responseError.resultCode = "9999"
                    Log.e(
                        HighlightListViewModel.TAG,
                        "requestPrivilegesHighlights: catch (e: Exception) -> ${exception.message}"
                    )
                    highlightListViewModel._responseError.value = responseError
                    return
                }
            }
            else -> {
                val profileOTPViewModel = target as ProfileOTPViewModel
                val confirmOtpModel = obj as ConfirmOtpModel
                // The confirmation model is published unchanged; the view model's observers do the
                // rest.
                profileOTPViewModel._confirmOtpModel.value = confirmOtpModel
                return
            }
        }
    }

    /**
     * target must be a TalkApiClient; the access token goes straight to getProfile and its
     * response is returned unchanged.
     */
    override fun call(accessToken: InternalAccessToken): LineApiResponse<LineProfile> {
        return (target as TalkApiClient).getProfile(accessToken)
    }
}
