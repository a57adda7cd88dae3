/*
 * Sends a throwable to Firebase Crashlytics; invoke is not an operator, so callers must call it by
 * name.
 */
package com.calrivik.android.ui.compose.online.home

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CollectErrorRecorder {
    fun invoke(error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
