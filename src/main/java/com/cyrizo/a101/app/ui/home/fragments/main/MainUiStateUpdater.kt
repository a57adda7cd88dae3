/*
 * Shared reducer objects, each taking a MainUiState and returning a copy with one field changed,
 * chosen by a fixed variant number.
 */
package com.cyrizo.a101.app.ui.home.fragments.main

/**
 * The constructor is private, so the only instances are the six in the companion, with variants 0
 * through 5.
 */
class MainUiStateUpdater private constructor(
    private val variant: Int,
) : (MainUiState) -> MainUiState {

    override fun invoke(state: MainUiState): MainUiState =
        when (variant) {
            0 -> state.copy(isLoading = false)
            1 -> state.copy(isLoading = false)
            2 -> state.copy(isLoading = false)
            3 -> state.copy(isLoading = false)
            4 -> state.copy(isShowDeletingPopupSeen = true)
            else -> state.copy(productsScrollEventSend = true)
        }

    companion object {
        val clearState = MainUiStateUpdater(0)

        val clearStateSecond = MainUiStateUpdater(1)

        val clearStateThird = MainUiStateUpdater(2)

        val clearStateFourth = MainUiStateUpdater(3)

        val setFlagFourth = MainUiStateUpdater(4)

        val setFlagFifth = MainUiStateUpdater(5)
    }
}
