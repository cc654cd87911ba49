/*
 * Feeds a RecyclerView with privilege highlight rows, each showing an image, a name, a start–end
 * date range and a status badge. onCreateViewHolder inflates the row layout into a
 * HighlightsViewHolder. onBindViewHolder then fills it from the item at that position. To pick the
 * badge, it compares the item's start and end timestamps with the current Bangkok time and counts
 * matching entries in the shared history model. Both date fields must be strings in the
 * yyyyMMddHHmmssZ form, and parsing throws otherwise. Tapping a row passes its item to the
 * listener given to the constructor.
 */
package com.elladex.smartrewards.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.FacebookSdk
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.data.model.PrivilegesHistoryDynamicModel
import com.elladex.smartrewards.databinding.RowHighlightsListItemBinding

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Holds three things: the privilege list, the redemption history checked against every row, and
 * the listener that receives row taps.
 */
class HighlightsListAdapter(
    private var highlightsModel : List< ApiPrivilegesModel.ResultData>,
    private var historyDynamicModel: PrivilegesHistoryDynamicModel,
    var onHighlightsClickListener: OnHighlightsClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Caches the row's views from the generated binding, so each bind writes to them directly.
     */
    inner class HighlightsViewHolder(binding: RowHighlightsListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var root : ConstraintLayout = binding.rootPrivileges
        var image : ImageView = binding.imgPrivilegesList
        var status : TextView = binding.tvStatusHighlight
        var detail : TextView = binding.tvPrivilegesDetail
        var startDate : TextView = binding.tvPrivStartDate
        var endDate : TextView = binding.tvPrivEndDate
        var line : ImageView = binding.imgHighlightLine
    }

    /**
     * Parses a yyyyMMddHHmmssZ timestamp and keeps only its date as day/month/year. The list
     * lookup zero-pads the month but the day is not padded: 20220621000200+0700 gives 21/06/2022,
     * and the 5th of that month gives 5/06/2022.
     */
    fun convertDate(strDate : String) : String {
        // string input format example: 20220621000200+0700
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val paserDateTime = LocalDate.parse(strDate,formatter)
        val monthList = listOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        return "${paserDateTime.dayOfMonth}/${monthList[paserDateTime.monthValue - 1]}/${paserDateTime.year}"
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingData = highlightsModel[position]
        // onCreateViewHolder only ever returns HighlightsViewHolder, so this cast holds for every
        // row.
        val holder = (holder as HighlightsViewHolder)

        // The language image field may hold several names separated by |. With two or more, only
        // the first trimmed name is appended to urlImage, so "a.jpg | b.jpg" loads urlImage +
        // "a.jpg". With a single name, the raw field is appended unsplit and untrimmed.
        val splitHighlightNameImage = bindingData.urlImageListByLanguage.split("|")
        val trimList = splitHighlightNameImage.map { it.trim() }
        val useImageNameUrl = if (trimList.size > 1){
            bindingData.urlImage + trimList[0].toString()
        } else {
            bindingData.urlImage + bindingData.urlImageListByLanguage
        }

        Glide.with(holder.image.context)
            .load(useImageNameUrl)
            .centerCrop()
            .placeholder(R.drawable.pic_default)
            .thumbnail()
            .into(holder.image)

        // get current time in TimeZone Asia/Bangkok
        val tz = TimeZone.getTimeZone("Asia/Bangkok")
        val df: DateFormat = SimpleDateFormat("yyyyMMddHHmmssZ")
        df.timeZone = tz
        // The current time is written in the same pattern as the item dates and parsed back below,
        // so all three timestamps go through one formatter.
        val getTimeFormat = df.format(Date())

        // DateTime String to LocalDateTime
        // string format example: yyyyMMddHHmmssZ 20220621000200+0700
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")

        val localStartDate = LocalDate.parse(bindingData.privilegeStartDate,formatter)
        val localEndDate = LocalDate.parse(bindingData.privilegeEndDate,formatter)
        val localCurrentDate = LocalDate.parse(getTimeFormat,formatter)

        // get only time from string
        val localStartTime = LocalTime.parse(bindingData.privilegeStartDate,formatter)
        val localEndTime = LocalTime.parse(bindingData.privilegeEndDate,formatter)
        val localCurrentTime = LocalTime.parse(getTimeFormat,formatter)

        // LocalDateTime keeps only the wall-clock fields and drops the +hhmm offset, so the
        // comparisons below match the digits of each string without shifting between offsets.
        val localStartDateTime = LocalDateTime.parse(bindingData.privilegeStartDate,formatter)
        val localEndDateTime = LocalDateTime.parse(bindingData.privilegeEndDate,formatter)
        val localCurrentDateTime = LocalDateTime.parse(getTimeFormat,formatter)

        // true = HISTORY DATA FOUND | false = HISTORY DATA NOT-FOUND
        var getProfileId : Boolean = false
        // Any history entry with this privilegeId sends the status check down the history branch.
        // The count loop below is above zero exactly when this flag is true.
        for (myProfileId in historyDynamicModel.resultData){
            if (myProfileId.privilegeId == bindingData.privilegeId){
                getProfileId = true
                break
            }
        }

        // count history entries of this privilege
        var countRedeemCurrent = 0
        for (getRedeemLocalData in historyDynamicModel.resultData){
            if (getRedeemLocalData.privilegeId == bindingData.privilegeId)
                countRedeemCurrent ++
        }

        // Status codes are 1 redeemed, 2 sold out, 3 expired and 4 no badge. Because the value
        // starts at 4, any path that sets nothing shows an empty, transparent badge.
        var setStatusValue = ""
        var setStatusVisibleDetail = "4"
        if (getProfileId) {
            var getFoundInProfile = false
            for (searchProfileId in historyDynamicModel.resultData){
                // One history entry for this privilege with status 0 or 3 marks the row redeemed,
                // whatever the limit, stock or date.
                if (searchProfileId.privilegeId == bindingData.privilegeId && (searchProfileId.status == "0" || searchProfileId.status == "3")){
                    getFoundInProfile = true
                    setStatusValue = FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_redeemed)
                    setStatusVisibleDetail = "1"
                    break
                }
            }

            // no history entry with status "0" or "3": check limit, quantity and expiry
            if(!getFoundInProfile){
                // The limit counts as reached once the count is at or above it. toInt()
                // throws NumberFormatException on a non-numeric value, and the same holds for
                // remainingQuantity.
                if (bindingData.duplicateLimitNo.toInt() <= countRedeemCurrent){
                    // For example, with limit 2 and two history entries for this privilege, 2 <=
                    // 2, so the row reads redeemed even when stock remains.
                    setStatusValue = FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_redeemed)
                    setStatusVisibleDetail = "1"
                } else if(bindingData.remainingQuantity.toInt() == 0){
                    setStatusValue = FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_sold_out)
                    setStatusVisibleDetail = "2"
                } else if (localCurrentDateTime.isAfter(localEndDateTime)) {
                    // Expiry is checked only after limit and stock, so a privilege past its end
                    // date with zero stock reads sold out, not expired.
                    setStatusValue = FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_expire)
                    setStatusVisibleDetail = "3"
                }
            }
        } else { // no history entry for this privilege
            // if remainingQuantity is not zero then go to checking
            if(bindingData.remainingQuantity.toInt() != 0){
                // check date condition for dated not match condition
                if (localCurrentDateTime.isAfter(localEndDateTime)) {
                    // Without history and with stock left, only the dates decide. A privilege not
                    // yet started, or one whose end equals the current time, keeps code 4 and
                    // shows no badge.
                    setStatusValue = FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_expire)
                    setStatusVisibleDetail = "3"
                }else if(localCurrentDateTime.isBefore(localEndDateTime)){
                    if(localCurrentDateTime.isAfter(localStartDateTime)){
                        setStatusVisibleDetail = "4"
                    }
                }
            } else {
                // Zero stock with no history shows sold out, whatever the dates.
                setStatusValue = FacebookSdk.getApplicationContext().resources.getString(R.string.privileges_list_status_sold_out)
                setStatusVisibleDetail = "2"
            }
        }

        // Code 4 clears the text and makes the background transparent; every other code shows its
        // label on the red rectangle.
        if(setStatusVisibleDetail == "4"){
            holder.status.text = ""
            holder.status.background = ColorDrawable(Color.TRANSPARENT)
        } else {
            holder.status.text = setStatusValue
            holder.status.setBackgroundResource(R.drawable.bg_rec_red)
        }

        holder.detail.text  = bindingData.nameByLanguage

        // The trailing dash joins the two date views into one range, for example 21/06/2022 -
        // 30/06/2022.
        holder.startDate.text = convertDate(bindingData.privilegeStartDate) + " - "
        holder.endDate.text = convertDate(bindingData.privilegeEndDate)

        // hide border bottom in last item
        if (position == highlightsModel.size-1 ) {
            // The last row drops its divider. Other rows set it visible again, because recycled
            // holders keep the visibility from an earlier bind.
            holder.line.visibility =  View.GONE
        } else {
            holder.line.visibility = View.VISIBLE
        }

        val act = onHighlightsClickListener
        // The lambda captures this bind's item, so a recycled row reports the item it was last
        // bound to.
        holder.root.setOnClickListener {
            act.onItemHighlightsClick(bindingData)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; the binding is then
        // built over the inflated view.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_highlights_list_item,parent,false)
        return HighlightsViewHolder(RowHighlightsListItemBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return highlightsModel.size
    }
}
