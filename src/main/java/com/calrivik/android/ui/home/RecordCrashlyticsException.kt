/*
 * Sends a throwable to Firebase Crashlytics as a recorded non-fatal exception.
 */
package com.calrivik.android.ui.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal fun `recordCrashlyticsException`(it: Throwable) {
    Firebase.crashlytics.recordException(it)
}
