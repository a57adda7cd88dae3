/*
 * Reports an error raised while collecting a flow to Firebase Crashlytics as a non-fatal
 * exception, and does nothing else.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class CollectorErrorRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
