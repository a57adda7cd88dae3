/*
 * Suspending collector meant to run inside a coroutine. It collects the view model's effect flow
 * for as long as that coroutine lives and maps each effect to one of four callbacks.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import kotlinx.coroutines.CoroutineScope

// Collects the one-off effects of the view model and routes them to the given callbacks.
class OnlineOrderCancelEffectCollector(
	private val viewModel: OnlineOrderCancelViewModel,
	private val onHideSheet: () -> Unit,
	private val onShowPopup: () -> Unit,
	private val onCloseSheet: () -> Unit,
	private val onSelectReason: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope: CoroutineScope) {
		// collect suspends until the flow ends or the coroutine is cancelled, so invoke does not
		// return while effects are being handled.
		viewModel.effect.collect { effect ->
			when (effect) {
				OnlineOrderCancelEffect.Back -> onHideSheet()
				OnlineOrderCancelEffect.NavigateToCancelSuccessOnline -> onShowPopup()
				OnlineOrderCancelEffect.NavigateToMyOrders -> onCloseSheet()
				OnlineOrderCancelEffect.NavigateToHome -> onSelectReason()
				is OnlineOrderCancelEffect.ShowError -> Unit
			}
		}
	}
}
