/*
 * Holds one throwable. When report is called, it records that throwable in Crashlytics as a
 * non-fatal exception.
 */
package com.calrivik.android.ui.compose.online.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class BasketCrashReporter(val error: Throwable) {

    fun report() {
        Firebase.crashlytics.recordException(error)
    }
}
