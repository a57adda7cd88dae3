/*
 * State reducer for an image tap that opens the image dialog at the tapped index. It must be built
 * with an OnProductImageClick event, or the cast throws.
 */
package com.calrivik.android.ui.compose.online.product

internal class ImageClickStateUpdater(private val event: OnlineProductDetailEvent) :
    (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(viewState: OnlineProductDetailViewState): OnlineProductDetailViewState =
        viewState.copy(
            showProductImageDialog = true,
            selectedProductImage = (event as OnlineProductDetailEvent.OnProductImageClick).index
        )
}
