package com.calrivik.android.ui.compose.online.checkout

internal class MarkLoadedAction(
    val viewModel: OnlineCheckoutViewModel,
)

/**
 * Declared suspend, though it only sets state and never suspends.
 */
internal suspend fun MarkLoadedAction.invoke() {
    viewModel.setState(CheckoutCompletedState.loaded)
}
