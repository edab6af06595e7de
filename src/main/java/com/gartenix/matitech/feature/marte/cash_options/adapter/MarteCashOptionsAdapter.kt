/*
 * Supplies a ViewPager2 with four pages, in this fixed order: coins, bills, exact change and
 * conversion rate. The pager reads getItemCount for the page count and calls createFragment for
 * each position it needs, which builds a new fragment instance on every call.
 */
package com.gartenix.matitech.feature.marte.cash_options.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gartenix.matitech.feature.marte.cash_options.bills.MarteBillOptionFragment
import com.gartenix.matitech.feature.marte.cash_options.coins.MarteCoinOptionFragment
import com.gartenix.matitech.feature.marte.cash_options.conversion_rate.MarteConversionRateFragment
import com.gartenix.matitech.feature.marte.cash_options.exact_change.MarteExactChangeOptionFragment

class MarteCashOptionsAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The order of this list sets the page order, so each position maps to one entry.
     */
    private val fragments: List<Fragments> = listOf(
        Fragments.COIN,
        Fragments.BILLS,
        Fragments.EXACT_CHANGE,
        Fragments.CONVERSION_RATE
    )

    override fun getItemCount(): Int = fragments.size
    /**
     * Position 0 yields the coin page and 3 the conversion-rate page; a position outside 0..3
     * fails on the list lookup.
     */
    override fun createFragment(position: Int): Fragment = when (fragments[position]) {
        Fragments.COIN -> MarteCoinOptionFragment()
        Fragments.BILLS -> MarteBillOptionFragment()
        Fragments.EXACT_CHANGE -> MarteExactChangeOptionFragment()
        Fragments.CONVERSION_RATE -> MarteConversionRateFragment()
    }
}
