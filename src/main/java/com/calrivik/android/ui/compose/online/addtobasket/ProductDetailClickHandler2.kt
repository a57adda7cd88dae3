/*
 * Forwards a product id and an optional group code as an OnProductDetailClick event.
 */
package com.calrivik.android.ui.compose.online.addtobasket

class ProductDetailClickHandler2(
    private val onEvent: (AddToBasketEvent) -> Unit,
) : (String, String?) -> Unit {
    override fun invoke(productId: String, groupCode: String?) {

        onEvent(AddToBasketEvent.OnProductDetailClick(productId, groupCode))
    }
}
