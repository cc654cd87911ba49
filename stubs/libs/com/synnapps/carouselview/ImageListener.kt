// Stand-in for CarouselView (com.synnapps, not served): the app fills each page's image.
package com.synnapps.carouselview

import android.widget.ImageView

interface ImageListener {
    fun setImageForPosition(position: Int, imageView: ImageView)
}
