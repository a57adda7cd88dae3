/*
 * Keeps one throwable and reports it to Firebase Crashlytics as a non-fatal exception when
 * record() is called.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class FlowErrorRecorder(private val exception: Throwable) {

    fun record() {
        Firebase.crashlytics.recordException(exception)
    }
}
