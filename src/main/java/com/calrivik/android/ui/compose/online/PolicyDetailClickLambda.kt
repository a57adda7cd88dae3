/*
 * Forwards the title and path to onEvent as an OnClickPolicyDetail event.
 */
package com.calrivik.android.ui.compose.online

internal class PolicyDetailClickLambda(private val onEvent: (A101OnlineEvent) -> Unit) : (String, String) -> Unit {
    override fun invoke(title: String, path: String) =
        onEvent(A101OnlineEvent.OnClickPolicyDetail(title, path))
}
