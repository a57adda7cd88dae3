/*
 * Reports a persona-related throwable to Firebase Crashlytics as a non-fatal exception.
 */
package com.calrivik.android.ui

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

suspend fun recordPersonaException(exception: Throwable) {
    Firebase.crashlytics.recordException(exception)
}
