/*
 * Serves as a flow error handler that reports the throwable to Crashlytics as a non-fatal
 * exception; it neither rethrows the error nor emits anything.
 */
package com.calrivik.android.ui.compose.dashboard

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reports a flow error to Crashlytics.
 */
class CrashlyticsErrorCollector : suspend (FlowCollector<*>, Throwable) -> Unit {
  override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
    Firebase.crashlytics.recordException(error)
  }
}
