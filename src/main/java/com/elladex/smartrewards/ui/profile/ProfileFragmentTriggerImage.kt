/*
 * Loads a profile picture URL into the header image with Glide, showing ic_profile_pic while the
 * load runs.
 */
package com.elladex.smartrewards.ui.profile

import com.bumptech.glide.Glide
import com.elladex.smartrewards.R
import kotlin.jvm.internal.Ref

///////////// update image url from SDK
fun ProfileFragment.triggerImageFromSdk(pictureURL: Ref.ObjectRef<String?>) {
    // A null element throws UninitializedPropertyAccessException instead of loading.
    val url = pictureURL.element
        ?: throw UninitializedPropertyAccessException("lateinit property pictureURL has not been initialized")
    Glide
        .with(requireActivity())
        .load(url)
        .placeholder(R.drawable.ic_profile_pic)
        .into(_binding!!.layoutHeaderWithBack.imageProfile)
}
