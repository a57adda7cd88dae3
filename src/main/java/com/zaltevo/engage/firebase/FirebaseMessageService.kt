package com.zaltevo.engage.firebase

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The class that implements a [FirebaseMessagingService] internally to handle all of the callbacks
 * from firebase.
 */
internal class FirebaseMessageService : FirebaseMessagingService() {
    /**
     * Each callback only forwards to FirebaseMessagingHelper, which holds the handling logic.
     */
    override fun onDeletedMessages() {
        FirebaseMessagingHelper.handleDeletedMessages()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The service itself is passed as the Context for uploading throttling events.
        FirebaseMessagingHelper.handleRemoteMessage(remoteMessage, this)
    }

    override fun onNewToken(s: String) {
        FirebaseMessagingHelper.handleNewToken(s)
    }
}
