/*
 * Shows a scrollable list of privilege history rows, one per element of the supplied list.
 * onCreateViewHolder inflates each row and wraps it in the inner holder, and onBindViewHolder
 * fills it in. Binding picks language-specific text and image fields on the item itself, loads the
 * image with Glide, maps the status code to a label and formats the start and end dates through
 * convertDate. A tap on a row hands that item, with its language fields already filled, to the
 * click interface.
 */
package com.elladex.smartrewards.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.PrivilegesHistoryObjModel
import com.elladex.smartrewards.databinding.RowPrivilegesHistoryItemBinding

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

/**
 * Both constructor values are mutable and read at bind time, so a reassigned list is only shown
 * after the adapter is notified.
 */
class PrivilegesHistoryAdapter(
    var historyPrivilegesModel: ArrayList<PrivilegesHistoryObjModel.PrivilegesHistoryObj>,
    var onItemPrivilegesHistoryClick: ImPrivilegesHistoryAdapter
) :
    RecyclerView.Adapter<ViewHolder>() {

    /**
     * Keeps only the calendar date from a yyyyMMddHHmmssZ timestamp and returns day/month/year:
     * the month is zero-padded through the lookup table but the day is not, so day 5 of month 3
     * yields "5/03/" followed by the year. Input that does not match the pattern, including an
     * empty string, makes parse throw.
     */
    fun convertDate(strDate: String): String {
        var dateFormat = ""
        val dateStamp: LocalDate
        val formatter =
            DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        dateStamp = LocalDate.parse(strDate, formatter)
        val monthsList = arrayOf(
            "01",
            "02",
            "03",
            "04",
            "05",
            "06",
            "07",
            "08",
            "09",
            "10",
            "11",
            "12"
        )
        dateFormat = "${dateStamp.dayOfMonth}/${monthsList[dateStamp.monthValue - 1]}/${dateStamp.year}"
        return dateFormat
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RowPrivilegesHistoryItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return PrivilegesHistoryViewHolder(binding)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The cast always holds because onCreateViewHolder only creates
        // PrivilegesHistoryViewHolder.
        val holderType = holder as PrivilegesHistoryViewHolder

        val historyData = historyPrivilegesModel[position]
        // Writes into the list's own item, so the chosen fields persist after binding and are what
        // the click callback receives. A language matching no branch leaves the ByLanguage fields
        // with whatever values they already held.
        when (MyApplication.myAppLanguage) {
            "en" -> {
                historyData.nameByLanguage = historyData.nameEng
                historyData.brandNameByLanguage = historyData.brandNameEng
                historyData.nameThumbnailByLanguage = historyData.nameThumbnailEng
                historyData.nonShopByLanguage = historyData.nonShopEng
                historyData.urlImageListByLanguage = historyData.urlImageEnList
                historyData.conditionDescByLanguage = historyData.conditionDescEng
            }

            "cn", //chinese format : cn
            "zh", //chinese format : zh
            "rCN" //Chinese format : rCN
            -> {
                historyData.nameByLanguage = historyData.nameChn
                historyData.brandNameByLanguage = historyData.brandNameChn
                historyData.nameThumbnailByLanguage = historyData.nameThumbnailChn
                historyData.nonShopByLanguage = historyData.nonShopChn
                historyData.urlImageListByLanguage = historyData.urlImageChnList
                historyData.conditionDescByLanguage = historyData.conditionDescChn
            }

            "lo",//Lao format : lo
            "th" //Thailand (Thai) format : th
            -> {
                historyData.nameByLanguage = historyData.nameTha
                historyData.urlImageListByLanguage = historyData.urlImageThList
                historyData.nameThumbnailByLanguage = historyData.nameThumbnailTha
                historyData.nonShopByLanguage = historyData.nonShopTha
                historyData.urlImageListByLanguage = historyData.urlImageThList
                historyData.conditionDescByLanguage = historyData.conditionDescTha
            }
        }

        val prefixUrl = historyData.urlImage
        // The image address is the item's base URL joined directly to the language-specific image
        // path, with no separator added.
        val imageUrl = "$prefixUrl${historyData.urlImageListByLanguage}"
        Glide.with(holderType.imagesHistory.context).load(imageUrl)
            .placeholder(R.drawable.pic_default).thumbnail().into(holderType.imagesHistory)

        // The current time is formatted in UTC with the same pattern so that the parse below
        // accepts it.
        val timeZone = TimeZone.getTimeZone("UTC")
        val sdf: DateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
        sdf.timeZone = timeZone
        val nowDateString = sdf.format(Date())
        val formatter: DateTimeFormatter =
            DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")

        // Parsed values are not used; parsing still fails on malformed dates
        if (historyData.codeExpiryTime != "") {
            LocalDate.parse(historyData.codeExpiryTime, formatter)
        }
        LocalDate.parse(nowDateString, formatter)

        // Only codes "0", "1" and "3" get a label; any other status leaves the text blank rather
        // than keeping a recycled row's old label.
        holderType.status.text = when (historyData.status) {
            "0" -> FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_redeemed)
            "1" -> FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_used)
            "3" -> FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_expired)
            else -> ""
        }
        holderType.detail.text = historyData.nameByLanguage
        // The trailing " - " lets the two date views read as one range.
        holderType.startDate.text = "${convertDate(historyData.privilegeStartDate)} - "
        holderType.endDate.text = convertDate(historyData.privilegeEndDate)

        // The divider is hidden only under the last row. Setting VISIBLE in the other branch is
        // needed because holders are recycled, and a holder last used for the final row would
        // otherwise keep its divider hidden.
        if (position == historyPrivilegesModel.size - 1) {
            holderType.line.visibility = View.GONE
        } else {
            holderType.line.visibility = View.VISIBLE
        }

        val act = onItemPrivilegesHistoryClick
        // Each bind replaces the listener, so a recycled row reports the item it currently shows.
        holderType.root.setOnClickListener {
            act.onItemPrivilegesHistoryClick(historyData)
        }

    }

    override fun getItemCount(): Int {
        return historyPrivilegesModel.size
    }

    /**
     * Holds the row's views once per holder so binding does not look them up again.
     */
    inner class PrivilegesHistoryViewHolder(binding: RowPrivilegesHistoryItemBinding) :
        ViewHolder(binding.root) {
        val root = binding.rootPrivilegesHistory
        val imagesHistory = binding.imgPrivilegesHistoryList
        val status = binding.tvStatusPrivCoupon
        val detail = binding.tvPrivilegesHistoryDetail
        val startDate = binding.tvPrivStartDate
        val endDate = binding.tvPrivEndDate
        val line = binding.imgPrivilegesHistoryLine
    }
}
