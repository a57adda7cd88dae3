/*
 * Swallows a flow exception after recording it with Firebase Crashlytics. Nothing is emitted and
 * the collector goes unused.
 */
package com.calrivik.android.ui.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class RecordExceptionHandlerD : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
