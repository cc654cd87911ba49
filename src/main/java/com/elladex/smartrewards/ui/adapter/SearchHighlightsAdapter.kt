/*
 * Shows up to ten privilege rows in a RecyclerView and narrows them with a case-insensitive name
 * search. The full set sits in tempList and the shown rows in highlightsData. The Filter reads
 * tempList on a worker thread, then publishResults swaps highlightsData, refreshes the list and
 * reports the match count and rows to the SearchHighlightsListener. Both lists must be assigned
 * before the adapter is shown or filtered, and row clicks go to the same listener.
 */
package com.elladex.smartrewards.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.databinding.RowSearchPrivilegesItemBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class SearchHighlightsAdapter(var listener: SearchHighlightsListener) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * Rows currently displayed and bound by position; each filter result replaces it, so it may
     * hold fewer items than tempList.
     */
    lateinit var highlightsData: List<ApiPrivilegesModel.ResultData>
    /**
     * Full unfiltered source that every filter run searches; an empty query restores it whole.
     */
    lateinit var tempList: List<ApiPrivilegesModel.ResultData>
    /**
     * Match count of the last non-empty search, and 0 after an empty one.
     */
    var itemFilterCount = 0

    // Formats a yyyyMMddHHmmssZ timestamp as day/MM/year
    fun convertDate(strDate: String): String {
        // The pattern must match the whole input, fourteen digits then an offset such as +0700, or
        // parse throws; the offset and time of day are dropped once reduced to a LocalDate.
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val date = LocalDate.parse(strDate, formatter)
        // Maps monthValue 1..12 to a two-digit string while the day stays unpadded, so day 5 of
        // month 1 renders as 5/01/ followed by the year.
        val months = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        return date.dayOfMonth.toString() + "/" + months[date.monthValue - 1] + "/" + date.year.toString()
    }

    /**
     * Keeps the row's views so binding sets them directly; nested rather than inner, so it holds
     * no adapter reference.
     */
    class SearchHighLightsViewHolder(binding: RowSearchPrivilegesItemBinding) :
            RecyclerView.ViewHolder(binding.rootView) {

        // init bindings
        val root = binding.rootView
        val tvHeader = binding.tvHeader
        val tvSubHeader = binding.tvSubHeader
        val imagePrivilege = binding.imagePrivilege
        val startDate = binding.tvPrivStartDate
        val endDate = binding.tvPrivEndDate
    }

    override fun onBindViewHolder(p0: RecyclerView.ViewHolder, p1: Int) {
        val holder = p0 as SearchHighLightsViewHolder
        // Positions only reach 9 because getItemCount caps the rows, so the index stays within
        // highlightsData.
        val searchData = highlightsData[p1]

        // attach data to ui
        holder.tvHeader.text = searchData.nameByLanguage
        holder.tvSubHeader.text = searchData.brandNameByLanguage
        //set privileges image
        val imageUrl = searchData.urlImage + searchData.urlImageListByLanguage
        // The URL is the base urlImage followed by the per-language list path; the placeholder
        // shows until Glide finishes loading.
        Glide.with(holder.imagePrivilege.context)
                .load(imageUrl)
                .centerCrop()
                .placeholder(R.drawable.pic_default)
                .thumbnail()
                .into(holder.imagePrivilege)

        // The start text carries a trailing separator so the two TextViews read as start - end.
        holder.startDate.text = convertDate(searchData.privilegeStartDate) + " - "
        holder.endDate.text = convertDate(searchData.privilegeEndDate)

        // click on item
        val listener = this.listener
        holder.root.setOnClickListener {
            listener.onItemHighlightsClick(searchData)
        }
    }

    override fun onCreateViewHolder(p0: ViewGroup, p1: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(p0.context)
        val binding = RowSearchPrivilegesItemBinding.inflate(root, p0)
        return SearchHighLightsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Caps the list at ten rows: 25 results show 10, while 4 results show 4.
        return if (highlightsData.size > 10) 10
        else highlightsData.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {

            override fun performFiltering(constrain: CharSequence?): FilterResults {
                // filter logic
                Log.e(TAG, "performFiltering: $constrain")
                val convertConstraint = constrain.toString().lowercase(Locale.ROOT)
                Log.e(TAG, "performFiltering: constraint -> $convertConstraint")

                // Reset on every run. publishResults sets it again from its own results on the
                // main thread.
                itemFilterCount = 0

                val results = FilterResults()
                //Fill results list
                if (constrain == null || constrain.isEmpty()) {
                    // A null or empty query returns the full tempList, and itemFilterCount stays
                    // 0.
                    results.count = tempList.size
                    results.values = tempList
                } else {
                    val convertConstraint = constrain.toString().lowercase(Locale.ROOT)
                    val constraintResult = mutableListOf<ApiPrivilegesModel.ResultData>()

                    // Keeps items whose name contains the query ignoring case: query Caf against
                    // Cafe Latte and Spa keeps only Cafe Latte, giving a count of 1.
                    tempList.forEach {
                        Log.e(TAG, "performFiltering: nameByLanguage -> ${it.nameByLanguage}")
                        val convertName = it.nameByLanguage.lowercase(Locale.ROOT)
                        if (convertName.contains(convertConstraint)) constraintResult.add(it)
                    }

                    results.count = constraintResult.size
                    itemFilterCount = constraintResult.size
                    results.values = constraintResult

                    Log.e(TAG, "performFiltering: itemFilterCount -> $itemFilterCount")
                    Log.e(TAG, "performFiltering: constraintResult -> ${constraintResult.size}")
                }
                Log.e(TAG, "performFiltering: ===================== ")
                return results
            }

            override fun publishResults(constrain: CharSequence?, results: FilterResults?) {
                // publish the result to ui
                highlightsData = results!!.values as ArrayList<ApiPrivilegesModel.ResultData>
                // A non-empty query reports the match count, while an empty one reports 0 even
                // though every row is shown.
                itemFilterCount = if (constrain != null && constrain.isNotEmpty()) results.count else 0
                notifyDataSetChanged()
                // Called after notifyDataSetChanged, so the listener sees the list already swapped
                // into the adapter.
                listener.onFilterHighlightFinished(itemFilterCount, highlightsData)
            }

        }
    }

    companion object {
        /**
         * Log tag taken from the class's simple name.
         */
        val TAG: String = SearchHighlightsAdapter::class.java.simpleName
    }
}
