package com.calrivik.android.ui.compose.online.product.tabs

import androidx.compose.runtime.MutableState

/**
 * Sets both flags from a variant fixed at construction. The visible flag always ends up false.
 */
class DismissVisibilityAction(
    private val visibleState: MutableState<Boolean>,
    private val expandedState: MutableState<Boolean>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Variants 0 and 1 hide the first flag and raise the second; any other value clears both.
            0, 1 -> {
                visibleState.value = false
                expandedState.value = true
            }

            else -> {
                visibleState.value = false
                expandedState.value = false
            }
        }
    }
}
