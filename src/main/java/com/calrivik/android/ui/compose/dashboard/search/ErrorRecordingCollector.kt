/*
 * Keeps the latest upstream Throwable in error and reports it to Crashlytics on each call; it has
 * the shape of a Flow catch handler.
 */
package com.calrivik.android.ui.compose.dashboard.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRecordingCollector : suspend (FlowCollector<*>, Throwable) -> Unit {
    var error: Throwable? = null

    override suspend fun invoke(p1: FlowCollector<*>, p2: Throwable) {
        error = p2
        Firebase.crashlytics.recordException(error!!)
    }
}
