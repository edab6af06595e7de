/*
 * Fixed set of three layout colour options: red, green and dark.
 */
package com.gartenix.matitech.feature.dashboard.models

enum class LayoutColor {
    COLOR_RED, COLOR_GREEN, COLOR_DARK
}
