package com.calrivik.android.app.initializers

import android.content.Context
import com.calrivik.android.common.provider.NotificationManager

/**
 * Shows a message as a local notification through the app's own push handling, so it looks and
 * opens like a push: with neither title nor body nothing is shown.
 */
fun Context.createAndShowNotification(body: String?, title: String?) {
    NotificationManager().handleNotification(
        this,
        buildMap {
            title?.let { put("title", it) }
            body?.let { put("body", it) }
        }
    )
}
