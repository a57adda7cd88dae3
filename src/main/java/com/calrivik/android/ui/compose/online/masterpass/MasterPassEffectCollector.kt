/*
 * Turns each effect from the view model into one call on one of three navigation callbacks,
 * passing along the token or the failure text.
 */
package com.calrivik.android.ui.compose.online.masterpass

import kotlinx.coroutines.flow.FlowCollector

/**------------------------------------------------
 * Routes view-model effects to the navigation callbacks.
 * ------------------------------------------------*/
class MasterPassEffectCollector(
    private val onBack: () -> Unit,
   private val onPaymentFinished: (token: String) -> Unit,
    private val onPaymentFailed: (title: String, message: String) -> Unit,
) : FlowCollector<MasterPassBrowserEffect> {
    override suspend fun emit(value: MasterPassBrowserEffect) {
        when (value) {
            MasterPassBrowserEffect.Back -> {
                onBack.invoke()
            }

            is MasterPassBrowserEffect.PaymentFinished -> {
                onPaymentFinished.invoke(value.token)
            }

            is MasterPassBrowserEffect.NavigateBackWithFail -> {
                // A null friendlyMessage or null field becomes an empty string, so onPaymentFailed
                // always gets two non-null strings. For example, a null friendlyMessage yields two
                // empty strings.
                val title = value.friendlyMessage?.title ?: ""
                val msg = value.friendlyMessage?.message ?: ""
                onPaymentFailed.invoke(title, msg)
            }
        }
    }
}
