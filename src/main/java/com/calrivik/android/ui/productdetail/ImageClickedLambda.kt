/*
 * Turns an ImageClicked event into a GoToBigImages effect with its position and image list; any
 * other event type throws on invoke.
 */
package com.calrivik.android.ui.productdetail

class ImageClickedLambda(
    private val event: ProductDetailEvent
) : () -> ProductDetailEffect {

    override fun invoke(): ProductDetailEffect {
        val imageEvent = event as ProductDetailEvent.ImageClicked
        return ProductDetailEffect.GoToBigImages(
            imageEvent.pos,
            imageEvent.images
        )
    }
}
