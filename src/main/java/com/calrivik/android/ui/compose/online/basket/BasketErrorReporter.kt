/*
 * Keeps a single throwable. Calling report sends it to Crashlytics as a recorded non-fatal
 * exception.
 */
package com.calrivik.android.ui.compose.online.basket

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class BasketErrorReporter(val error: Throwable) {

    fun report() {
        Firebase.crashlytics.recordException(error)
    }
}
