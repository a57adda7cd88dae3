/*
 * Reports a caught throwable to Crashlytics as a non-fatal exception; nothing is rethrown.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class ExceptionRecorder {
    suspend operator fun invoke(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
