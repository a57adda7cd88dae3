package com.calrivik.android.ui.compose.online.order.refund

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

// Flow catch handler that reports the caught error to Crashlytics.
internal class OnlineOrderReturnCrashReporter : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * Does not rethrow or emit, so the caught flow ends normally after recording.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        Firebase.crashlytics.recordException(cause)
    }
}
