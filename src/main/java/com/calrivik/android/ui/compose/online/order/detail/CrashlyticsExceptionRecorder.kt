/*
 * Records the given throwable as a non-fatal exception in Firebase Crashlytics; the collector
 * parameter is accepted but never read.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsExceptionRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable
    ) {
        Firebase.crashlytics.recordException(exception)
    }
}
