/*
 * Reports a throwable to Firebase Crashlytics as a non-fatal exception without rethrowing it.
 */
package com.calrivik.android.ui.compose.online.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

suspend fun CrashlyticsErrorRecorder(e: Throwable) {
    Firebase.crashlytics.recordException(e)
}
