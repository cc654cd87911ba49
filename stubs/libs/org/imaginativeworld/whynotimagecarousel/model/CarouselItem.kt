// Stand-in for whynotimagecarousel (org.imaginativeworld, not served): one page of the image carousel.
package org.imaginativeworld.whynotimagecarousel.model

data class CarouselItem(val imageUrl: String)
