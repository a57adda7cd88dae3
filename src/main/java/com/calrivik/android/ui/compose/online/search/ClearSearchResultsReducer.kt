/*
 * Reducer that empties productList with a fresh persistent list, leaving every other field of the
 * state unchanged.
 */
package com.calrivik.android.ui.compose.online.search

import kotlinx.collections.immutable.persistentListOf

object ClearSearchResultsReducer : (OnlineSearchViewState) -> OnlineSearchViewState
{
	override fun invoke(data: OnlineSearchViewState): OnlineSearchViewState =
		data.copy(
			productList = persistentListOf()
		)
}
