/*
 * Wraps onEvent so the call sends HidePolicyDetailDialog.
 */
package com.calrivik.android.ui.compose.online

internal class HidePolicyDetailLambda(private val onEvent: (A101OnlineEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(A101OnlineEvent.HidePolicyDetailDialog)
}
