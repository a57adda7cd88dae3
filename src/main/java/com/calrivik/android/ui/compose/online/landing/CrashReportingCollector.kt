package com.calrivik.android.ui.compose.online.landing

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Reports handled landing-page failures to Firebase Crashlytics.
 *
 * The class records a handled throwable through
 * `Firebase.crashlytics.recordException(error)`.
 */
internal class CrashReportingCollector(
    private val error: Throwable
) {
    /**
     * Records the throwable as non-fatal and does not rethrow it, so the caller keeps running.
     */
    fun record() {
        Firebase.crashlytics.recordException(error)
    }
}
