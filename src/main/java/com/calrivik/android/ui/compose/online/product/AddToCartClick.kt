package com.calrivik.android.ui.compose.online.product

/**
 * Each call sends exactly one AddToCart event.
 */
class AddToCartClick
/**
 * @param onEvent Callback receiving the screen events.
 *
 */
(private val onEvent: (OnlineProductDetailEvent) -> Unit) : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        onEvent(OnlineProductDetailEvent.AddToCart)
    }
}
