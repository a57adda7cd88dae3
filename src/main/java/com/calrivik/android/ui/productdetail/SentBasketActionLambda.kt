/*
 * Turns a CheckBasketAction event into a SentBasketAction effect carrying its isBlueButton and
 * isIncrease flags; any other event type throws on invoke.
 */
package com.calrivik.android.ui.productdetail

class SentBasketActionLambda(
    private val event: ProductDetailEvent
) : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        val checkBasketEvent = event as ProductDetailEvent.CheckBasketAction
        return ProductDetailEffect.SentBasketAction(
            checkBasketEvent.isBlueButton,
            checkBasketEvent.isIncrease
        )
    }
}
