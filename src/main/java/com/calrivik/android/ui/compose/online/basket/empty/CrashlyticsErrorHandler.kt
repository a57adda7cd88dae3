/*
 * Records every error it receives to Crashlytics, then leaves the collector untouched, emitting
 * nothing and not rethrowing.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsErrorHandler<T> : suspend (FlowCollector<T>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<T>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
