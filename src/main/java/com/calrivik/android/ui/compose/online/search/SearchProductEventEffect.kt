/*
 * Handles one search-product event state by resetting isEventSent to null; no branch of the
 * following when adds further work.
 */
package com.calrivik.android.ui.compose.online.search

import com.calrivik.android.domain.usecase.wawlabs.kapida.WawlabsKapidaSearchProductEventUseCase

/**
 * Updates the view state for each state emitted by [WawlabsKapidaSearchProductEventUseCase].
 */
class SearchProductEventEffect(private val viewModel: OnlineSearchViewModel)
{
	suspend operator fun invoke(eventState: WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState)
	{
		// Runs before the when, so Error, Success and every other state all clear isEventSent.
		viewModel.setState { copy(isEventSent = null) }
		when (eventState)
		{
			is WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState.Error ->
			{}
			is WawlabsKapidaSearchProductEventUseCase.WawlabsSearchProductEventState.Success  ->
			{}
			else ->
			{}
		}
	}
}
