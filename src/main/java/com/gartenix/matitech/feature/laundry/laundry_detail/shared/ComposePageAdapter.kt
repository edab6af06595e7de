/*
 * Supplies ViewPager2 with a fixed number of pages, each a new ComposePageFragment.
 * FragmentStateAdapter creates, saves and restores those fragments against the given lifecycle.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

private const val NUM_TABS = 3

class ComposePagerAdapter(
    val fragmentManager: FragmentManager,
    val lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = NUM_TABS

    /**
     * The position is ignored, so every page gets the same fragment type.
     */
    override fun createFragment(position: Int): Fragment {
        // Each tab can show a different type of Composable fragment if needed
            return ComposePageFragment()
    }
}
