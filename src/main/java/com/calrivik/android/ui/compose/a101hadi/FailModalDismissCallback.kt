/*
 * Callback that sends OnFailModalDismiss through onEvent when invoked.
 */
package com.calrivik.android.ui.compose.a101hadi

class FailModalDismissCallback(
    private val onEvent: (A101HadiEvent) -> Unit
) : () -> Unit {
    override fun invoke() = onEvent(A101HadiEvent.OnFailModalDismiss)
}
