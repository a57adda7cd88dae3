/*
 * Forwards any throwable passed to it to Firebase Crashlytics as a recorded exception.
 */
package com.calrivik.android.ui.productdetail

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class CrashlyticsErrorHandler {

    operator fun invoke(throwable: Throwable) {
        Firebase.crashlytics.recordException(throwable)
    }
}
