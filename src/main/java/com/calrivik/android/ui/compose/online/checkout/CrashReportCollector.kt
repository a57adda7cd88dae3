package com.calrivik.android.ui.compose.online.checkout

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

/** Reports an exception caught from a flow to Crashlytics. */
class CrashReportCollector : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * The exception is recorded, not rethrown, so the flow completes instead of failing.
     */
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
