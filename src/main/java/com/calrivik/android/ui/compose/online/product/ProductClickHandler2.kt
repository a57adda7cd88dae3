/*
 * On a product click, sends two events in order through the callback: first the product modal
 * dismissal, then the request for the clicked product.
 */
package com.calrivik.android.ui.compose.online.product

class ProductClickHandler2(private val onEvent: (OnlineProductDetailEvent) -> Unit) :
    Function1<String, Unit> {

    override fun invoke(productId: String) {
        onEvent(OnlineProductDetailEvent.OnProductModalDismiss)
        onEvent(
            OnlineProductDetailEvent.OnProductClick(
                productId = productId
            )
        )
    }
}
