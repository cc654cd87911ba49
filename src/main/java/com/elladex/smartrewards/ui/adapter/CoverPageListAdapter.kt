/*
 * Shows cover pages in a RecyclerView with one row per list entry, each holding a title and an
 * image loaded through Glide. Holders are inflated once and filled again on each bind, and a tap
 * on a row hands its entry to the listener.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.databinding.RowCoverpageListItemBinding

class CoverPageListAdapter(
    var coverpageList: List<CoverPageModel.ResultData>,
    var onCoverPageClickListener: OnCoverPageClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    inner class CoverPageViewHolder(binding: RowCoverpageListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var root = binding.rootCoverpage
        var title = binding.tvCoverPageTitle
        var image = binding.imgCoverpage

        /**
         * The click handler is attached again on every bind, so a recycled holder reports the
         * entry it now shows.
         */
        fun bind(coverpage: CoverPageModel.ResultData, act: OnCoverPageClickListener) {
            root.setOnClickListener { act.onItemCoverPageClick(coverpage) }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return CoverPageViewHolder(
            RowCoverpageListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return coverpageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data: CoverPageModel.ResultData = coverpageList[position]
        // The cast holds because onCreateViewHolder only creates CoverPageViewHolder.
        val myHolder = holder as CoverPageViewHolder
        myHolder.title.text = data.coverPageNameByLanguage

        val imageUrl = data.imageCoverPageByLanguage
        // Glide replaces any earlier request on this view and shows the placeholder until the new
        // image arrives.
        Glide.with(myHolder.image.context)
            .load(imageUrl)
            .centerCrop()
            .placeholder(R.drawable.pic_default)
            .thumbnail()
            .into(myHolder.image)

        // The listener must be set before rows bind, because `!!` throws on null.
        myHolder.bind(data, onCoverPageClickListener!!)

    }
}
