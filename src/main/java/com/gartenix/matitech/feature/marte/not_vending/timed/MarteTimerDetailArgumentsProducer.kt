/*
 * Returns the fragment's arguments Bundle on every call and throws IllegalStateException when the
 * fragment has none, so callers never get a null Bundle.
 */
package com.gartenix.matitech.feature.marte.not_vending.timed

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

public class MarteTimerDetailArgumentsProducer(
    private val fragment: Fragment,
) : Lambda<Bundle>(0), () -> Bundle {

    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")

}
