/*
 * Acts as a Flow catch handler that records any upstream Throwable to Firebase Crashlytics and
 * swallows it, so the flow completes normally.
 */
package com.calrivik.android.ui.compose.online.product

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

internal class CrashlyticsExceptionRecorder : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, e: Throwable) {
        Firebase.crashlytics.recordException(e)
    }
}
