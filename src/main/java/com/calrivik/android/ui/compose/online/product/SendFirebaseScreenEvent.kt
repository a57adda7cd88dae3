/*
 * Sends the screen-tracking event only when the selected variant exists and has a non-empty name;
 * otherwise does nothing.
 */
package com.calrivik.android.ui.compose.online.product

internal class SendFirebaseScreenEvent(
    private val viewState: OnlineProductDetailViewState,
    private val onEvent: (OnlineProductDetailEvent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (!viewState.selectedVariantItem?.name.isNullOrEmpty()) {
            onEvent(OnlineProductDetailEvent.FirebaseSendScreenEvent)

        }
    }
}
