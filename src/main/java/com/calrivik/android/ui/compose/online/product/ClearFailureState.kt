package com.calrivik.android.ui.compose.online.product

/**
 * A first add of a product that needs no form went through: no failure is left to show.
 */
internal object ClearFailureState : (OnlineProductDetailViewState) -> OnlineProductDetailViewState {
    override fun invoke(state: OnlineProductDetailViewState): OnlineProductDetailViewState =
        state.copy(isShowFail = false, friendlyMessage = null)
}
