package com.calrivik.android.ui.compose.online.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

// Reports an exception caught in a flow to Crashlytics.
class RecordExceptionSuspend<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * The collector is left unused, so nothing is emitted in place of the failed values.
     */
    override suspend fun invoke(collector: FlowCollector<T>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
