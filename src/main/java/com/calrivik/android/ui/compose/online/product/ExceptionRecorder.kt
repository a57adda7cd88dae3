/*
 * Records the received throwable in Firebase Crashlytics without emitting anything to the
 * collector; its shape fits a flow catch action.
 */
package com.calrivik.android.ui.compose.online.product

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionRecorder : suspend (FlowCollector<Any?>, Throwable) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>,
        throwable: Throwable,
    ) = Firebase.crashlytics.recordException(throwable)
}
