/*
 * Sends the throwable to Crashlytics as a non-fatal report, the same call ExceptionRecorder makes.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class OrderExceptionRecorder {
    suspend operator fun invoke(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
