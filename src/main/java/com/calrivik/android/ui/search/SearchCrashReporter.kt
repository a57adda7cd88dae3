/*
 * Records the held throwable as a non-fatal exception in Firebase Crashlytics when report is
 * called.
 */
package com.calrivik.android.ui.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

class SearchCrashReporter(private val throwable: Throwable) {

    fun report() {
        Firebase.crashlytics.recordException(throwable)
    }

}
