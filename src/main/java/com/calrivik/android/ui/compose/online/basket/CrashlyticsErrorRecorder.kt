/*
 * Reports the wrapped throwable to Firebase Crashlytics as a non-fatal exception whenever record
 * is called.
 */
package com.calrivik.android.ui.compose.online.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class CrashlyticsErrorRecorder(private val error: Throwable) {
    fun record() {
        Firebase.crashlytics.recordException(error)
    }
}
