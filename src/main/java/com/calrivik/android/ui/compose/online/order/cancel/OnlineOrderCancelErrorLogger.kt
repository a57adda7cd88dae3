/*
 * Sends the given throwable to Firebase Crashlytics as a non-fatal report.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

suspend fun OnlineOrderCancelErrorLogger(error: Throwable) {
    Firebase.crashlytics.recordException(error)
}
