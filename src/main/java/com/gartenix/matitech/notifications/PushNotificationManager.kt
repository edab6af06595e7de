/*
 * Sets up a notification channel and turns incoming push data payloads into system notifications.
 * On Android 8 and later, initializePush must run before messages arrive, because
 * handleOnNewMessageReceived posts to the channel whose id is the payload's type value, and EVENT
 * is the only channel created here. A payload missing message, type or brand is dropped without
 * any notice. A complete one shows the message under the app name and opens MainActivity when
 * tapped. Tokens go straight to SharedPrefsManager.
 */
package com.gartenix.matitech.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.gartenix.matitech.MainActivity
import com.gartenix.matitech.R
import com.gartenix.matitech.managers.SharedPrefsManager

object PushNotificationManager {

    /**
     * Channel id for event notifications; a payload's type must equal this value to land in the
     * channel created by initializePush.
     */
    const val EVENT = "EVENT"

    /**
     * Keys looked up in the data map of an incoming push.
     */
    const val PUSH_MESSAGE_KEY = "message"
    const val PUSH_TYPE_KEY = "type"
    const val PUSH_BRAND_KEY = "brand"
    const val PUSH_NOTIFICATION_ID = "notificationId"

    fun saveToken(token : String){
        SharedPrefsManager.setNotificationToken(token)
    }

    fun initializePush(context: Context) {
        // NotificationChannel exists only from API 26, so older versions skip channel setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            initNotificationChannels(context)
        }
    }

    private fun initNotificationChannels(context: Context) {
        createNotificationChannel(
            context,
            EVENT,
            context.getString(R.string.notification_channel_event)
        )
    }

    private fun createNotificationChannel(
        context: Context,
        channelId: String,
        channelName: String,
    ) {

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // Once a channel with this id exists, a later create call keeps its importance, lights and
        // sound as they were, so changes here reach only fresh installs.
        val mChannel = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_HIGH
        )
        mChannel.enableLights(true)
        mChannel.lightColor = ContextCompat.getColor(context, R.color.colorPrimary)
        mChannel.setShowBadge(true)
        // Null audio attributes leave the sound's usage to the platform default.
        mChannel.setSound(soundUri, null)

        notificationManager.createNotificationChannel(mChannel)
    }

    fun handleOnNewMessageReceived(from: String?, dataPayload: Map<String, String>, context: Context) {
        val message = dataPayload[PUSH_MESSAGE_KEY]
        val type = dataPayload[PUSH_TYPE_KEY]
        val brand = dataPayload[PUSH_BRAND_KEY]
        val notificationId = dataPayload[PUSH_NOTIFICATION_ID]

        // All three keys are required, and an absent key yields null from the map.
        if (message != null && type != null && brand != null) {
            // Request code 0 and an identical intent make every notification share one
            // PendingIntent; FLAG_IMMUTABLE is mandatory when targeting API 31 and later.
            val contentIntent = PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java),
                PendingIntent.FLAG_IMMUTABLE
            )

            val builder = NotificationCompat.Builder(context, type)
                .setSmallIcon(R.drawable.maitech_white_mark)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(message)
                .setChannelId(type)
                .setAutoCancel(true)
                .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
                .setStyle(NotificationCompat.BigTextStyle().bigText(message))
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setContentIntent(contentIntent)


            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The current time in milliseconds, truncated to Int, gives each post its own id so
            // earlier notifications stay visible; two posts in the same millisecond would share an
            // id, and the second replaces the first.
            notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
        }
    }

}
