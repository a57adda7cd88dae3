package com.calrivik.android.ui.compose.dashboard

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

// FlowCollector<Nothing> lets this handler serve as a catch block for a flow of any element type.
internal class CrashRecorder : suspend (FlowCollector<Nothing>, Throwable) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Nothing>, error: Throwable) {
        // The error is only recorded, never emitted or rethrown, so a catch using this ends the
        // flow quietly.
        Firebase.crashlytics.recordException(error)
    }
}
