/*
 * Records each throwable it is handed in Crashlytics. Its signature fits a flow catch action, and
 * it emits no fallback value downstream.
 */
package com.calrivik.android.ui.signup

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class SignUpStateErrorReporter : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<*>,
        cause: Throwable
    ) {
        Firebase.crashlytics.recordException(cause)
    }
}
