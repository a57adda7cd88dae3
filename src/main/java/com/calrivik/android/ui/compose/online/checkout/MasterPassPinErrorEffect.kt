package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.ui.component.MasterPassPinView
import kotlinx.coroutines.delay
import kotlin.jvm.internal.Ref

/**
 * MasterPass PIN error effect: on a PIN error marks the PIN view and clears it after a delay,
 * otherwise reopens the keyboard after a delay when requested.
 */
suspend fun MasterPassPinErrorEffect(
    hasMasterPassPINError: Boolean,
    masterPassPinView: Ref.ObjectRef<MasterPassPinView?>,
    shouldReOpenKeyboard: Boolean,
) {
    // Every path that touches the view uses !!, so a null element throws. The 500 ms delay shows
    // the error marking before the view is cleared, or waits before the keyboard opens.
    when {
        !hasMasterPassPINError -> {
            if (shouldReOpenKeyboard) {
                delay(500L)
                masterPassPinView.element!!.openKeyboard()
            }
        }
        else -> {
            masterPassPinView.element!!.setPinError()
            delay(500L)
            masterPassPinView.element!!.clear()
        }
    }
}
