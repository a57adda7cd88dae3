/*
 * Serves as a flow error handler: it ignores the collector, stores the thrown error in exception
 * and reports it to Crashlytics as a non-fatal.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class RecordExceptionLambda : suspend (FlowCollector<*>, Throwable) -> Unit {
  lateinit var exception: Throwable

  override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
    this@RecordExceptionLambda.exception = exception
    Firebase.crashlytics.recordException(this@RecordExceptionLambda.exception)
  }
}
