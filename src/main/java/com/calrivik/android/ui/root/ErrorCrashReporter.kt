/*
 * Records each throwable with Crashlytics and ignores the collector, so the failed flow ends
 * without emitting or rethrowing.
 */
package com.calrivik.android.ui.root

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class ErrorCrashReporter : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
