/*
 * Calls Reset on a newly created VmiLib instance and returns its result.
 */
package com.gartenix.matitech.feature.marte.overview

import com.fenvonix.vmilib.VmiLib

fun resetVmi() = VmiLib().Reset()
