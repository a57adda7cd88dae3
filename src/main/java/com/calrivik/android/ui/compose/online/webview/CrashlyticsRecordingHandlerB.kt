/*
 * Holds a suspend lambda with a FlowCollector receiver that sends each throwable passed in to
 * Firebase Crashlytics and emits nothing.
 */
package com.calrivik.android.ui.compose.online.webview

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.flow.FlowCollector

internal class CrashlyticsRecordingHandlerB {

    val onError: suspend FlowCollector<*>.(Throwable) -> Unit = { throwable ->
        Firebase.crashlytics.recordException(throwable)
    }
}
