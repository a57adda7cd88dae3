/*
 * Turns an add-to-basket click into an AddToBasketClick event that carries the selected variant's
 * id.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class AddToBasketClickHandler2(
    private val onEvent: (AddToBasketEvent) -> Unit,
    private val state: AddToBasketViewState,
) : () -> Unit {
    override fun invoke() {

        onEvent(
            AddToBasketEvent.AddToBasketClick(
                state.selectedVariantItem?.id
                    ?: "",
            ),
        )
    }
}
