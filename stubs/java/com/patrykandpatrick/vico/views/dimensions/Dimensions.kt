// Stand-in for vico views 1.x (com.patrykandpatrick.vico:views, not served here) dimensionsOf: the same padding
// on every side, as vico core's MutableDimensions.
package com.patrykandpatrick.vico.views.dimensions

import com.patrykandpatrick.vico.core.dimensions.MutableDimensions

fun dimensionsOf(allDp: Float): MutableDimensions = MutableDimensions(allDp, allDp, allDp, allDp)
