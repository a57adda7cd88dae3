package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Sets the search field text and search term to [query], with the cursor at the length of
 * [queryForRange], then switches to [OnlineSearchStates.RESULT].
 */
class SetQueryTextReducer(
	private val query: String,
	private val queryForRange: String,
) : (OnlineSearchViewState) -> OnlineSearchViewState
{
	// The cursor offset comes from queryForRange, not query: query "milk" with queryForRange "mi"
	// puts the cursor at 2.
	override fun invoke(data: OnlineSearchViewState): OnlineSearchViewState =
		data.copy(
			query = TextFieldValue(
				text = query,
				selection = TextRange(queryForRange.length),
			),
			searchTerm = query,
			queryType = OnlineSearchStates.RESULT,
			triggerGetSearchResponse = true,
		)
}
