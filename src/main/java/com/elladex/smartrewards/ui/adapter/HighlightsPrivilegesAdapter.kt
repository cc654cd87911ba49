/*
 * Shows privilege highlights in a RecyclerView in one of two row layouts, chosen once per adapter
 * by the constructor's view type rather than per item. onCreateViewHolder and onBindViewHolder
 * both branch on that same value, so each holder cast matches the holder that was created. Rows
 * show the name, a start–end date range built by convertDate, and the first image of the item,
 * loaded with Glide; a tap goes to the listener. getFilter narrows the displayed list by name
 * against the unchanged tempList and reports the match count through the listener.
 */
package com.elladex.smartrewards.ui.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.ApiPrivilegesModel.ResultData
import com.elladex.smartrewards.databinding.RowHighlightItemAtSearchBinding
import com.elladex.smartrewards.databinding.RowHighlightItemBinding

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class HighlightsPrivilegesAdapter constructor(private val mViewType: Int, var listener: HighlightPrivilegesListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {

    /**
     * The list currently shown; getItemCount and onBindViewHolder read it, and publishResults
     * replaces it, so it must be assigned before the adapter is attached.
     */
    lateinit var privilegesHighlightsData :List<ResultData>
    /**
     * The full source list for filtering; it is never replaced, so each new query searches all
     * items rather than the previous result.
     */
    lateinit var tempList : List<ResultData>
    /**
     * Matches from the last filter run; set to 0 when the query is empty even though every item is
     * then shown.
     */
    var itemFilterCount:Int = 0;
    companion object {
        val TAG: String? = HighlightsPrivilegesAdapter::class.simpleName
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        // The per-item viewType argument is ignored; 1 and any value other than 2 give the same
        // standard row.
        when(mViewType)
        {
            1 -> {
                val binding = RowHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                return HighlightsPrivilegesViewHolder(binding)
            }
            2 ->{
                return HighlightsPrivilegesAtSearchViewHolder(RowHighlightItemAtSearchBinding.inflate(LayoutInflater.from(parent.context),parent,false))
            }

            else -> {
                val binding = RowHighlightItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                return HighlightsPrivilegesViewHolder(binding)
            }

        }

    }

    /**
     * Parses a timestamp in the yyyyMMddHHmmssZ form and keeps only the date, returning
     * day/month/year. The day is not zero-padded but the month is, via the table, so day 5 of
     * month 3 gives "5/03/" followed by the year. Input that does not match the pattern throws.
     */
    fun convertDate(strDate:String):String{
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val date = LocalDate.parse(strDate,formatter)
        val monthNames = arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")
        return date.dayOfMonth.toString() +'/'+ monthNames[date.monthValue-1] +'/'+ date.year.toString()
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val current = privilegesHighlightsData[position]

        when(mViewType){
            1->{
                (holder as HighlightsPrivilegesViewHolder).bind(current, listener)
            }
            2->{
                val holderVH = (holder as HighlightsPrivilegesAtSearchViewHolder)
                val currentData = privilegesHighlightsData[position]
                val currentListener = listener

                holderVH.tvHeader.text = currentData.nameByLanguage
                holderVH.tvSubHeader.text = currentData.brandNameByLanguage
                // The trailing " - " makes the two date views read as one range.
                holderVH.startDate.text = convertDate(currentData.privilegeStartDate) + " - "
                holderVH.endDate.text = convertDate(currentData.privilegeEndDate)

                // Several images are separated by "|"; only the first one is shown
                val list = currentData.urlImageListByLanguage.split("|").map { it.trim() }
                // If the split gives more than one entry, the first trimmed one is appended to
                // urlImage, so "a.png | b.png" loads urlImage + "a.png"; otherwise the whole
                // untrimmed string is appended.
                val imagepriv:String
                if(list.size > 1){
                    imagepriv = currentData.urlImage + list.get(0)
                }else{
                    imagepriv = currentData.urlImage + currentData.urlImageListByLanguage
                }

                Glide
                    .with(holderVH.imagePrivilege.context)
                    .load(imagepriv)
                    .centerCrop()
                    .placeholder(R.drawable.pic_default)
                    .thumbnail()
                    .into(holderVH.imagePrivilege)

                // The listener is set again on every bind and captures this item, so a recycled
                // row always reports the item it currently shows.
                holderVH.root.setOnClickListener {
                    currentListener.onItemHighlightsPrivilegesClick(currentData)
                }

            }

            else->{
                (holder as HighlightsPrivilegesViewHolder).bind(current, listener)
            }
        }
    }

    /**
     * Counts the filtered list, not tempList.
     */
    override fun getItemCount(): Int {
        return privilegesHighlightsData.size
    }

    inner class HighlightsPrivilegesViewHolder(binding: RowHighlightItemBinding): RecyclerView.ViewHolder(binding.root) {
        val root: CardView = binding.rootView
        val tvHeader: TextView =     binding.tvHeader
        val imagePrivilege : ImageView = binding.imagePrivilege
        val startDate = binding.tvPrivStartDate
        val endDate = binding.tvPrivEndDate

        /**
         * Does the same work as the search branch of onBindViewHolder, except that it shows no
         * brand subheader and does not request a thumbnail.
         */
        fun bind(current: ResultData, listener: HighlightPrivilegesListener)
        {
            tvHeader.text = current.nameByLanguage
            startDate.text = convertDate(current.privilegeStartDate) + " - "
            endDate.text = convertDate(current.privilegeEndDate)

            val list = current.urlImageListByLanguage.split("|").map { it.trim() }
            val imagepriv:String
            if(list.size > 1){
                imagepriv = current.urlImage + list.get(0)
            }else{
                imagepriv = current.urlImage + current.urlImageListByLanguage
            }

            Glide
                .with(imagePrivilege.context)
                .load(imagepriv)
                .centerCrop()
                .placeholder(R.drawable.pic_default)
                .into(imagePrivilege)
            root.setOnClickListener {
                listener.onItemHighlightsPrivilegesClick(current)
            }

        }

    }

    /**
     * Holds only view references; onBindViewHolder fills them directly.
     */
    inner class HighlightsPrivilegesAtSearchViewHolder(binding: RowHighlightItemAtSearchBinding): RecyclerView.ViewHolder(binding.root) {
        val root: CardView = binding.rootView
        val tvHeader  = binding.tvHeader
        val tvSubHeader = binding.tvSubHeader
        val imagePrivilege = binding.imagePrivilege
        val startDate = binding.tvPrivStartDate
        val endDate = binding.tvPrivEndDate

    }

    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android runs this off the main thread and passes its result to publishResults. A
             * null or empty query returns all of tempList. Otherwise it keeps items whose
             * nameByLanguage contains the query, with both sides lowercased in Locale.ROOT, so
             * "SPA" matches "Day spa".
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                Log.e(TAG, "performFiltering: " +constraint)
                val constraintString = constraint.toString().lowercase(Locale.ROOT)
                Log.e(TAG, "performFiltering: constraint -> " + constraintString )
                itemFilterCount = 0

                val constraintResult : MutableList<ResultData>
                val filterResult = FilterResults()
                // Checks the raw constraint here, because calling toString on null gives the text
                // "null".
                if (constraint == null || constraint.isEmpty()) {
                    filterResult.count = tempList.size
                    filterResult.values = tempList
                }else{
                    val filteredData = constraint.toString().lowercase(Locale.ROOT)
                    constraintResult = arrayListOf<ResultData>()
                    for(item in tempList){
                        Log.e(TAG, "performFiltering: nameByLanguage -> " +item.nameByLanguage )
                        if(item.nameByLanguage.lowercase(Locale.ROOT).contains(filteredData)){
                            constraintResult.add(item)
                        }
                    }
                    filterResult.count = constraintResult.size
                    itemFilterCount = constraintResult.size
                    filterResult.values = constraintResult
                    Log.e(TAG, "performFiltering: itemFilterCount -> " +itemFilterCount )
                    Log.e(TAG, "performFiltering: constraintResult -> " + constraintResult.size)
                }
                Log.e(TAG, "performFiltering: ===================== ")
                return filterResult

            }

            /**
             * Runs on the main thread, replaces the shown list and redraws every row. The count
             * sent to the listener is 0 for an empty query even though all items are shown; for
             * example, "spa" matching 2 of 10 reports 2, while clearing the query shows 10 and
             * reports 0.
             */
            override fun publishResults(p0: CharSequence?, filterResult: FilterResults?) {
                privilegesHighlightsData = filterResult!!.values as ArrayList<ResultData>
                notifyDataSetChanged()
                val publishedCount = if (p0 == null || p0.isEmpty()) 0 else filterResult.count
                itemFilterCount = publishedCount
                listener.onFilterFinished(publishedCount)


            }
        }
    }

}
