// Stand-in for CarouselView (com.synnapps, not served): a pager of pageCount images, each filled by the app's ImageListener.
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/**
 * Pages only: no indicator and no timed sliding, unlike CarouselView, which draws a page indicator
 * and can slide pages on a timer.
 */
class CarouselView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val pager = ViewPager2(context)

    var imageListener: ImageListener? = null
        set(value) {
            field = value
            pager.adapter?.notifyDataSetChanged()
        }

    var pageCount = 0
        set(value) {
            field = value
            pager.adapter?.notifyDataSetChanged()
        }

    init {
        pager.adapter = PageAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            imageListener?.setImageForPosition(position, holder.itemView as ImageView)
        }

        override fun getItemCount() = if (imageListener == null) 0 else pageCount
    }
}
