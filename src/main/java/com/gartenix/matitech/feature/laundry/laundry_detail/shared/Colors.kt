/*
 * Fixed colors for the laundry detail screens; BadgeTextColor and ColorPrimary share one literal,
 * and section headers and prices reuse OccupiedColor's value.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

import androidx.compose.ui.graphics.Color

object Colors {
    val BadgeBackground = Color(0xFFE0F7FA)
    val BadgeTextColor = Color(0xFF039BB5)
    val ColorPrimary = Color(0xFF039BB5)
    val AvailableColor = Color(0xFF4CAF50)
    val OccupiedColor = Color(0xFF404040)
    val UnavailableColor = Color(0xFFF44336)
    val ReservedColor = Color(0xFFFF9800)
    val SectionHeaderColor = OccupiedColor
    val PriceColor = SectionHeaderColor
    val LightGrey = Color(0xFFECF0F1)
}
