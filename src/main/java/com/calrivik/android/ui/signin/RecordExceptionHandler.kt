/*
 * Records any Throwable passed in as a non-fatal exception in Firebase Crashlytics, without
 * rethrowing it.
 */
package com.calrivik.android.ui.signin

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class RecordExceptionHandler {

    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        Firebase.crashlytics.recordException(error)
    }
}
