/*
 * Shows a horizontal list of privilege-history cards, each half the screen width, with a title and
 * image in the current language, a status label and a start–end date range. onCreateViewHolder
 * inflates the row and reads the screen width from the host activity, and onBindViewHolder uses
 * that width to size the card. Binding copies the fields for the current language into each
 * model's ByLanguage fields. It then works out the status from the stored status code and the
 * expiry time compared with today's UTC date. A click on the card passes the bound model to the
 * listener.
 */
package com.elladex.smartrewards.ui.adapter

import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.databinding.RowPrivilegesHistoryItemHorizontalBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * The list and the click listener are mutable properties; flagFrom is only a constructor parameter
 * and is never stored.
 */
class PrivilegesHistoryAdapterHorizontal(
    var historyPrivilegesModel: ArrayList<PrivilegesHistoryObjModel.PrivilegesHistoryObj>,
    var onItemPrivilegesHistoryHorizontalClick: ImPrivilegesHistoryAdapterHorizontal,
    val activity: FragmentActivity?,
    flagFrom: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reused buffer that is filled from the display each time a holder is created; screenWidth
     * stays 0 until the first onCreateViewHolder call.
     */
    var displayMetricsx = DisplayMetrics()
    var screenWidth = 0
    val TAG = "PrivilegesHistoryAdapterHorizontal"
    /**
     * Parses a yyyyMMddHHmmssZ string and keeps only the date part. It returns day/month/year,
     * where the month is zero-padded from arrayMonth but the day is not, so day 5 of month 3 gives
     * "5/03/" followed by the year. Input that does not match the pattern makes LocalDate.parse
     * throw.
     */
    fun convertDate(strDate: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val ldt = LocalDate.parse(strDate, formatter)
        val arrayMonth = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        val month = arrayMonth[ldt.monthValue - 1]

        val date = ldt.dayOfMonth.toString() + "/" + month + "/" + ldt.year.toString()
        return date
    }

    /**
     * Looks up the row's views once per holder, so binding does not search for them again.
     */
    inner class PrivilegesHistoryViewHolder(binding: RowPrivilegesHistoryItemHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var root: ConstraintLayout
        lateinit var imagesHistory: ImageView
        lateinit var status: TextView
        lateinit var detail: TextView
        lateinit var startDate: TextView
        lateinit var endDate: TextView

        init {
            root = binding.rootPrivilegesHistory
            imagesHistory = binding.imgPrivilegesHistoryList
            status = binding.tvStatusPrivCoupon
            detail = binding.tvPrivilegesHistoryDetail
            startDate = binding.tvPrivStartDate
            endDate = binding.tvPrivEndDate
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding =
            RowPrivilegesHistoryItemHorizontalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        // activity must be non-null here or the !! throws; the width is read again on every holder
        // creation.
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetricsx)
        screenWidth = displayMetricsx.widthPixels
        return PrivilegesHistoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as PrivilegesHistoryViewHolder
        Log.d(TAG, "--- historyPrivilegesModel[position]" + position + " Model ::" + historyPrivilegesModel[position].toString())
        Log.w(TAG, "--- CouponUseTime :: " + historyPrivilegesModel[position].couponUseTime)
        // Two items share the screen width
        val width = (screenWidth - 8) / 2f
        val params = itemBinding.itemView.layoutParams
        params.height = params.height
        params.width = width.toInt()
        itemBinding.itemView.layoutParams = params

        val objPrivilege = historyPrivilegesModel[position]
        // Writes into the model object held in the list, so the values persist after binding.
        // Chinese and English fall back to the Thai name when their own is empty. The Thai/Lao
        // branch leaves brandNameByLanguage unchanged, and any other language code assigns
        // nothing.
        when (MyApplication.myAppLanguage) {
            "cn",
            "zh",
            "rCN" -> {
                objPrivilege.nameByLanguage =
                    if (objPrivilege.nameChn != "") objPrivilege.nameChn else objPrivilege.nameTha
                objPrivilege.brandNameByLanguage = objPrivilege.brandNameChn
                objPrivilege.nameThumbnailByLanguage = objPrivilege.nameThumbnailChn
                objPrivilege.nonShopByLanguage = objPrivilege.nonShopChn
                objPrivilege.urlImageListByLanguage = objPrivilege.urlImageChnList
                objPrivilege.conditionDescByLanguage = objPrivilege.conditionDescChn
            }
            "en" -> {
                objPrivilege.nameByLanguage =
                    if (objPrivilege.nameEng != "") objPrivilege.nameEng else objPrivilege.nameTha
                objPrivilege.brandNameByLanguage = objPrivilege.brandNameEng
                objPrivilege.nameThumbnailByLanguage = objPrivilege.nameThumbnailEng
                objPrivilege.nonShopByLanguage = objPrivilege.nonShopEng
                objPrivilege.urlImageListByLanguage = objPrivilege.urlImageEnList
                objPrivilege.conditionDescByLanguage = objPrivilege.conditionDescEng
            }
            "th",
            "lo" -> {
                objPrivilege.nameByLanguage = objPrivilege.nameTha
                objPrivilege.urlImageListByLanguage = objPrivilege.urlImageThList
                objPrivilege.nameThumbnailByLanguage = objPrivilege.nameThumbnailTha
                objPrivilege.nonShopByLanguage = objPrivilege.nonShopTha
                objPrivilege.urlImageListByLanguage = objPrivilege.urlImageThList
                objPrivilege.conditionDescByLanguage = objPrivilege.conditionDescTha
            }
        }

        // The image URL is the base urlImage with the language-specific image path appended to it.
        val img = objPrivilege.urlImage + objPrivilege.urlImageListByLanguage
        Glide.with(itemBinding.imagesHistory.context).load(img).centerCrop()
            .placeholder(R.drawable.pic_default)
            .thumbnail()
            .into(itemBinding.imagesHistory)

        // Status codes: "0" redeemed, "1" used, "3" expired
        var status = "3"

        var startDate = ""
        var endDate = ""

        startDate = convertDate(objPrivilege.privilegeStartDate)
        endDate = convertDate(objPrivilege.privilegeEndDate)

        var privilegeExp: LocalDate? = null
        var privilegeRedeem: LocalDate? = null

        // The current time is formatted in UTC and parsed back with the same pattern, which gives
        // today's UTC date for comparison with the expiry date.
        val timeZoneUTC = TimeZone.getTimeZone("UTC")
        val simpleDateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
        simpleDateFormat.timeZone = timeZoneUTC
        val formatted: String = simpleDateFormat.format(Date())

        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")

        // An empty codeExpiryTime leaves privilegeExp null, and the status-0 check treats that as
        // no expiry.
        if (objPrivilege.codeExpiryTime != "")
            privilegeExp = LocalDate.parse(objPrivilege.codeExpiryTime, formatter)

        privilegeRedeem = LocalDate.parse(formatted, formatter)

        // With status "0" and an empty codeExpiryTime there is no expiry, so it stays redeemed.
        // Any unknown status code is shown as redeemed.
        if (objPrivilege.status == "0") {
            // The comparison uses dates only, so a code that expires today is not after today and
            // shows as expired.
            status =
                if (privilegeExp == null || privilegeExp.isAfter(privilegeRedeem)) "0" else "3"
        } else if (objPrivilege.status == "1") {
            val useDateString: String = objPrivilege.couponUseTime
            val sdf = SimpleDateFormat("yyyyMMddHHmmssZ")
            val nowDateString = sdf.format(Date())
            var date1: Date = sdf.parse(nowDateString)
            var date2: Date = sdf.parse(useDateString.subSequence(0, 19) as String?)
            var difference: Long? = ((date1.time - date2.time) / 1000)
            val differenceDates = difference!! / 60 / 60
            // Status 1 always ends as Used, whatever couponUseTime holds.
            status = "1"
        } else if (objPrivilege.status == "3") {
            status = "3"
        } else {
            status = "0"
        }

        // The branches above only produce 0, 1 or 3, so the empty-label case is not reached from
        // them.
        when (status) {
            "0" -> itemBinding.status.text = "Redeemed"
            "1" -> itemBinding.status.text = "Used"
            "3" -> itemBinding.status.text = "Expired"
            else -> itemBinding.status.text = ""
        }
        itemBinding.detail.text = objPrivilege.nameByLanguage
        // The start date carries the separator so that the two text views read as one range.
        itemBinding.startDate.text = startDate + " - "
        itemBinding.endDate.text = endDate

        // The listener receives the model bound at this position, including the ByLanguage fields
        // set above.
        val act = onItemPrivilegesHistoryHorizontalClick
        itemBinding.root.setOnClickListener {
            act.onItemPrivilegesHistoryHorizontalClick(objPrivilege)
        }

    }

    /**
     * The count reads the current list directly, so replacing or changing it needs an adapter
     * notify call before rows refresh.
     */
    override fun getItemCount(): Int = historyPrivilegesModel.size
}
