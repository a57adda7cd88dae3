/*
 * Builds a GoToNote effect from a NoteClicked event, falling back to the view model's resolved
 * product id when the event carries none.
 */
package com.calrivik.android.ui.productdetail

private class GoToNoteLambda(
    private val event: ProductDetailEvent,
    private val viewModel: ProductDetailViewModel
) : () -> ProductDetailEffect {
    override fun invoke(): ProductDetailEffect {
        val noteClicked = event as ProductDetailEvent.NoteClicked
        val productId = noteClicked.productId ?: viewModel.resolveProductId()
        return ProductDetailEffect.GoToNote(productId, noteClicked.isAssorted)
    }
}
