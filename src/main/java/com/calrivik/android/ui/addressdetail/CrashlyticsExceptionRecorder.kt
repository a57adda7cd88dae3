/*
 * Suspend callable that reports the exception given at construction to Firebase Crashlytics as a
 * non-fatal.
 */
package com.calrivik.android.ui.addressdetail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashlyticsExceptionRecorder(private val exception: Throwable) {
    suspend operator fun invoke() {
        Firebase.crashlytics.recordException(exception)
    }
}
