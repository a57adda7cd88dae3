/*
 * Crashlytics-recording catch handler for flows. The exception is logged and not rethrown, so
 * collection finishes normally.
 */
package com.calrivik.android.ui.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class RecordExceptionHandlerE : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
