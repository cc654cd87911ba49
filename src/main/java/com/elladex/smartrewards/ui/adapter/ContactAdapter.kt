/*
 * Serves a fixed list of fragments to a pager: getItem returns the fragment at a given index, and
 * getCount reports how many have been added so far.
 */
package com.elladex.smartrewards.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.util.ArrayList

class ContactAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {
    val mFragmentList: ArrayList<Fragment> = ArrayList()
    val mFragmentTitleList: ArrayList<String> = ArrayList()
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
}
