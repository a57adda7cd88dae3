package com.zaltevo.engage.firebase

import android.content.Context
import com.zaltevo.engage.core.EngageApp
import com.zaltevo.engage.core.service.analytics.Event
import com.zaltevo.engage.core.service.analytics.IAnalyticsManager
import com.zaltevo.engage.core.service.analytics.TelemetryEvent
import com.zaltevo.engage.core.util.log.L
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

internal object FirebaseMessagingHelper {
    private var analyticsManager: IAnalyticsManager? = null
    fun setAnalyticsManager(analyticsManager: IAnalyticsManager?) {
        this.analyticsManager = analyticsManager
    }

    /**
     * Accepts the value decoded by [EncodedValueDecoder]; the value is not stored.
     */
    fun setDecodedValue(value: String) {
        // Intentionally empty.
    }

    /*
     * Handles a push message received by the FCM (Firebase Cloud Messaging) service.
     */
    fun handleRemoteMessage(message: RemoteMessage?, context: Context?) {
        L.d("Received message")
        if (message == null) {
            L.e("Firebase RemoteMessage is null")
            return
        }
        // Messages that EngageApp does not recognize are ignored entirely, including for
        // throttling telemetry.
        if (EngageApp.isEngageMessage(message.data)) {
            // A delivered priority that differs from the original one is recorded as a
            // PushThrottled event and uploaded immediately.
            if (message.priority != message.originalPriority) {
                analyticsManager?.stashImmediateEvent(
                    TelemetryEvent(
                        UUID.randomUUID().toString(), null, Event.DeviceState.PushThrottled()))
                analyticsManager?.uploadImmediateEvents(context!!)
            }
            // Before initialization the payload is dropped, but the throttling telemetry above is
            // still sent.
            if (EngageApp.isInitialized()) {
                EngageApp.instance.handlePushMessage(message.data)
            }
        }
    }

    /**
     * This updates the subscription token.
     *
     * @param token the subscription token created by the engage-firebase module.
     */
    fun handleNewToken(token: String?) {
        L.d("Token Refreshed by firebase")
        // A null token, or one that arrives before initialization, is dropped.
        token?.let {
            if (EngageApp.isInitialized()) {
                EngageApp.instance.onCustomTokenRefreshed(it)
            }
        }
    }

    /**
     * Callback invoked when the Firebase server deletes pending messages. This may occur when
     * an application has too many pending messages.
     */
    fun handleDeletedMessages() {
        L.d("Received onDeletedMessage call by firebase")
        if (EngageApp.isInitialized()) {
            EngageApp.instance.onDeletedMessages()
        }
    }

    fun fetchToken(): String? {
        var token: String? = null
        try {
            // Prefers the Firebase app named "libcyd"; getInstance throws IllegalStateException
            // when no such app exists.
            val newToken: String = try {
                val firebaseApp = FirebaseApp.getInstance("libcyd")
                val tokenTask = firebaseApp.get(FirebaseMessaging::class.java).token
                // Blocks the calling thread until the token task completes, so this must not run
                // on the main thread.
                Tasks.await(tokenTask)
            } catch (e: IllegalStateException) {
                // Fall back to the default Firebase instance
                val tokenTask = FirebaseMessaging.getInstance().token
                Tasks.await(tokenTask)
            }
            L.v("Token from engage-firebase is: $newToken", true)
            token = newToken
        } catch (t: Throwable) {
            L.e("Couldn't get new token. ${t.message}")
            t.printStackTrace()
        }
        return token
    }
}
