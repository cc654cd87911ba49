/*
 * Lists recent search words from recentWordList, which must be assigned before the adapter is laid
 * out. Each row sends two separate taps to SearchRecentListener: the row itself as a selection and
 * the delete icon as a removal. The adapter never edits its own list, so any change comes from the
 * caller replacing recentWordList and refreshing.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elladex.smartrewards.data.datasource.room.RecentDataModel
import com.elladex.smartrewards.databinding.RowSearchRecentItemBinding

class SearchRecentAdapter(var listener: SearchRecentListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var recentWordList: List<RecentDataModel>

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchRecentViewHolder).apply {
            recentWordList.get(position).let { data ->
                tvRecent.text = data.word
                val act = listener
                // The row and the delete icon get separate listeners, so a tap on the icon asks
                // for removal without selecting the word.
                root.setOnClickListener { act.onItemClick(data) }
                imgDelete.setOnClickListener { act.onItemRemoveClick(data)  }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding: RowSearchRecentItemBinding =
            RowSearchRecentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return SearchRecentViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return recentWordList.size
    }

    class SearchRecentViewHolder internal constructor(binding: RowSearchRecentItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val root: LinearLayout = binding.rootView
        val tvRecent: TextView = binding.tvRecent
        val imgDelete: ImageView = binding.imgDelete
        }

    companion object{
        val TAG = SearchRecentAdapter::class.simpleName
    }


}
