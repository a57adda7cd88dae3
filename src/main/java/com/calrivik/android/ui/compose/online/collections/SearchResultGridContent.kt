package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey

import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.superapp.FacetField
import com.calrivik.android.ui.compose.dashboard.DashboardRouteLambda

import kotlinx.collections.immutable.ImmutableList

// Fills the search result grid: header items, the optional FAQ item, the result count and
// stock filter (unless the result is empty), the paged products, the footer and the
// loading indicator while the next page is appended.
class SearchResultGridContent(
	private val output: CollectionOutput?,
	private val items: LazyPagingItems<*>?,
	private val onRetry: () -> Unit,
	private val columnScope: ColumnScope,
	private val bannerPosition: Int,
	private val showFilters: Boolean?,
	private val onFilterEvent: (OnlineCollectionEvent) -> Unit,
	private val showLoading: Boolean?,
	private val filters: ImmutableList<*>,
	private val onSortEvent: (OnlineCollectionEvent) -> Unit,
	private val onEvent: (OnlineCollectionEvent) -> Unit,
	private val onCheckedChange: (FacetField, Boolean) -> Unit,
) : (LazyGridScope) -> Unit {

	/**
	 * Order here is display order: the header rows, the FAQ row, the count and stock filter, the
	 * products, the footer, then the loader.
	 */
	override fun invoke(p1: LazyGridScope) {
		// Full-width rows take the whole line, so they never share a row with a product cell.
		p1.item(span = { GridItemSpan(maxLineSpan) }) { ClearRefreshState(output) }
		p1.item(span = { GridItemSpan(maxLineSpan) }) { ClearCartState(output) }
		// A null output or an empty faqs list leaves out the FAQ row.
		if (!output?.faqs.isNullOrEmpty())
			p1.item(span = { GridItemSpan(maxLineSpan) }) { FaqMenuItem(onRetry = onRetry) }
		// A null items also passes this check (null != 0), so the count and stock filter show then
		// too; only a loaded count of zero hides them.
		if (items?.itemCount != 0) {
			p1.item(span = { GridItemSpan(maxLineSpan) }) {
				// bannerPosition is the format argument of search_result_suffix.
				A101Text(
					style = TextStyle(
						fontSize = 12.sp,
						fontWeight = FontWeight.Medium,
						fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
						lineHeight = 20.sp
					),
					text = stringResource(R.string.search_result_suffix, bannerPosition),
					color = colorResource(R.color.dark_gray),
					modifier = with(columnScope) { Modifier.fillMaxWidth().weight(1f) }
				)
			}
			p1.item(span = { GridItemSpan(maxLineSpan) }) {
				NotInStockCheckboxItem(showFilters = showFilters, onFilterEvent = onFilterEvent)
			}
		}
		// A null items gives zero product cells, not an error.
		p1.items(
			items?.itemCount.orZero(),
			key = items?.itemKey()
		) { index ->
			DashboardRouteLambda(items, showFilters, showLoading, filters, onSortEvent, onEvent, onCheckedChange, 3)(
				this,
				index,
				currentComposer,
				0
			)
		}
		// The footer is always added, even with no results.
		p1.item(
			span = { GridItemSpan(maxLineSpan) },
			content = `ComposableSingletons$SearchResultWithBannerKt`.`lambda-1`
		)
		// The loader takes one cell and shows only while the next page is being appended, not on
		// the first load.
		if (items?.loadState?.append is LoadState.Loading) {
			p1.item(content = `ComposableSingletons$SearchResultWithBannerKt`.`lambda-2`)
		}
	}
}
