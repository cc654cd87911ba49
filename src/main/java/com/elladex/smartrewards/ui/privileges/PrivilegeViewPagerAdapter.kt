/*
 * Supplies ViewPager2 pages from fragments held in mFragmentList, which act only as templates. The
 * page count is the list size, and each page is a new instance of the stored fragment's class.
 */
package com.elladex.smartrewards.ui.privileges

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PrivilegeViewPagerAdapter(supportFragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(supportFragmentManager, lifecycle) {

    companion object {
        val TAG : String? = PrivilegeViewPagerAdapter::class.qualifiedName
    }

    /**
     * Callers fill this list before the pager asks for pages. mFragmentTitleList is kept alongside
     * it but is not read here.
     */
    val mFragmentList = ArrayList<Fragment>()
    val mFragmentTitleList = ArrayList<String>()

    override fun getItemCount(): Int {
        Log.e(TAG, "getItemCount: ${mFragmentList.size}" )
        return mFragmentList.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns a new instance of the stored fragment's class with a copy of its arguments.
        // position must be below mFragmentList.size.
        val template = mFragmentList[position]
        // The class needs a no-argument constructor. Copying the bundle keeps the page from
        // sharing one arguments object with its template.
        val fragment = template.javaClass.getDeclaredConstructor().newInstance()
        fragment.arguments = template.arguments?.let { Bundle(it) }
        return fragment
    }
}
