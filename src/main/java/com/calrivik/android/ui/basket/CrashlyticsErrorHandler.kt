/*
 * Pairs a slider gesture-end handler with a flow error handler that records the thrown cause in
 * Firebase Crashlytics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calrivik.android.ui.basket

import androidx.compose.material3.SliderState
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class CrashlyticsErrorHandler(private val sliderState: SliderState? = null) {
    // Runs the slider's gesture end action once a drag has stopped.
    suspend operator fun invoke(scope: CoroutineScope, value: Float) {
        sliderState!!.gestureEndAction.invoke()
    }

    /**
     * Shaped like the catch operator's action, so it can be passed there as a method reference.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, cause: Throwable) {
        Firebase.crashlytics.recordException(cause)
    }
}
