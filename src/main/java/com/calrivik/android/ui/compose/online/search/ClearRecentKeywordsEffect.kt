package com.calrivik.android.ui.compose.online.search

/**
 * Clears the saved search keywords stored under [OnlineSearchViewState.preferences], then updates the view state.
 */
class ClearRecentKeywordsEffect(private val viewModel: OnlineSearchViewModel)
{
	suspend operator fun invoke()
	{
		val currentState = viewModel.currentState
		viewModel.clearKeywordsUseCase.invoke(
			currentState.preferences
		)
		// Runs only after the clear call returns; if it throws, recentSearchesConfig is kept.
		viewModel.setState { copy(recentSearchesConfig = null) }
	}
}
