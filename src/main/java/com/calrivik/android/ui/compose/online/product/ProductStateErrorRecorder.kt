/*
 * Records a state-flow exception in Firebase Crashlytics. The collector argument goes unused, and
 * the exception is not rethrown.
 */
package com.calrivik.android.ui.compose.online.product

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class ProductStateErrorRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
