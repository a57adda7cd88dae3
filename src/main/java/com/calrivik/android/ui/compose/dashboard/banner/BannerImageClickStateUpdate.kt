/*
 * Opens the product image dialog on the clicked banner image's index.
 */
package com.calrivik.android.ui.compose.dashboard.banner

class BannerImageClickStateUpdate(
    private val event: BannerScreenEvent,
) : (BannerScreenViewState) -> BannerScreenViewState {
    override fun invoke(state: BannerScreenViewState): BannerScreenViewState = state.copy(
        showProductImageDialog = true,
        selectedBannerImage = (event as BannerScreenEvent.OnBannerImageClick).index,
    )
}
