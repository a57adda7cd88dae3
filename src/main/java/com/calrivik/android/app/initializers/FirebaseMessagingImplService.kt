/*
 * Intercepts incoming push intents, rebuilds their extras as a RemoteMessage, and routes each
 * message to the Engage SDK if Engage recognises its data, otherwise to the app's
 * NotificationManager.
 */
package com.calrivik.android.app.initializers

import android.content.Intent
import com.calrivik.android.common.provider.NotificationManager
import com.zaltevo.engage.core.EngageApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

internal class FirebaseMessagingImplService : FirebaseMessagingService() {
    override fun handleIntent(intent: Intent) {
        // Set just before handing off, so an exception thrown inside a handler is swallowed
        // instead of making the superclass handle the same intent a second time.
        var dispatched = false
        try {
            val extras = intent.extras

            // Rebuild the intent extras as a RemoteMessage so every push goes through onMessageReceived
            if (extras != null) {
                val builder = RemoteMessage.Builder("FirebaseMessagingImplService")
                for (key in extras.keySet()) {
                    // getString returns null for extras whose value is not a String, so such keys
                    // are added with a null value.
                    builder.addData(key, extras.getString(key))
                }
                val remoteMessage = builder.build()
                dispatched = true
                onMessageReceived(remoteMessage)
            } else {
                dispatched = true
                super.handleIntent(intent)
            }
        } catch (e: Exception) {
            if (!dispatched) {
                super.handleIntent(intent)
            }
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        if (EngageApp.isEngageMessage(message.data)) {
            EngageApp.instance.handlePushMessage(message.data)
        } else {
            NotificationManager().handleNotification(
                applicationContext,
                message.data
            )
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
