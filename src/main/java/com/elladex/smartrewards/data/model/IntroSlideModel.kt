/*
 * Holds a title string and an Int image value for one intro slide.
 */
package com.elladex.smartrewards.data.model

data class IntroSlideModel(
    var title: String,
    val image: Int,
)
