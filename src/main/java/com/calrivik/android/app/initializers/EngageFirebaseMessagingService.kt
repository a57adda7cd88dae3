package com.calrivik.android.app.initializers

import com.zaltevo.engage.core.EngageApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class EngageFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        // Pass the message onto the Engage SDK if the payload is an engage generated payload
        super.onMessageReceived(message)

        // Only Engage-generated payloads go to the Engage SDK; every other message gets no
        // handling here beyond the superclass call.
        if (EngageApp.isEngageMessage(message.data)) {
            EngageApp.instance.handlePushMessage(message.data)
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
