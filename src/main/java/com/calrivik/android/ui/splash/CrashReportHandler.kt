/*
 * Records a caught throwable as a non-fatal Crashlytics exception.
 */
package com.calrivik.android.ui.splash

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal fun crashReportHandler(exc: Throwable) {
    Firebase.crashlytics.recordException(exc)
}
