/*
 * Click action that writes -1 into the shared selection state when clear is set, and the given
 * index otherwise; mode does not change the result.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.MutableState

internal class ResetSelectionAction(
    private val state: MutableState<Int?>,
    private val clear: Boolean,
    private val index: Int,
    private val mode: Int
) : Function0<Unit> {
    override fun invoke() {
        when (mode) {
            0 -> {
                state.value = if (clear) -1 else index
            }

            else -> {
                state.value = if (clear) -1 else index
            }
        }
    }
}
