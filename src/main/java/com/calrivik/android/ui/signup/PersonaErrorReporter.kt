/*
 * Has the shape of a flow catch handler: it records the caught throwable in Crashlytics and emits
 * nothing through the collector it is given.
 */
package com.calrivik.android.ui.signup

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class PersonaErrorReporter : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable
    ) {
        Firebase.crashlytics.recordException(cause)
    }
}
