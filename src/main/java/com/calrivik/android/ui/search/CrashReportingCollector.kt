/*
 * Records a flow error in Firebase Crashlytics and ignores the collector, matching a catch
 * handler's parameters.
 */
package com.calrivik.android.ui.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashReportingCollector {
    operator fun invoke(it: FlowCollector<*>, e: Throwable) {
        Firebase.crashlytics.recordException(e)
    }

}
