/*
 * A zero-argument function that returns, on every call, the same Fragment it was built with.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class MarteTimerDetailFragmentProducer(
    private val fragment: Fragment,
) : Lambda<Fragment>(0), () -> Fragment {

    override fun invoke(): Fragment = fragment

}
