/*
 * Passes the XML to VmiLib's Write with both stored Marte passwords parsed as Long, returning its
 * Int.
 */
package com.gartenix.matitech.feature.home

import com.gartenix.matitech.managers.SharedPrefsManager
import com.fenvonix.vmilib.VmiLib

fun writeParamsResult(xml: String): Int {
    return VmiLib().Write(SharedPrefsManager.getMartePwd1().toLong(), SharedPrefsManager.getMartePwd2().toLong(), xml)
}
