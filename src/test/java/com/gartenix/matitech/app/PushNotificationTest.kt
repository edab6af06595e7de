/*
 * Checks the app's messaging service under Robolectric. Each test builds an Intent shaped like a
 * Firebase event and hands it to a newly created service through deliver. It then reads what the
 * service left behind: either the notifications posted to the shadowed NotificationManager, or the
 * token stored by SharedPrefsManager. Posted notifications pile up across deliveries within a
 * test, so later counts include the earlier messages.
 */
package com.gartenix.matitech.app

import android.app.NotificationManager
import android.content.Intent
import com.gartenix.matitech.AppTestRunner
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.managers.SharedPrefsManager
import com.gartenix.matitech.notifications.MatiTechMessagingService
import com.google.firebase.messaging.FirebaseMessagingService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class PushNotificationTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notifications = app.getSystemService(NotificationManager::class.java)

    /** Delivers an intent to the app's messaging service as Firebase's would. */
    private fun deliver(intent: Intent) {
        // A new service instance is built and created for each delivery. startCommand, with flags
        // 0 and start id 1, then runs the service's onStartCommand on the intent.
        val controller = Robolectric.buildService(MatiTechMessagingService::class.java, intent).create()
        controller.startCommand(0, 1)
    }

    /**
     * Each pair becomes a string extra on the intent, so the service reads the same keys a data
     * message carries.
     */
    private fun message(vararg data: Pair<String, String>) =
        Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).apply { data.forEach { putExtra(it.first, it.second) } }

    @Test
    fun messagesShowOnTheEventChannelAndOpenTheApp() {
        deliver(message("message" to "Machine 12 is out of coins", "type" to "EVENT", "brand" to "01"))
        deliver(message("message" to "Fridge door left open", "type" to "EVENT", "brand" to "02"))
        val shown = shadowOf(notifications).allNotifications
        assertEquals(setOf("Machine 12 is out of coins", "Fridge door left open"),
            shown.map { shadowOf(it).contentText.toString() }.toSet())
        shown.forEach { assertEquals("EVENT", it.channelId) }
        assertEquals("EVENT", notifications.getNotificationChannel("EVENT").id)
        // The saved Intent behind the first notification's content PendingIntent names the
        // component it launches.
        val opened = shadowOf(shown[0].contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        // a message without its brand is not shown
        deliver(message("message" to "no brand", "type" to "EVENT"))
        // Two, not three: the earlier two notifications are still posted and the brandless message
        // adds none.
        assertEquals(2, shadowOf(notifications).allNotifications.size)
    }

    @Test
    fun aNewTokenIsSaved() {
        // ACTION_NEW_TOKEN with EXTRA_TOKEN is how the messaging library reports a new token. The
        // service must store it where SharedPrefsManager reads it back.
        deliver(Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).putExtra(FirebaseMessagingService.EXTRA_TOKEN, "tok-1"))
        assertEquals("tok-1", SharedPrefsManager.getNotificationToken())
    }
}
