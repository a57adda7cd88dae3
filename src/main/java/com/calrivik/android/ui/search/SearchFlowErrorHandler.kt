/*
 * Reports any throwable passed to handle to Firebase Crashlytics as a non-fatal exception.
 */
package com.calrivik.android.ui.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class SearchFlowErrorHandler {

    fun handle(exception: Throwable) {
        Firebase.crashlytics.recordException(exception)
    }
}
