/*
 * Records a thrown cause to Crashlytics; its shape matches the error action that Flow.catch takes.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsExceptionRecorder2 : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<*>,
        cause: Throwable
    ) {
        // The collector is ignored, so nothing is emitted downstream after the failure.
        Firebase.crashlytics.recordException(cause)
    }
}
