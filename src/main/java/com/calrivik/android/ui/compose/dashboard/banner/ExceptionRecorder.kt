/*
 * Records a flow error in Crashlytics; the collector is ignored, so no fallback value is emitted.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class ExceptionRecorder : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
