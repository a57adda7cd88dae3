/*
 * Reports a caught throwable to Crashlytics as a non-fatal exception.
 */
package com.calrivik.android.ui.splash

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal fun recordCrash(cause: Throwable) {
    Firebase.crashlytics.recordException(cause)
}
