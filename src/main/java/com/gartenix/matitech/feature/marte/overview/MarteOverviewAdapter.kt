/*
 * Supplies a ViewPager2 with three pages in a fixed order: device info, prices, then discounts
 * with time zones. The fragments list sets that order, getItemCount reports its size, and
 * createFragment maps a position through it to a new fragment instance.
 */
package com.gartenix.matitech.feature.marte.overview

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.gartenix.matitech.MatiTechApplication
import com.gartenix.matitech.R
import com.gartenix.matitech.feature.marte.device_info.MarteDeviceInfoFragment
import com.gartenix.matitech.feature.marte.discount_time_zones.MarteDiscountTimeZonesFragment
import com.gartenix.matitech.feature.marte.prices.MartePriceLineFragment

class MarteOverviewAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private val fragments: List<Fragments> =
        listOf(Fragments.INFO, Fragments.PRICES, Fragments.DISCOUNTS)

    override fun createFragment(position: Int): Fragment {

        // A position past the list's end throws on the index lookup. The when covers every enum
        // entry, so it needs no else branch.
        return when (fragments[position]) {
            Fragments.INFO -> MarteDeviceInfoFragment()
            Fragments.PRICES -> MartePriceLineFragment()
            Fragments.DISCOUNTS -> MarteDiscountTimeZonesFragment()
        }
    }

    override fun getItemCount(): Int {

        return fragments.count()
    }

    enum class Fragments(val fragmentName: String? = null) {
        /**
         * Titles are read from string resources once, when the enum is first initialized.
         */
        INFO(MatiTechApplication.appContext.getString(R.string.info)),
        PRICES(MatiTechApplication.appContext.getString(R.string.prices)),
        DISCOUNTS(MatiTechApplication.appContext.getString(R.string.marte_discount_and_timezones)),
    }
}
