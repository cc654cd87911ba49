// Stand-in for whynotimagecarousel (org.imaginativeworld, not served): a pager of images loaded from their URLs with Glide, auto-playing while its screen is resumed.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Images only: no captions and no indicator, unlike ImageCarousel, which can show both.
 */
class ImageCarousel @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), LifecycleObserver {

    private val pager = ViewPager2(context)
    private var items: List<CarouselItem> = emptyList()
    private var resumed = true
    private val nextPage = object : Runnable {
        override fun run() {
            if (items.isNotEmpty()) pager.currentItem = (pager.currentItem + 1) % items.size
            postDelayed(this, AUTO_PLAY_DELAY)
        }
    }

    var autoPlay = false
        set(value) {
            field = value
            updateAutoPlay()
        }

    init {
        pager.adapter = PageAdapter()
        addView(pager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun registerLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun setData(data: List<CarouselItem>) {
        items = ArrayList(data)
        pager.adapter?.notifyDataSetChanged()
        pager.setCurrentItem(0, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        resumed = true
        updateAutoPlay()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        resumed = false
        updateAutoPlay()
    }

    private fun updateAutoPlay() {
        removeCallbacks(nextPage)
        if (autoPlay && resumed) postDelayed(nextPage, AUTO_PLAY_DELAY)
    }

    private inner class PageAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val image = ImageView(parent.context)
            image.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            return object : RecyclerView.ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val image = holder.itemView as ImageView
            Glide.with(image).load(items[position].imageUrl).into(image)
        }

        override fun getItemCount() = items.size
    }

    private companion object {
        /**
         * Fixed here, unlike ImageCarousel, where autoPlayDelay can be set.
         */
        const val AUTO_PLAY_DELAY = 3000L
    }
}
