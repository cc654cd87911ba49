/*
 * Fills rows from a list of strings, writing each value as "Header <value>" and "SubHeader
 * <value>" into two text views found by id. A private flag picks which of two row layouts
 * onCreateViewHolder inflates, so both layouts need tvHeader and tvSubHeader.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elladex.smartrewards.R

import java.util.ArrayList

class PostAdapter(
    private val post : ArrayList<String>,
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val isSearch: Boolean= false

    //view holder
    class ViewHolder(v: View ): RecyclerView.ViewHolder(v) {
        val tvHeader = v.findViewById<TextView>(R.id.tvHeader)
        val tvSubHeader = v.findViewById<TextView>(R.id.tvSubHeader)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this ViewHolder.
        val vh= holder as ViewHolder
        vh.tvHeader.text = "Header ${post[position]}"
        vh.tvSubHeader.text="SubHeader ${post[position]}"
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        var v: View = if (isSearch) {
            LayoutInflater.from(parent.context).inflate(R.layout.row_post_item, parent, false)
        }else {
            LayoutInflater.from(parent.context).inflate(R.layout.row_post_item_2, parent, false)

        }
        return ViewHolder(v)
    }

    override fun getItemCount() = post.size


}
