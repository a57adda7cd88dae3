package com.calrivik.android.ui.barcode

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class ErrorRecordingCollector  {

    /**
     * Nothing is emitted to the collector; the error is only recorded in Crashlytics.
     */
    suspend operator fun invoke(collector: FlowCollector<Any>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
