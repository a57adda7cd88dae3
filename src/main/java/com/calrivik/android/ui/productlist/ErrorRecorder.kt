/*
 * Records the given error in Firebase Crashlytics as a non-fatal exception; the collector argument
 * is ignored.
 */
package com.calrivik.android.ui.productlist

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class ErrorRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
