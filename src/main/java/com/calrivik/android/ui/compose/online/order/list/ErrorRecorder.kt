/*
 * Keeps the latest failure readable from outside and also sends it to Crashlytics; invoke takes a
 * flow collector plus the throwable.
 */
package com.calrivik.android.ui.compose.online.order.list

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

// Reports a failure of the orders flow to Crashlytics.
class ErrorRecorder {
    /**
     * Null until the first invoke, then the last throwable passed in; only invoke can change it.
     */
    var throwable: Throwable? = null
        private set

    suspend operator fun invoke(
        collector: FlowCollector<*>,
        throwable: Throwable
    ) {
        // Stored before reporting, so the value is kept even if recording throws.
        this.throwable = throwable
        Firebase.crashlytics.recordException(throwable)
    }
}
