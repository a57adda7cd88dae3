/*
 * Keeps one throwable, and each record call reports it to Firebase Crashlytics as non-fatal.
 */
package com.calrivik.android.ui.compose.online.landing

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashRecordingHandler(
    private val exception: Throwable
) {

    fun record() {
        Firebase.crashlytics.recordException(exception)
    }
}
