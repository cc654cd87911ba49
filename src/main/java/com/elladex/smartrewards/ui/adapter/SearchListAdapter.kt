/*
 * Binds a given list of privilege results into RecyclerView rows, with no filtering and no row
 * cap. Each row shows an image, a name and a start-to-end date range, hides its divider on the
 * last position, and passes clicks to OnItemSearchClickListener with that row's data.
 * searchListModel is read at bind time, so reassigning it only shows after a notify call.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.databinding.RowSearchListItemBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SearchListAdapter(
        var searchListModel: List<ApiPrivilegesModel.ResultData>,
        var onItemClickListener: OnItemSearchClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun convertDate(strDate: String): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        // Throws if the text isn't fourteen digits plus an offset; only the date part is kept.
        val date = LocalDate.parse(strDate, formatter)
        // Pads only the month, so day 5 of month 1 prints as 5/01/ then the year.
        val months = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        return date.dayOfMonth.toString() + "/" + months[date.monthValue - 1] + "/" + date.year.toString()
    }

    /**
     * Inner class, so each holder keeps a reference to the adapter.
     */
    inner class SearchListViewHolder(binding: RowSearchListItemBinding) :
            RecyclerView.ViewHolder(binding.rootView) {

        // init bindings
        val root = binding.rootPrivileges
        val image = binding.imgPrivilegesList
        val detail = binding.tvPrivilegesDetail
        val startDate = binding.tvPrivStartDate
        val endDate = binding.tvPrivEndDate
        val line = binding.imgHighlightLine
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        val holder = p0 as SearchListViewHolder
        val listData = searchListModel[p1]
        //set the image
        val imageUrl = listData.urlImage + listData.urlImageListByLanguage
        // The URL joins base urlImage with the per-language path; the placeholder shows until
        // loaded.
        Glide.with(holder.image.context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.pic_default)
                .thumbnail()
                .into(holder.image)
        // set the details
        holder.detail.text = listData.nameByLanguage
        // The trailing separator makes the two fields read start - end.
        holder.startDate.text = convertDate(listData.privilegeStartDate) + " - "
        holder.endDate.text = convertDate(listData.privilegeEndDate)
        // handle bottom line
        holder.line.visibility = if (p1 == searchListModel.size - 1) View.GONE else View.VISIBLE
        // click on item
        holder.root.setOnClickListener { onItemClickListener.onItemSearchClick(listData) }
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(p0.context)
        // Inflates with attachToRoot false so RecyclerView adds the view itself, then binds the
        // existing view.
        val view = inflater.inflate(R.layout.row_search_list_item, p0, false)
        val binding = RowSearchListItemBinding.bind(view)
        return SearchListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Every item is shown; there is no ten-row limit as in the highlights adapter.
        return searchListModel.size
    }
}
