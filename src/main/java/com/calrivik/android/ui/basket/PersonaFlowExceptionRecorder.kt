/*
 * Has the shape of a flow catch action: it records the error in Crashlytics and emits nothing, so
 * the flow ends without rethrowing.
 */
package com.calrivik.android.ui.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class PersonaFlowExceptionRecorder : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
