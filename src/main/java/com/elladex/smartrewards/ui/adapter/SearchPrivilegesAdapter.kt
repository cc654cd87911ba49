/*
 * Shows privilege search results in a RecyclerView and filters them by name. privilegesData holds
 * the rows on screen and tempList holds the full set that the filter searches. Both lateinit lists
 * must be assigned before the adapter is laid out or filtered. A filter pass matches each
 * nameByLanguage against the query on a worker thread. publishResults then swaps privilegesData,
 * refreshes the view and reports the match count and list to the SearchPrivilegesListener, which
 * also receives row taps.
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
import com.elladex.smartrewards.data.model.ApiPrivilegesModel
import com.elladex.smartrewards.databinding.RowSearchPrivilegesItemBinding
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class SearchPrivilegesAdapter(var listener: SearchPrivilegesListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable {
    /**
     * Rows currently shown; each filter pass replaces this list.
     */
    lateinit var privilegesData: List<ApiPrivilegesModel.ResultData>
    /**
     * Unfiltered source that the filter searches; an empty query restores all of it.
     */
    lateinit var tempList: List<ApiPrivilegesModel.ResultData>

    /**
     * Parses a timestamp of year, month, day, hour, minute, second and zone offset, then keeps
     * only the date. The month is zero-padded through the lookup array but the day is not, so day
     * 5 of month 3 gives "5/03/" followed by the year. Input that does not fit the pattern makes
     * LocalDate.parse throw.
     */
    fun convertDate(strDate: String): String {

        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmssZ")
        val dateTime = LocalDate.parse(strDate, formatter)

        val fullName = dateTime.dayOfMonth.toString() + "/" + arrayOf("01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12")[dateTime.monthValue -1] + "/" + (dateTime.year).toString()

        return fullName;
    }



    /**
     * Match count from the last non-empty query; it is 0 after an empty one.
     */
    var itemFilterCount = 0

    /**
     * With 25 matches the view shows only the first 10, while the listener still receives all 25.
     */
    override fun getItemCount(): Int {
        // Show at most 10 results
        return when(privilegesData.size > 10 ){
            true -> 10
            false -> privilegesData.size
        }

    }

    companion object {
        val TAG = SearchPrivilegesAdapter::class.simpleName
    }

    /**
     * Position stays below ten because of getItemCount, so only the head of privilegesData is ever
     * bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as SearchPrivilegesViewHolder).apply {

            privilegesData.get(position).let { data ->
                tvHeader.text = data.nameByLanguage
                tvSubHeader.text = data.brandNameByLanguage

                // The image URL is the base urlImage with the per-language list path appended
                // directly, with no separator added.
                val privilegeImageUrl = data.urlImage + data.urlImageListByLanguage
                Glide.with(imagePrivilege.context)
                    .load(privilegeImageUrl)
                    .centerCrop()
                    .placeholder(R.drawable.pic_default)
                    .thumbnail()
                    .into(imagePrivilege)

                // The start date carries the dash so the two views read as one range.
                startDate.text = convertDate(data.privilegeStartDate) + " - "
                endDate.text = convertDate(data.privilegeEndDate)

                val act = listener
                // The tapped row's item goes to the listener, which decides what happens next.
                root.setOnClickListener { act.onItemPrivilegesClick(data) }
            }


        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: RowSearchPrivilegesItemBinding =
            RowSearchPrivilegesItemBinding.inflate(LayoutInflater.from(parent.context), parent)

        return SearchPrivilegesViewHolder(binding)

    }

    class SearchPrivilegesViewHolder internal constructor(binding: RowSearchPrivilegesItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val root: CardView = binding.rootView
        val tvHeader: TextView = binding.tvHeader
        val tvSubHeader: TextView = binding.tvSubHeader
        val imagePrivilege: ImageView = binding.imagePrivilege
        val startDate: TextView = binding.tvPrivStartDate
        val endDate: TextView = binding.tvPrivEndDate
    }

    /**
     * Returns a new Filter on each call; performFiltering reads tempList, and publishResults
     * writes privilegesData and notifies the view.
     */
    override fun getFilter(): Filter {
        return object : Filter() {

            //Run on background thread
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                Log.e(TAG, "performFiltering: " + constraint)
                // Query and names are both lowercased with Locale.ROOT, so matching ignores case
                // whatever the device locale; a null query turns into the text "null" here but
                // takes the empty branch below.
                val constraintLower = constraint.toString().lowercase(Locale.ROOT)
                Log.e(TAG, "performFiltering: constraint -> " + constraintLower)
                val results = FilterResults()
                var constraintResult: List<ApiPrivilegesModel.ResultData>


                var filterCount = 0
                // A null or empty query skips matching and passes back the whole tempList.
                if (constraint != null && constraint.isNotEmpty()) {
                    var resultList = mutableListOf<ApiPrivilegesModel.ResultData>()


                    for (data in tempList) {
                        Log.e(TAG, "performFiltering: nameByLanguage -> " + data.nameByLanguage)
                        val searchTitle = data.nameByLanguage.lowercase(Locale.ROOT)

                        // Substring match: the query "cof" keeps any name containing it anywhere,
                        // such as "Free Coffee".
                        if ( searchTitle.contains(constraintLower)){
                            resultList.add(data)
                        }
                    }

                    constraintResult = resultList
                    results.count = constraintResult.size
                    filterCount = constraintResult.size
                    results.values = constraintResult
                    Log.e(TAG, "performFiltering: itemFilterCount -> "+filterCount )

                    Log.e(TAG, "performFiltering: constraintResult -> "+constraintResult.size )

                } else {
                    constraintResult = tempList
                    results.count = constraintResult.size
                    results.values = constraintResult
                }
                Log.e(TAG, "performFiltering: ===================== " )


                return results
            }

            //Run on UI thread
            override fun publishResults(
                constraint: CharSequence?,
                results: FilterResults?
            ) {
                privilegesData = results!!.values as ArrayList<ApiPrivilegesModel.ResultData>
                // An empty query reports 0 even though every item is shown again.
                itemFilterCount = if (constraint != null && constraint.isNotEmpty()) results.count else 0
                notifyDataSetChanged()
                // The listener gets the full filtered list, not the ten-row view.
                listener.onFilterPrivilegesFinished(itemFilterCount, privilegesData)

            }
        }
    }



}
