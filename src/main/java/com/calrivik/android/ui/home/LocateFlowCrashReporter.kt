/*
 * Sends each throwable it receives from the locate flow to Crashlytics as a non-fatal exception.
 */
package com.calrivik.android.ui.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Akış hatalarını Crashlytics'e kaydeder.
 */
class LocateFlowCrashReporter {
    suspend operator fun invoke(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
