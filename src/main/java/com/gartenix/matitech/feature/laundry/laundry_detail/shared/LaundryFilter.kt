/*
 * Three fixed filter values: machines, automation and locker.
 */
package com.gartenix.matitech.feature.laundry.laundry_detail.shared

enum class LaundryFilter {
    MACHINES, AUTOMATION, LOCKER
}
