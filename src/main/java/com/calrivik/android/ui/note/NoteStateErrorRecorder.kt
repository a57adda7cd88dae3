package com.calrivik.android.ui.note

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

// Reports errors caught in the note loading flow to Crashlytics.
class NoteStateErrorRecorder : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    /**
     * The collector goes unused, so nothing is emitted in place of the failed value.
     */
    override suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        error: Throwable
    ) {
        // This only records the error and never rethrows it.
        Firebase.crashlytics.recordException(error)
    }
}
