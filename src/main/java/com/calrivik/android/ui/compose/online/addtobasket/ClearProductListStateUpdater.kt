/*
 * Returns a copy of the state with favList replaced by an empty persistent list, leaving every
 * other field unchanged.
 */
package com.calrivik.android.ui.compose.online.addtobasket

import kotlinx.collections.immutable.persistentListOf

// Clears the favorites list.
class ClearProductListStateUpdater : (AddToBasketViewState) -> AddToBasketViewState {
    override fun invoke(currentState: AddToBasketViewState): AddToBasketViewState {
        return currentState.copy(favList = persistentListOf())
    }

    companion object {
        /**
         * The updater holds no state, so one shared instance is exposed as a static field for Java
         * callers.
         */
        @JvmField
        val instance = ClearProductListStateUpdater()
    }
}
