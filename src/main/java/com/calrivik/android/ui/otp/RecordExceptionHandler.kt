/*
 * Serves as a flow catch handler that records each caught throwable with Crashlytics as a
 * non-fatal report.
 */
package com.calrivik.android.ui.otp

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class RecordExceptionHandler : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        Firebase.crashlytics.recordException(e)
    }
}
