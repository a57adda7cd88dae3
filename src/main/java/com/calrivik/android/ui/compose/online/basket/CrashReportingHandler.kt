/*
 * Sends a caught throwable to Firebase Crashlytics as a non-fatal exception report.
 */
package com.calrivik.android.ui.compose.online.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

fun CrashReportingHandler(throwable: Throwable) {
    Firebase.crashlytics.recordException(throwable)
}
