/*
 * Records a caught Throwable with Firebase Crashlytics as a non-fatal exception report.
 */
package com.calrivik.android.ui.compose.online.category.list

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

internal suspend fun CrashlyticsExceptionRecorder(error: Throwable) {
    Firebase.crashlytics.recordException(error)
}
