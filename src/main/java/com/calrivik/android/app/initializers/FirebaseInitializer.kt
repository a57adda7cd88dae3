/*
 * Initializes Firebase, then asynchronously fetches the current FCM token and hands it to the
 * Engage SDK, or reports an exception to Engage if the fetch fails or returns null.
 */
package com.calrivik.android.app.initializers

import android.app.Application
import com.zaltevo.engage.core.EngageApp
import com.google.firebase.Firebase
import com.google.firebase.initialize
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject

class FirebaseInitializer
    @Inject
    constructor() : AppInitializer {
        override fun init(application: Application) {
            Firebase.initialize(application)
            // Firebase.initialize must come first, since FirebaseMessaging.getInstance depends on
            // the default Firebase app existing.
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    EngageApp.instance.onCustomTokenRefreshed(task.result)
                } else EngageApp.instance.handleException(
                    Exception("Failed to retrieve Firebase FCM Token.")
                )
            }
        }
    }
