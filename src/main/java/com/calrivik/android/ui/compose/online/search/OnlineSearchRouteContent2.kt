/*
 * Stores every navigation and click callback, the initial query and both view models for the
 * online search screen, then replays them into OnlineSearchRoute when invoked from composition.
 * The object adds no logic of its own, so any behaviour comes from OnlineSearchRoute and the
 * values given at construction.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.data.remote.model.output.superapp.Filter
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewModel
import kotlinx.collections.immutable.PersistentList

/**
 * Invokes [OnlineSearchRoute] with the captured arguments; callbacks match [OnlineSearchRoute] parameter order.
 */
class OnlineSearchRouteContent2(
	private val onNavigateBack: () -> Unit,
	private val onSignIn: () -> Unit,
	private val onBarcodeClick: () -> Unit,
	private val onClearText: () -> Unit,
	private val onFilterClick: (String?, PersistentList<Filter>?, String?) -> Unit,
	private val onProductClick: (String, String) -> Unit,
	private val onRetry: () -> Unit,
	private val onEvent: (OnlineSearchEvent) -> Unit,
	private val onAddToBasket: (String, String) -> Unit,
	private val onQueryChange: (TextFieldValue) -> Unit,
	private val initialQuery: String,
	private val viewModel: OnlineSearchViewModel,
	private val addToBasketViewModel: AddToBasketViewModel,
)
{
	/**
	 * Marked composable so it can run inside a composition; every call forwards the same values,
	 * since the fields are read-only and fixed at construction.
	 */
	@Composable
	operator fun invoke()
	{
		// Arguments are passed by name, so each field reaches its matching parameter whatever the
		// declaration order; all thirteen constructor values pass through unchanged.
		OnlineSearchRoute(
			onNavigateBack = onNavigateBack,
			onSignIn = onSignIn,
			onBarcodeClick = onBarcodeClick,
			onClearText = onClearText,
			onFilterClick = onFilterClick,
			onProductClick = onProductClick,
			onRetry = onRetry,
			onEvent = onEvent,
			onAddToBasket = onAddToBasket,
			onQueryChange = onQueryChange,
			initialQuery = initialQuery,
			viewModel = viewModel,
			addToBasketViewModel = addToBasketViewModel,
		)
	}
}
