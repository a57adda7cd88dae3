/*
 * Stores every argument of SearchResultWithBanner so that a later composition can call it with the
 * same values through the invoke operator. Callers build an instance once and then call it like a
 * composable function. Each call reads the stored fields, so different arguments need a new
 * instance.
 */
package com.calrivik.android.ui.compose.online.collections

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems

import com.calrivik.android.data.remote.model.output.CollectionOutput
import com.calrivik.android.data.remote.model.output.superapp.FacetField

import kotlinx.collections.immutable.ImmutableList

// Runs SearchResultWithBanner again with the arguments of an earlier call.
class SearchResultWithBannerInvoker(
	private val output: CollectionOutput?,
	private val modifier: Modifier,
	private val onRetry: () -> Unit,
	private val onSortEvent: (OnlineCollectionEvent) -> Unit,
	private val bannerPosition: Int,
	private val onFilterEvent: (OnlineCollectionEvent) -> Unit,
	private val items: LazyPagingItems<*>?,
	private val filters: ImmutableList<*>,
	private val showFilters: Boolean?,
	private val onEvent: (OnlineCollectionEvent) -> Unit,
	private val showLoading: Boolean?,
	private val onCheckedChange: (FacetField, Boolean) -> Unit,
) {

	/**
	 * Each field is passed by name, so the mapping holds even if the parameter order changes. The
	 * fully qualified call names the package-level composable.
	 */
	@Composable
	operator fun invoke() =
		com.calrivik.android.ui.compose.online.collections.SearchResultWithBanner(
			output = output,
			modifier = modifier,
			onRetry = onRetry,
			onSortEvent = onSortEvent,
			bannerPosition = bannerPosition,
			onFilterEvent = onFilterEvent,
			items = items,
			filters = filters,
			showFilters = showFilters,
			onEvent = onEvent,
			showLoading = showLoading,
			onCheckedChange = onCheckedChange
		)
}
