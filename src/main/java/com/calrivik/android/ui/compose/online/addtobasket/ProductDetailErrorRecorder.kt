/*
 * Reports the given throwable to Crashlytics as a non-fatal exception and ignores the flow
 * collector argument.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class ProductDetailErrorRecorder {

    suspend operator fun invoke(flowCollector: FlowCollector<*>, throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
