/*
 * Two event kinds; EventModel.eventType is a plain String, so no type ties it to these values.
 */
package com.gartenix.matitech.network.models

enum class Events {
    MARTE_DIRECT_CONNECTION,
    MARTE_RESET_PERFORMED
}
