/*
 * Holds a Throwable and, when invoked from a flow, records it in Firebase Crashlytics as a
 * non-fatal exception.
 */
package com.calrivik.android.ui.compose.online.campaign.list

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

class ErrorReporter(val error: Throwable) {
    suspend fun invoke(avoidNull: FlowCollector<*>) {
        Firebase.crashlytics.recordException(error)
    }
}
