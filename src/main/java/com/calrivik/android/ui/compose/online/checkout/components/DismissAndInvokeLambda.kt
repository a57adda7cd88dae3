/*
 * Runs onDismiss together with a write to a shared Boolean state, with the kind of write and its
 * order picked by variant.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.MutableState

class DismissAndInvokeLambda(
    val onDismiss: () -> Unit,
    val expandedState: MutableState<Boolean>,
    val variant: Int
) : Function0<Unit> {
    override fun invoke() {
        // Variant 0 toggles the state, and variants 2, 3 and any other value clear it, before
        // onDismiss runs, so the callback sees the new value; variant 1 calls onDismiss first, so
        // the callback still sees the old value before the state becomes true.
        when (variant) {
            0 -> {
                expandedState.value = !expandedState.value
                onDismiss()
            }
            1 -> {
                onDismiss()
                expandedState.value = true
            }
            2 -> {
                expandedState.value = false
                onDismiss()
            }
            3 -> {
                expandedState.value = false
                onDismiss()
            }
            else -> {
                expandedState.value = false
                onDismiss()
            }
        }
    }
}
