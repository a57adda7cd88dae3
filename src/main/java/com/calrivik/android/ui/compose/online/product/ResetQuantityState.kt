package com.calrivik.android.ui.compose.online.product

/**
 * The product's quantity went back to zero: the added-to-basket sheet has nothing left to show.
 */
internal object ResetQuantityState : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState =
        state.copy(showProductModal = false)
}
