/*
 * Has the shape of a flow catch handler; it records the thrown error in Crashlytics as a non-fatal
 * and emits nothing.
 */
package com.calrivik.android.ui.productdetail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class ImmutableRecommendationErrorLogger {

    suspend operator fun invoke(it: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
