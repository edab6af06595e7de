/*
 * Checks that an Event yields its content on the first read, marks itself handled, and then yields
 * null.
 */
package com.gartenix.matitech.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class EventTest {

    @Test
    fun contentIsHandedOutOnlyOnce() {
        val event = Event("go back")

        assertEquals("go back", event.getContentIfNotHandledOrNull())
        assertTrue(event.hasBeenHandled)
        assertNull(event.getContentIfNotHandledOrNull())
    }
}
