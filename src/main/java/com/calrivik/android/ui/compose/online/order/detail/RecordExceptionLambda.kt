package com.calrivik.android.ui.compose.online.order.detail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

/** Reports an exception caught from a flow to Firebase Crashlytics. */
class RecordExceptionLambda : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * Matches the catch operator's signature; nothing is emitted, so the flow completes once the
     * error is recorded.
     */
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
