package com.gartenix.matitech.feature.home

import com.fenvonix.vmilib.VmiLib

/**
 * Resets the device through a new [VmiLib] instance.
 *
 * This function creates a new [VmiLib] instance and invokes its `Reset()` method,
 * which returns an integer code indicating the result of the reset operation.
 *
 * @return An integer status code representing the result of the reset command.
 */
fun resetVmi(): Int {
    // The status code from Reset() is returned to the caller without any check here.
    return VmiLib().Reset()
}
