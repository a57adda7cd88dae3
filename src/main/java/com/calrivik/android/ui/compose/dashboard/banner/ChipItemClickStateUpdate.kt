/*
 * Copies the clicked chip's item into selectedItem; the event must be OnChipItemClick or the cast
 * throws.
 */
package com.calrivik.android.ui.compose.dashboard.banner

class ChipItemClickStateUpdate(
    private val event: BannerScreenEvent,
) : (BannerScreenViewState) -> BannerScreenViewState {
    override fun invoke(state: BannerScreenViewState): BannerScreenViewState = state.copy(
        selectedItem = (event as BannerScreenEvent.OnChipItemClick).selectedItem,
    )
}
