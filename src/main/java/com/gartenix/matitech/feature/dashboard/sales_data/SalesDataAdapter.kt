/*
 * Supplies pages to the sales-data pager: the list page always, and a graphs page only when the
 * session flag enables graphs.
 */
package com.gartenix.matitech.feature.dashboard.sales_data

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gartenix.matitech.base.BaseFragment
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.GraphsFragment
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataListFragment
import com.gartenix.matitech.managers.SessionManager

class SalesDataAdapter(frag: BaseFragment) : FragmentStateAdapter(frag) {
    override fun getItemCount(): Int {
        // A null flag counts as off, so only an explicit true yields two pages.
        return if (SessionManager.shouldShowGraphs == true) {
            2
        } else {
            1
        }
    }

    /**
     * Position 1 exists only when two pages are reported; any other position falls back to the
     * list page.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> SalesDataListFragment()
        1 -> GraphsFragment()
        else -> SalesDataListFragment()
    }
}
