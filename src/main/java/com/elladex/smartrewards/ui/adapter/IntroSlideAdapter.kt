/*
 * Shows intro slides, each only an image taken from the slide's image value. The item count is the
 * list size, and the view type argument is ignored.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elladex.smartrewards.R
import com.elladex.smartrewards.data.model.IntroSlideModel
import com.elladex.smartrewards.databinding.SlideContainerItemBinding

class IntroSlideAdapter(
    private val introSlider :List<IntroSlideModel>
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

   inner class IntroSlideViewHolder(views: SlideContainerItemBinding) : RecyclerView.ViewHolder(views.root){
        var image = views.imagesSlideIcon
   }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds since onCreateViewHolder only builds IntroSlideViewHolder, bound to
        // slide_container_item.
        val vh = holder as IntroSlideViewHolder
        val slide = introSlider[position]

        // setImageResource takes a drawable resource id, so slide.image must hold one.
        vh.image.setImageResource(slide.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(R.layout.slide_container_item,parent, false)
        val inflaterBinding = SlideContainerItemBinding.bind(inflater)
        return IntroSlideViewHolder(inflaterBinding)
    }

    override fun getItemCount(): Int = introSlider.size


}
