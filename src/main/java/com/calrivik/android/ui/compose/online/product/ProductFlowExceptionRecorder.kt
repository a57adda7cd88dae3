/*
 * Sends a flow exception to Firebase Crashlytics. The collector argument is ignored, and nothing
 * is rethrown.
 */
package com.calrivik.android.ui.compose.online.product

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class ProductFlowExceptionRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
