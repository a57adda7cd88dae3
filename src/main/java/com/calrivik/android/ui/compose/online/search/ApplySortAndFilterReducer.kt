package com.calrivik.android.ui.compose.online.search

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.data.remote.model.output.superapp.SearchSortBy

import kotlinx.collections.immutable.ImmutableList

/**
 * Applies the selected [sortBy] and [filters] from the sort & filter screen.
 *
 * Updates [OnlineSearchViewState.selectedSort], [OnlineSearchViewState.selectedFilters],
 * [OnlineSearchViewState.selectedSortID], and [OnlineSearchViewState.isInStock] from the arguments.
 * Sets the query and search term from [OnlineSearchViewModel.navigationArgs] and
 * sets [OnlineSearchViewState.triggerGetSearchResponse] to `true`.
 * [OnlineSearchViewState.isInStock] is `true` when [filters] contains an "inStock" filter.
 *
 * @param filters the filters to apply, or null
 * @param sortBy the sort option to apply, or null
 */
class ApplySortAndFilterReducer(
	private val viewModel: OnlineSearchViewModel,
	private val filters: ImmutableList<Filter>?,
	private val sortBy: SearchSortBy?,
) : (OnlineSearchViewState) -> OnlineSearchViewState
{
	override fun invoke(data: OnlineSearchViewState): OnlineSearchViewState
	{
		// The query comes from the navigation input rather than the current field text, with the
		// cursor at offset 0, so text typed since navigation is replaced.
		val tv = TextFieldValue(
			viewModel.navigationArgs.searchInput, TextRange.Zero
		)
		// Null filters give isInStock false; three filters with one "inStock" among them give
		// true. A null sortBy clears both sort fields.
		return data.copy(
			selectedSort = sortBy?.sort,
			isInStock = filters?.any { it.field == "inStock" } == true,
			selectedFilters = filters,
			selectedSortID = sortBy?.id,
			query = tv,
			queryType = OnlineSearchStates.RESULT,
			searchTerm = viewModel.navigationArgs.searchInput,
			triggerGetSearchResponse = true,
		)
	}
}
