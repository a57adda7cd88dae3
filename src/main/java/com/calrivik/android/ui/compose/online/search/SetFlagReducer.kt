/*
 * Reducer that copies enabled into showSearchResultPage, leaving the rest of the view state
 * untouched.
 */
package com.calrivik.android.ui.compose.online.search

class SetFlagReducer(private val enabled: Boolean) : (OnlineSearchViewState) -> OnlineSearchViewState
{
	override fun invoke(data: OnlineSearchViewState): OnlineSearchViewState =
		data.copy(showSearchResultPage = enabled)
}
