/*
 * Fits the action signature of Flow.catch and records the upstream exception in Crashlytics. It
 * emits nothing and does not rethrow, so the flow simply completes.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashReportingCollector<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
