/*
 * Reports an exception from flow collection to Firebase Crashlytics and does nothing else.
 */
package com.calrivik.android.ui.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CollectExceptionHandler {

    fun handle(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(
            exception
        )
    }
}
