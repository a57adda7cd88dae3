/*
 * Wraps one Throwable and records it in Firebase Crashlytics when report is called.
 */
package com.calrivik.android.ui.compose.online.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class ErrorCrashReporter(
    private val exception: Throwable,
) {

    fun report() {
        // Records a non-fatal report and does not rethrow, so the caller carries on.
        Firebase.crashlytics.recordException(exception)
    }
}
