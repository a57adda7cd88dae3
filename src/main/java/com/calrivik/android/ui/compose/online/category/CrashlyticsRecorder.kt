/*
 * Sends the held Throwable to Firebase Crashlytics as a non-fatal exception.
 */
package com.calrivik.android.ui.compose.online.category

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Records a flow error to Crashlytics.
 */
class CrashlyticsRecorder(
    private val error: Throwable
) {
    fun record() {
        Firebase.crashlytics.recordException(error)
    }
}
