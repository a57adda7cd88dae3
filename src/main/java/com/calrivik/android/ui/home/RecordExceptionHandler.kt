/*
 * Flow catch handler that sends the caught exception to Firebase Crashlytics, ignores the
 * collector and neither emits nor rethrows.
 */
package com.calrivik.android.ui.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class RecordExceptionHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
