package com.elladex.smartrewards.ui.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.CoverPageModel
import com.elladex.smartrewards.databinding.RowCoverpageListItemBinding

/**
 * The home banner: one cover page a row, with its title and image in the app language. A tap hands
 * the cover page and the type of its linked content to the listener.
 */
class BannerAdapter(
    private val list: List<CoverPageModel.ResultData>,
    private val listener: BannerAdapterListener
) : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    class BannerViewHolder(val binding: RowCoverpageListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BannerViewHolder(RowCoverpageListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val data = list[position]
        holder.binding.tvCoverPageTitle.text = data.coverPageNameByLanguage
        Glide.with(holder.binding.imgCoverpage.context)
            .load(data.imageCoverPageByLanguage)
            .placeholder(R.drawable.pic_default)
            .into(holder.binding.imgCoverpage)
        holder.binding.rootCoverpage.setOnClickListener {
            listener.onBannerAdapterItemA(data, data.relateContent.contentType)
        }
    }
}
