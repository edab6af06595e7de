/*
 * Event record whose timestamp defaults to the epoch milliseconds at construction, not at sending
 * time.
 */
package com.gartenix.matitech.network.models

data class EventModel (
    val timestamp: Long? = System.currentTimeMillis(),
    val eventType: String? = null,
    val data: DataModel? = null

)
