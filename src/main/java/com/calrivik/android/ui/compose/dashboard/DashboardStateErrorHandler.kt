/*
 * Holds one Throwable and sends it to Crashlytics when handle is called.
 */
package com.calrivik.android.ui.compose.dashboard

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class DashboardStateErrorHandler(
    private val error: Throwable,
) {
    fun handle() {
        Firebase.crashlytics.recordException(error)
    }
}
