package com.calrivik.android.ui.compose.online.basket

/**
 * After an update error no product stays loading; the error itself goes out as an effect.
 */
object SetItemsErrorStateReducer : (OnlineBasketViewState) -> OnlineBasketViewState {
    override fun invoke(currentState: OnlineBasketViewState): OnlineBasketViewState =
        currentState.copy(loadingProducts = emptySet())
}
