/*
 * Reports a caught error to Firebase Crashlytics as a non-fatal exception.
 */
package com.calrivik.android.ui.compose.online.product

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class CrashlyticsErrorHandler {

    suspend fun handle(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
