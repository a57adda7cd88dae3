/*
 * Forwards OnFailModalDismiss to onEvent each time it is invoked.
 */
package com.calrivik.android.ui.compose.a101hadi

class FailModalDismissHandler(
    private val onEvent: (A101HadiEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(A101HadiEvent.OnFailModalDismiss)
}
