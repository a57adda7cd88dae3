/*
 * Records each throwable it receives as a non-fatal Crashlytics exception; the collector argument
 * is unused and nothing is rethrown or emitted.
 */
package com.calrivik.android.ui.otp

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

class CrashReporter : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }

}
