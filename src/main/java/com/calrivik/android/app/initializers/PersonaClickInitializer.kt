/*
 * Starts the Personaclick SDK for this application with a shop identifier, then passes incoming
 * SDK messages to notifications.
 */
package com.calrivik.android.app.initializers

import android.app.Application

import com.personaclick.sdk.Personaclick
import com.personalizatio.SDK

import javax.inject.Inject

internal class PersonaClickInitializer @Inject constructor() : AppInitializer {
    override fun init(application: Application) {
        Personaclick.initialize(
            application,
            "YOUR_PERSONACLICK_SHOP_ID"
        )
        // Each message the SDK delivers becomes a shown notification, using its message text as
        // body and its title as title.
        SDK.setOnMessageListener {
            application.createAndShowNotification(body = it.message, title = it.title)
        }
    }
}
