package com.calrivik.android.ui.compose.dashboard.giftcard

/** Fixed state changes of the gift card screen, shared by its collectors. */
internal object GiftCardStateReducer {
    val IDLE: (GiftCardViewState) -> GiftCardViewState = { it.copy(isLoading = false) }

    val SHOW_LOADING: (GiftCardViewState) -> GiftCardViewState = { it.copy(isLoading = true) }

    val HIDE_LOADING: (GiftCardViewState) -> GiftCardViewState = { it.copy(isLoading = false) }

    // Loading ends while the cooldown timer started just before is running.
    val HIDE_LOADING_TIMER: (GiftCardViewState) -> GiftCardViewState =
        { it.copy(isLoading = false, isTimerCompleted = false) }
}
