/*
 * Wraps onEvent so the call sends OnFailModalDismiss.
 */
package com.calrivik.android.ui.compose.online

internal class OnFailModalDismissLambda(private val onEvent: (A101OnlineEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(A101OnlineEvent.OnFailModalDismiss)
}
