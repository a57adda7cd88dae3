/*
 * Reports the given exception to Firebase Crashlytics, without rethrowing it or emitting to the
 * collector.
 */
package com.calrivik.android.ui.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class SafeFlowExceptionHandler {

    fun handle(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(
            exception
        )
    }
}
