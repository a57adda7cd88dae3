/*
 * Suspend flow error callback that reports the caught throwable to Firebase Crashlytics as a
 * non-fatal exception, without rethrowing it.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class CrashRecorder : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<*>, param: Throwable) {
        Firebase.crashlytics.recordException(param)
    }
}
