/*
 * Click callback that sends an add-to-basket event for the variant selected in the state it was
 * built with.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class AddToBasketClickAction(
    private val onEvent: (AddToBasketEvent) -> Unit,
    private val state: AddToBasketViewState
) : () -> Unit {
    override fun invoke() {
        onEvent(
            AddToBasketEvent.AddToBasketClick(
                state.selectedVariantItem?.id.orEmpty()
            )
        )
    }
}
