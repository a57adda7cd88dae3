/*
 * Reports a flow failure to Firebase Crashlytics, taking the collector together with the cause so
 * that it fits a flow error handler.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsErrorRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        // The cause is recorded as a non-fatal exception, and nothing is rethrown.
        Firebase.crashlytics.recordException(cause)
    }
}
