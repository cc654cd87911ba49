/*
 * Shows policy texts as plain rows, one row per string in privilegesPolicyList. onCreateViewHolder
 * inflates the row layout and the holder keeps its single text view. onBindViewHolder then fills
 * that view with the string at the given position.
 */
package com.elladex.smartrewards.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elladex.smartrewards.databinding.RowPrivilegesPolicyItemBinding

class PrivilegesPolicyAdapter(var privilegesPolicyList: ArrayList<String>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class PrivilegesPolicyViewHolder(binding: RowPrivilegesPolicyItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        lateinit var detail: TextView

        init {
            detail = binding.tvPrivilegesDetailFor
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemBinding =
            RowPrivilegesPolicyItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return PrivilegesPolicyViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemBinding = holder as PrivilegesPolicyViewHolder
        // An empty string gives an empty row. The list is read directly, so changes to it appear
        // only after the adapter is notified.
        val objPrivilegeNoti = privilegesPolicyList[position]
        itemBinding.detail.text = objPrivilegeNoti
    }

    override fun getItemCount(): Int = privilegesPolicyList.size
}
