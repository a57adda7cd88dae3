/*
 * Its shape matches the action of Flow.catch, so an instance can be passed there.
 */
package com.calrivik.android.ui.root

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

/** Reports flow errors to Crashlytics without rethrowing them. */
class CrashReportCollector : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        // The collector is ignored and nothing is emitted, so the flow simply completes after the
        // error.
        Firebase.crashlytics.recordException(throwable)
    }
}
