/*
 * Wraps onEvent as a no-argument callback that sends OnFailModalDismiss when invoked.
 */
package com.calrivik.android.ui.compose.online.webview

@Suppress("MaxLineLength")

class FailDismissAction(private val onEvent: (InAppBrowserEvent) -> Unit) : () -> Unit {
    override fun invoke() { onEvent(InAppBrowserEvent.OnFailModalDismiss) }
}
