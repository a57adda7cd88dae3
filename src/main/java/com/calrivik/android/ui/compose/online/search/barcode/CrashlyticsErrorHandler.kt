/*
 * Records any throwable it is given in Crashlytics as a non-fatal exception. The flow collector
 * parameter is never read.
 */
package com.calrivik.android.ui.compose.online.search.barcode

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class CrashlyticsErrorHandler {
    suspend fun handle(unused: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
