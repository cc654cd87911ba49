/*
 * Binds a list of privileges to RecyclerView rows. onCreateViewHolder inflates each row and wraps
 * its binding in PrivilegesListViewHolder, and onBindViewHolder fills the row with a Glide-loaded
 * image, a status label, the name and a date range. The status comes from the shared history
 * model, which is scanned on every bind, along with the remaining quantity and the current Bangkok
 * time compared against the end date. Clicking a row hands its item to the listener and records
 * the row's position in MyApplication.recyclerPositionPrivileges.
 */
package com.elladex.smartrewards.ui.adapter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.elladex.smartrewards.MyApplication
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.databinding.RowPrivilegesListItemBinding

import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

class PrivilegeslistAdapter(
    var privileges: List<ApiPrivilegesModel.ResultData>,
    var historyDynamicModel: PrivilegesHistoryDynamicModel,
    var onPrivilegesClickListener: OnPrivilegesClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val privilegesHolder = holder as PrivilegesListViewHolder
        val dataList = privileges[position]
        // The language image field is split on "|" and each piece is trimmed; with two or more
        // pieces the first is appended to the base urlImage, so "a.jpg | b.jpg" loads urlImage +
        // "a.jpg", while a single entry is appended raw and untrimmed.
        val collectionImage = dataList.urlImageListByLanguage.split("|")
            .map { str -> str.trim() }

        var urlImage = ""

        urlImage =
            if (collectionImage.size > 1) (dataList.urlImage + collectionImage[0]) else (dataList.urlImage + dataList.urlImageListByLanguage)

        Glide.with(privilegesHolder.image.context)
            .load(urlImage)
            .centerCrop()
            .placeholder(R.drawable.pic_default)
            .thumbnail()
            .into(privilegesHolder.image)
        // The current time is formatted in the Asia/Bangkok zone using the same pattern as the API
        // dates, so one formatter can parse all three into LocalDateTime values; the offset is
        // parsed but dropped, so the comparisons below are between wall-clock times.
        val tz = TimeZone.getTimeZone("Asia/Bangkok")
        val df = SimpleDateFormat("yyyyMMddHHmmssZ")
        df.timeZone = tz
        val nowAsISO = df.format(Date())

        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        // Parsing throws if a date string does not match the pattern exactly.
        val startTime = LocalDateTime.parse(dataList.privilegeStartDate, formatter)
        val endTime = LocalDateTime.parse(dataList.privilegeEndDate, formatter)
        val nowTime = LocalDateTime.parse(nowAsISO, formatter)

        // Status codes: "1" redeemed, "2" sold out, "3" expired, "4" no status label
        var status = ""
        var statusValue = ""
        // Both the presence check and the count look only at history entries with the same
        // privilegeId, so one item with three matching entries has a count of 3.
        val isContain = historyDynamicModel.resultData.any {
            it.privilegeId == dataList.privilegeId
        }
        var isOverLimitNo =
            historyDynamicModel.resultData.count {
                it.privilegeId == dataList.privilegeId
            }

        if (isContain) {
            // Any matching history entry whose status is "0" or "3" marks the row redeemed before
            // the limit, quantity or date is checked.
            val isRedeem = historyDynamicModel.resultData.any {
                it.privilegeId == dataList.privilegeId && (it.status == "0" || it.status == "3")
            }

            if (isRedeem) {
                status = FacebookSdk.getApplicationContext().getResources()
                    .getString(R.string.privileges_list_status_redeemed)
                statusValue = "1"
            } else {
                // toInt throws on a non-numeric limit. A history count at or above the limit
                // shows the redeemed label.
                if (dataList.duplicateLimitNo.toInt() <= isOverLimitNo) {
                    status = FacebookSdk.getApplicationContext().getResources()
                        .getString(R.string.privileges_list_status_redeemed)
                    statusValue = "1"
                } else {
                    // Quantity is checked before the end date, so an item that is both sold out
                    // and past its end shows sold out; toInt throws on a non-numeric quantity.
                    if (dataList.remainingQuantity.toInt() == 0) {
                        status = FacebookSdk.getApplicationContext().getResources()
                            .getString(R.string.privileges_list_status_sold_out)
                        statusValue = "2"
                    } else {
                        if (nowTime.isAfter(endTime)) {
                            status = FacebookSdk.getApplicationContext().getResources()
                                .getString(R.string.privileges_list_status_expire)
                            statusValue = "3"
                        } else {
                            statusValue = "4"
                        }
                    }
                }
            }
        } else {
            // Without any history the same order applies: sold out first, then expired, otherwise
            // no label.
            if (dataList.remainingQuantity.toInt() == 0) {
                status = FacebookSdk.getApplicationContext().getResources()
                    .getString(R.string.privileges_list_status_sold_out)
                statusValue = "2"
            } else {
                if (nowTime.isAfter(endTime)) {
                    status = FacebookSdk.getApplicationContext().getResources()
                        .getString(R.string.privileges_list_status_expire)
                    statusValue = "3"
                } else {
                    if (nowTime.isBefore(endTime)) {
                        nowTime.isAfter(startTime)
                    }
                    statusValue = "4"
                }
            }
        }
        // Status "4" clears both the text and the background, since views are recycled and may
        // still hold a previous row's red label.
        if (statusValue == "4") {
            privilegesHolder.status.text = ""
            privilegesHolder.status.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        } else {
            privilegesHolder.status.text = status
            privilegesHolder.status.setBackgroundResource(R.drawable.bg_rec_red)
        }

        privilegesHolder.detail.text = dataList.nameByLanguage
        // The trailing " - " joins the start and end text views into one visible range.
        privilegesHolder.startDate.text = convertDate(dataList.privilegeStartDate) + " - "
        privilegesHolder.endDate.text = convertDate(dataList.privilegeEndDate)
        // The separator line is hidden only on the last row.
        if (position == privileges.size - 1) {
            privilegesHolder.line.visibility = View.GONE
        } else {
            privilegesHolder.line.visibility = View.VISIBLE
        }

        val listener = onPrivilegesClickListener
        // The click lambda captures this bind's item, but layoutPosition is read when the click
        // happens, so the stored position reflects any later shifts in the list.
        privilegesHolder.root.setOnClickListener {
            listener.onItemPrivilegesClick(dataList)
            MyApplication.recyclerPositionPrivileges = privilegesHolder.layoutPosition
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = inflater.inflate(R.layout.row_privileges_list_item, parent, false)

        return PrivilegesListViewHolder(RowPrivilegesListItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return privileges.size
    }

    /**
     * Only the date part is kept; the day is not padded while the month is padded from the table,
     * so day 5 of month 3 becomes "5/03/" followed by the year.
     */
    fun convertDate(strDate: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val date = LocalDate.parse(strDate, formatter)
        var monthNumber = date.monthValue
        val monthName =
            arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        return "${date.dayOfMonth}/${monthName[monthNumber - 1]}/${date.year}"
    }

    /**
     * Holds direct references to the binding's views so each bind avoids repeated lookups.
     */
    inner class PrivilegesListViewHolder(bind: RowPrivilegesListItemBinding) :
        RecyclerView.ViewHolder(bind.rootView) {
        var root = bind.rootPrivileges
        var image: ImageView = bind.imgPrivilegesList
        var status: TextView = bind.tvStatusPriv
        var detail: TextView = bind.tvPrivilegesDetail
        var startDate: TextView = bind.tvPrivStartDate
        var endDate: TextView = bind.tvPrivEndDate
        var line: ImageView = bind.imgPrivilegesHistoryLine
    }

}
