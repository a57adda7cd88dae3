/*
 * Keywords of two or more characters go to the view model's textChange, and shorter input resets
 * the screen through ResetSearchStateUpdate.
 */
package com.calrivik.android.ui.compose.online.search

data class SearchTextChangeHandler(
    private val viewModel: OnlineSearchViewModel
) {
    suspend operator fun invoke(newKeyword: String) {
        if (newKeyword.length >= 2) {
            viewModel.textChange(newKeyword)
        } else {
            // Only lengths 0 and 1 reach this point, so the reset is always to DEFAULT.
            val resetState = when (newKeyword.length) {
                0, 1 -> OnlineSearchStates.DEFAULT
                else -> OnlineSearchStates.CATEGORY
            }
            viewModel.setState(ResetSearchStateUpdate(resetState))
        }
    }
}
