package com.calrivik.android.ui.compose.online.landing

import kotlinx.collections.immutable.persistentListOf

/**
 * Empties favoriteProducts and leaves every other field untouched.
 */
object ClearProductsStateUpdate : (OnlineLandingViewState) -> OnlineLandingViewState {

    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        return state.copy(favoriteProducts = persistentListOf())
    }
}
