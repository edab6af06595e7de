/*
 * Writes the XML configuration to the VMI library using both stored passwords as longs, returning
 * the library's integer result.
 */
package com.gartenix.matitech.feature.marte.overview

import com.gartenix.matitech.managers.SharedPrefsManager

fun writeParamsToVmi(model: MarteOverviewViewModel, xmlConf: String): Int =
    model.vmiLib.Write(SharedPrefsManager.getMartePwd1().toLong(), SharedPrefsManager.getMartePwd2().toLong(), xmlConf)
