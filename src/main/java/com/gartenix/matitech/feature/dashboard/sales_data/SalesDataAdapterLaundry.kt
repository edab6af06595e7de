/*
 * Supplies pages to the sales-data pager for the laundry cashier desk: the transaction list first,
 * then graphs when the session flag allows.
 */
package com.gartenix.matitech.feature.dashboard.sales_data

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.gartenix.matitech.base.BaseFragment
import com.gartenix.matitech.feature.dashboard.sales_data.graphs.GraphsFragment
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.SalesDataListFragment
import com.gartenix.matitech.feature.dashboard.sales_data.pv_list.transaction_list.TransactionListFragment
import com.gartenix.matitech.managers.SessionManager

class SalesDataAdapterLaundry(frag: BaseFragment) : FragmentStateAdapter(frag) {
    override fun getItemCount(): Int {
        // Same rule as SalesDataAdapter: null or false gives one page, true gives two.
        return if (SessionManager.shouldShowGraphs == true) {
            2
        } else {
            1
        }
    }

    /**
     * Positions beyond 1 fall back to SalesDataListFragment, not to the transaction list used at
     * position 0.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> TransactionListFragment()
        1 -> GraphsFragment()
        else -> SalesDataListFragment()
    }
}
