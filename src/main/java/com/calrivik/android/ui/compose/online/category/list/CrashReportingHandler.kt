/*
 * Sends the given Throwable to Firebase Crashlytics as a recorded non-fatal exception on each
 * handle() call.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal class CrashReportingHandler(private val error: Throwable) {
    fun handle() {
        Firebase.crashlytics.recordException(error)
    }
}
