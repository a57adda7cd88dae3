/*
 * Sets expandedState to true only when isEnabled holds and stateFlow currently reads true; it
 * never sets it to false, so an already expanded state stays expanded.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class OtherOptionExpandEffect(
    val isEnabled: Boolean,
    val stateFlow: State<Boolean>,
    val expandedState: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        if (isEnabled && stateFlow.value) {
            expandedState.value = true
        }
    }
}
