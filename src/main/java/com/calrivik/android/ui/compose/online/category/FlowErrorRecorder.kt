package com.calrivik.android.ui.compose.online.category

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

/**
 * Records an error of the category tree flow to Crashlytics.
 */
class FlowErrorRecorder(
    private val error: Throwable
) {
    /**
     * Runs from catch after the flow has already ended. Nothing retries.
     */
    fun record() {
        Firebase.crashlytics.recordException(error)
    }
}
