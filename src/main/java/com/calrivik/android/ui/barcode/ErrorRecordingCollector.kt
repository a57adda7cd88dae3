/*
 * Sends every throwable it receives to Firebase Crashlytics. Nothing is emitted to the collector
 * argument.
 */
package com.calrivik.android.ui.barcode

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecordingCollector : suspend (FlowCollector<*>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
