/*
 * Reports the given throwable to Firebase Crashlytics as a non-fatal exception; its
 * collector-and-error parameters match the shape of a flow catch handler.
 */
package com.calrivik.android.ui.compose.online.search

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class RecordErrorCollector () {
    suspend operator fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
        Firebase.crashlytics.recordException(error)
    }
}
