/*
 * Forwards any throwable to Firebase Crashlytics as a recorded non-fatal exception.
 */
package com.calrivik.android.ui.compose.online.landing

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

fun CrashlyticsErrorHandler(error: Throwable) { Firebase.crashlytics.recordException(error) }
