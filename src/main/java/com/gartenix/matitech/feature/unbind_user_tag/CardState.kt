/*
 * Names the two NFC card statuses, suspended and disassociated, as enum values.
 */
package com.gartenix.matitech.feature.unbind_user_tag

enum class CardState {
    SUSPENDED,
    DISASSOCIATED
}
