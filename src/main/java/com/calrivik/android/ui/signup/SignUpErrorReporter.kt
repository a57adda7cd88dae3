/*
 * Crashlytics reporter with the shape of a flow catch handler: it records the throwable and sends
 * nothing to the collector it receives.
 */
package com.calrivik.android.ui.signup

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class SignUpErrorReporter : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable
    ) {
        Firebase.crashlytics.recordException(cause)
    }
}
