/*
 * Collects the view model's effect flow and passes every effect to an
 * OnlineOrderDetailEffectCollector built from the stored callbacks, which are forwarded unchanged.
 * This class only bundles those callbacks, so the screen can start handling effects with one
 * suspend call.
 */
package com.calrivik.android.ui.compose.online.order.detail

import android.content.Context

internal class OrderDetailEffectCollector(
    private val viewModel: OnlineOrderDetailViewModel,
    private val onRetry: () -> Unit,
    private val onSubmit: (String, String) -> Unit,
    private val context: Context,
    private val onEvent: (OnlineOrderDetailEvent) -> Unit,
    private val onDialog: (List<String>, String, String, String) -> Unit,
    private val onAction: (AppAlertDialogState, Throwable?) -> Unit,
    private val onInvoiceAction: (String, String) -> Unit,
    private val onSalesAgreementAction: (AppAlertDialogState, OnlineOrderDetailEffect.ShowSalesAgreement) -> Unit
) {
    suspend operator fun invoke() {
        // A new collector is built on each invoke. The call suspends until the effect flow
        // completes or the calling coroutine is cancelled.
        viewModel.effect.collect(
            OnlineOrderDetailEffectCollector(
                onRetry = onRetry,
                onSubmit = onSubmit,
                context = context,
                onEvent = onEvent,
                onDialog = onDialog,
                onAction = onAction,
                onInvoiceAction = onInvoiceAction,
                onSalesAgreementAction = onSalesAgreementAction
            )
        )
    }
}
