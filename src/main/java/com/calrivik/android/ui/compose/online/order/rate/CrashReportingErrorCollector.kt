package com.calrivik.android.ui.compose.online.order.rate

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

// Reports errors thrown by the rate flow to Crashlytics.
class CrashReportingErrorCollector : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        // This only records the throwable. Nothing is emitted to the collector and the throwable
        // is not rethrown here.
        Firebase.crashlytics.recordException(throwable)
    }
}
