/*
 * Copies the query field's text into searchTerm, switches queryType to RESULT and blanks noResult.
 */
package com.calrivik.android.ui.compose.online.search

object ClearErrorAndShowResultsReducer : (OnlineSearchViewState) -> OnlineSearchViewState
{
	override fun invoke(data: OnlineSearchViewState): OnlineSearchViewState =
		data.copy(searchTerm = data.query.text,
			queryType = OnlineSearchStates.RESULT,
			noResult = "")
}
