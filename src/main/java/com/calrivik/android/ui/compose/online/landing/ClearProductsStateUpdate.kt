package com.calrivik.android.ui.compose.online.landing

import kotlinx.collections.immutable.persistentListOf

/**
 * Empties favList and leaves every other field untouched.
 */
object ClearProductsStateUpdate : (OnlineLandingViewState) -> OnlineLandingViewState {

    override fun invoke(state: OnlineLandingViewState): OnlineLandingViewState {
        return state.copy(favList = persistentListOf())
    }
}
