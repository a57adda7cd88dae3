/*
 * Picks one of three search screens by the ordinal of viewState.state and connects each screen's
 * callbacks to OnlineSearchEvent or AddToBasketEvent dispatches. Every branch gives its screen the
 * same full-size modifier chained with the shared nested scroll connection. Callbacks that start a
 * search or a category change clear focus first, so the search field loses focus before the event
 * is handled. Taps on a keyword send a selection event and then OnSearchEvent, so the search runs
 * with the chosen keyword already in place.
 */
package com.calrivik.android.ui.compose.online.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.search.components.SearchCategoryStateScreen
import com.calrivik.android.ui.compose.online.search.components.SearchDefaultStateScreen
import com.calrivik.android.ui.compose.online.search.components.SearchResultStateScreen
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state of its own. Everything it shows comes from viewState and products, and every
 * interaction leaves through onEvent or onBasketEvent.
 */
@Composable
internal fun OnlineSearchStateContent(
    viewState: OnlineSearchViewState,
    nestedScrollConnection: NestedScrollConnection,
    onEvent: (OnlineSearchEvent) -> Unit,
    onBasketEvent: (AddToBasketEvent) -> Unit,
    products: LazyPagingItems<WawlabsOnlineResDetail>,
    focusManager: FocusManager,
    analyticsHelper: FirebaseAnalyticsHelper?
) {
    // Branches follow the declaration order of the search states
    when (viewState.state.ordinal) {
        // Ordinal 0 is the first declared search state. Reordering that enum changes which screen
        // appears for each state.
        0 -> {
            // Arguments are positional, so their order must match the screen's parameter list. The
            // remove-keyword callback looks the keyword up in the history by value and dispatches
            // only on a match, so an unknown keyword is ignored.
            SearchDefaultStateScreen(
                Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
                viewState.searchHistoryList,
                viewState.popularSearchList,
                viewState.forYouList,
                { onEvent(OnlineSearchEvent.OnClearOnlineSearchHistory) },
                { keyword ->
                    viewState.searchHistoryList.firstOrNull { it.value == keyword }
                        ?.let { onEvent(OnlineSearchEvent.OnRemoveSearchedKeyword(it)) }
                },
                { categoryId -> onEvent(OnlineSearchEvent.OnCategoryClick(categoryId)) },
                { itemId, baseId -> onBasketEvent(AddToBasketEvent.OnAddToBasketClick(itemId, baseId)) },
                { keyword ->
                    focusManager.clearFocus()
                    // The keyword event has to come before OnSearchEvent; reversed, the search
                    // would run before the keyword is set.
                    onEvent(OnlineSearchEvent.OnSearchedKeywordClick(keyword))
                    onEvent(OnlineSearchEvent.OnSearchEvent)
                },
                { productId -> onEvent(OnlineSearchEvent.OnFavoriteClick(productId)) },
                viewState.personaTitle,
                viewState.favList
            )
        }

        // Ordinal 1 is the category state. A null categoryList is passed as an empty persistent
        // list.
        1 -> {
            // Product taps here pass a fixed second argument to OnProductDetailClick. The basket
            // callback turns a null item id into an empty string through orEmpty.
            SearchCategoryStateScreen(
                Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
                viewState.categoryList ?: persistentListOf(),
                viewState.productList,
                { productId ->
                    onEvent(
                        OnlineSearchEvent.OnProductDetailClick(
                            productId,
                            "36be577ade1f44cd2f4d9b151e158585"
                        )
                    )
                },
                { categoryName ->
                    focusManager.clearFocus()
                    // Focus is cleared before the category event so that the field is no longer
                    // focused while the category changes.
                    onEvent(OnlineSearchEvent.OnCategoryClick(categoryName))
                },
                viewState.forYouList,
                { keyword ->
                    focusManager.clearFocus()
                    // The show-all event is sent before OnSearchEvent so that the search uses this
                    // keyword, the same order the default branch uses.
                    onEvent(OnlineSearchEvent.OnShowAllResultsClick(keyword))
                    onEvent(OnlineSearchEvent.OnSearchEvent)
                },
                { productId -> onEvent(OnlineSearchEvent.OnFavoriteClick(productId)) },
                { itemId, baseId -> onBasketEvent(AddToBasketEvent.OnAddToBasketClick(itemId.orEmpty(), baseId)) },
                viewState.personaTitle,
                viewState.favList,
                viewState.query.text
            )
        }

        // Ordinal 2 is the result state. Any other ordinal renders nothing.
        2 -> {
            // Both labels are resolved here in composition, because stringResource is composable
            // and cannot be called from inside the click callbacks.
            val sortByText = stringResource(R.string.sort_by)
            val filterText = stringResource(R.string.filter)
            // onSearchSubmit opens product detail without a second argument, onFilterChange
            // toggles a favorite, and onFavoriteClick adds the product to the basket while
            // ignoring its second parameter. The paged list comes from products, and favList marks
            // the selected ids.
            SearchResultStateScreen(
                modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
                onSearchSubmit = { productId -> onEvent(OnlineSearchEvent.OnProductDetailClick(productId)) },
                onFilterChange = { productId -> onEvent(OnlineSearchEvent.OnFavoriteClick(productId)) },
                onSortClick = { onEvent(OnlineSearchEvent.OnSortByClick) },
                onFilterClick = { onEvent(OnlineSearchEvent.OnFilterClick) },
                onClear = { onEvent(OnlineSearchEvent.OnKeepShoppingClick) },
                title = filterText,
                subtitle = sortByText,
                pagingItems = products,
                selectedProductIds = viewState.favList,
                query = viewState.categoryName,
                totalCount = viewState.totalItemCount,
                onFavoriteClick = { productId, _ ->
                    onBasketEvent(AddToBasketEvent.OnAddToBasketClick(productId))
                },
            )
        }

        else -> Unit
    }
}
