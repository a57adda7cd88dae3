/*
 * Records a caught Throwable as a non-fatal exception in Firebase Crashlytics; the collector
 * argument is accepted but not used.
 */
package com.calrivik.android.ui.compose.online.order.previous

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import kotlinx.coroutines.flow.FlowCollector

private class PreviousOrdersErrorRecorder {

    internal suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) = Firebase.crashlytics.recordException(error)
}
