/*
 * Receives Firebase Cloud Messaging callbacks and hands them to PushNotificationManager: each new
 * registration token is stored, and each incoming message's sender and data map are forwarded with
 * this service as the context.
 */
package com.gartenix.matitech.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class MatiTechMessagingService : FirebaseMessagingService() {

    override fun onNewToken(token: String) {
        PushNotificationManager.saveToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        PushNotificationManager.handleOnNewMessageReceived(
            remoteMessage.from,
            remoteMessage.data,
            this
        )
    }
}
