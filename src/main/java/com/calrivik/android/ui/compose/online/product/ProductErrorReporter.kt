package com.calrivik.android.ui.compose.online.product

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow `catch` handler that records the caught exception in Firebase Crashlytics.
 */
class ProductErrorReporter<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    /**
     * Returns without rethrowing or emitting, so the flow completes normally after the exception
     * is recorded.
     */
    override suspend fun invoke(collector: FlowCollector<T>, cause: Throwable) {
        Firebase.crashlytics.recordException(cause)
    }
}
