/*
 * Reports a throwable caught from a flow to Firebase Crashlytics; nothing is emitted to the given
 * collector.
 */
package com.calrivik.android.ui.compose.online.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class CrashlyticsExceptionRecorder {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
