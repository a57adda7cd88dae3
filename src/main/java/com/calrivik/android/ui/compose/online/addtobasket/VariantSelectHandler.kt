/*
 * Two-argument callback that forwards an id and the chosen variant option, in that order, as a
 * variant-select event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import com.calrivik.android.ui.compose.online.product.VariantOption

class VariantSelectHandler(
    private val onEvent: (AddToBasketEvent) -> Unit
) : (String, VariantOption) -> Unit {
    override fun invoke(id: String, variant: VariantOption) {
        onEvent(AddToBasketEvent.OnVariantSelect(id, variant))
    }
}
