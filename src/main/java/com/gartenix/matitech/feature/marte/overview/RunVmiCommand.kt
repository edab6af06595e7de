/*
 * Sends a command item to the view model's VMI library and stores the library's integer result in
 * the caller's IntRef. Both stored passwords are parsed as longs, so a non-numeric password throws
 * NumberFormatException.
 */
package com.gartenix.matitech.feature.marte.overview

import com.fenvonix.vmilib.VmiLib
import com.gartenix.matitech.feature.marte.common.commands.MarteCommandItem
import com.gartenix.matitech.feature.send_command.models.BaseCommandItem
import com.gartenix.matitech.managers.SharedPrefsManager

import kotlin.jvm.internal.Ref

fun runVmiCommand(model: MarteOverviewViewModel, commandItem: BaseCommandItem, result: Ref.IntRef) {
    // The cast requires a MarteCommandItem. Interaction types other than 4 and 5 leave
    // result.element unchanged.
    when ((commandItem as MarteCommandItem).interactionType) {
        // The code is truncated to a byte, so a code of 300 becomes 44.
        4 -> result.element = model.vmiLib.TubesRefill(
            SharedPrefsManager.getMartePwd1().toLong(),
            SharedPrefsManager.getMartePwd2().toLong(),
            commandItem.code.toInt().toByte()
        )

        // Codes 0 to 3 each pick an operation id. Any other code maps to -1, which is sent as byte
        // -1.
        5 ->
            result.element = model.vmiLib.Operation(
                SharedPrefsManager.getMartePwd1().toLong(),
                SharedPrefsManager.getMartePwd2().toLong(),
                // Maps the command code to the VMI operation id
                when (commandItem.code.toInt()) {
                0 -> VmiLib.OPERATION_CASHBOX.toInt()
                1 -> VmiLib.OPERATION_REFILL.toInt()
                2 -> VmiLib.OPERATION_MAINTENANCE.toInt()
                3 -> VmiLib.OPERATION_RESETAUDIT.toInt()
                else -> -1
            }.toByte()
        )
    }
}
