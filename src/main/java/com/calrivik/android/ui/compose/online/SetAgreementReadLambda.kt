/*
 * Wraps onEvent so the call sends SetAgreementRead.
 */
package com.calrivik.android.ui.compose.online

internal class SetAgreementReadLambda(private val onEvent: (A101OnlineEvent) -> Unit) : () -> Unit {
    override fun invoke() = onEvent(A101OnlineEvent.SetAgreementRead)
}
