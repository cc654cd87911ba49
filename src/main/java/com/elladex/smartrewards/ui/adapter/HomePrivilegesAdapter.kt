/*
 * Binds a fixed list of privilege records to rows showing name, brand, a start–end date range and
 * a Glide-loaded image. onCreateViewHolder inflates row_privileges_item into a
 * HomePrivilegesViewHolder. onBindViewHolder casts back to that type, formats both dates through
 * convertDate and attaches a click that hands the record to the listener.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.databinding.RowPrivilegesItemBinding

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class HomePrivilegesAdapter (
    private val privilegeData: List<ApiPrivilegesModel.ResultData>,
    private var onHomePrivilegesClickListener: OnHomePrivilegesClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HomePrivilegesViewHolder( binding: RowPrivilegesItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val root = binding.root
        val tvHeader = binding.tvHeader
        val tvSubHeader = binding.tvSubHeader
        val imagePrivilege = binding.imagePrivilege
        val startDate = binding.tvPrivStartDate
        val endDate = binding.tvPrivEndDate
    }

    /**
     * Parses the full timestamp, including time and offset, but keeps only the date. The day has
     * no leading zero, while the month comes from the two-digit list, so day 5 of March gives
     * 5/03/ followed by the year. A string not matching the pattern makes parse throw.
     */
    fun convertDate(strDate: String): String{

        val localDate: LocalDate = LocalDate.parse(strDate, DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ"))
        val mn = listOf("01","02","03","04","05","06","07","08","09","10","11","12")
        return localDate.dayOfMonth.toString()+"/"+mn[localDate.monthValue - 1]+"/"+localDate.year
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns HomePrivilegesViewHolder.
        val vh = holder as HomePrivilegesViewHolder
        val privData = privilegeData[position]
        // Several images are separated by "|"; only the first one is shown
        val imageUrl = if (privData.urlImageListByLanguage.split("|").map { it.trim() }.count() > 1){
            privData.urlImage+privData.urlImageListByLanguage.split("|").map { it.trim() }.first()
        } else{
            // With a single entry, the list string is appended to the base URL untrimmed.
            privData.urlImage+privData.urlImageListByLanguage
        }

        vh.tvHeader.text = privData.nameByLanguage
        vh.tvSubHeader.text = privData.brandNameByLanguage
        // The separator is put on the start text so the two views read as one range.
        vh.startDate.text = convertDate(privData.privilegeStartDate) + " - "
        vh.endDate.text =convertDate(privData.privilegeEndDate)
        Glide.with(vh.imagePrivilege.context).load(imageUrl)
                .placeholder(R.drawable.pic_default)
            .thumbnail()
            .into(vh.imagePrivilege)
        // The listener is read at bind time, so a row's click goes to whichever listener was set
        // when it was bound.
        val listener = onHomePrivilegesClickListener
        vh.root.setOnClickListener {
            listener.onItemHomePrivilegesClick(privData)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.row_privileges_item,parent,false)
        val inflaterBinding = RowPrivilegesItemBinding.bind(inflater)
        return HomePrivilegesViewHolder(inflaterBinding)
    }

    override fun getItemCount() = privilegeData.size

}
