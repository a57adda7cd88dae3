package com.calrivik.android.ui.compose.online.addtobasket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

// Flow exception handler – records the exception in Firebase Crashlytics without rethrowing it.
class CrashlyticsExceptionRecorder : suspend (FlowCollector<*>, Throwable) -> Unit {
    /**
     * The collector is never used, so no fallback value is emitted downstream.
     */
    override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable) {

        Firebase.crashlytics.recordException(cause)
    }
}
