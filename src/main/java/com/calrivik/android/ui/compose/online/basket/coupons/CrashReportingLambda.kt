/*
 * Sends the throwable to Crashlytics as a recorded non-fatal exception; the body itself never
 * suspends.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

suspend fun crashReportingLambda(exception: Throwable) {
    Firebase.crashlytics.recordException(exception)
}
