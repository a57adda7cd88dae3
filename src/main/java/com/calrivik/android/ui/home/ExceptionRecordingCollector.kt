package com.calrivik.android.ui.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Reports a non-fatal throwable to Firebase Crashlytics.
 */
class ExceptionRecordingCollector(private val error: Throwable) {

    /**
     * Recorded as non-fatal; nothing is rethrown, so the caller carries on.
     */
    fun record() {
        Firebase.crashlytics.recordException(error)
    }
}
