/*
 * Has the shape of a Flow catch handler for HomePageSliderState: it records the throwable in
 * Firebase Crashlytics and emits nothing to the collector.
 */
package com.calrivik.android.ui.compose.online.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashReportingHandler : suspend (FlowCollector<HomePageSliderState>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<HomePageSliderState>, throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
