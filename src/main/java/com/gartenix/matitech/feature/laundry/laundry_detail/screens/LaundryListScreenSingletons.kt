/*
 * Two identical lazy-list item lambdas, each drawing an 8 dp vertical spacer, held as object
 * properties so one lambda instance per property is shared.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.screens

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LaundryListScreenSingletons {

    internal val spacerItem1: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }

    /**
     * Same 8 dp spacer as spacerItem1, kept as its own separate instance.
     */
    internal val spacerItem2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(8.dp))
    }
}
