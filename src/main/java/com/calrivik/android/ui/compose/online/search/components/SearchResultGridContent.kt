/*
 * Builds the lazy grid for search results by adding items to a LazyGridScope in a fixed order: an
 * optional title, a header-products row, a result header, then the product rows. An instance takes
 * all of its data and callbacks up front and can be passed wherever a LazyGridScope content lambda
 * is expected, so each call rebuilds the item list from the same fields. Result rows come from the
 * static products list when it has entries. Otherwise they come from the paging items, followed by
 * a loading row while the next page is appended. The header row and its checkbox callback are
 * delegated to SearchResultHeaderItem.
 */
package com.calrivik.android.ui.compose.online.search.components

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.ui.compose.dashboard.DashboardRouteLambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Content of the search result grid: optional title item, header products item, the result
 * header item, then either the product list items or the paged items with a loading item
 * while the next page is appended.
 */
class SearchResultGridContent(
    private val title: String?,
    private val headerProducts: ImmutableList<*>?,
    private val pagingItems: LazyPagingItems<*>?,
    private val totalCount: Int?,
    private val products: ImmutableList<*>?,
    private val sectionId: Long,
    private val relatedProducts: ImmutableList<*>?,
    private val categoryName: String?,
    private val onOpenCategory: Function1<*, Unit>,
    private val onAddToCart: Function1<*, Unit>,
    private val onItemClick: Function2<*, *, Unit>,
    private val query: String?,
    private val initialProductCount: Int,
    private val context: Context?,
    private val showNotAvailableProducts: Boolean?,
    private val onShowNotAvailableProductsChanged: (Boolean) -> Unit,
    private val onFavoriteClick: Function1<*, Unit>,
    private val collapsedState: MutableState<Boolean>?,
    private val hasNextPage: Boolean?
) : (LazyGridScope) -> Unit {
    // Item contents held in separate lambda classes are wrapped as restartable composable lambdas.
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(scope: LazyGridScope) {
        // An empty title counts the same as null, so no blank title row is added.
        if (!title.isNullOrEmpty()) {
            scope.item(
                span = ItemSpanLambda.halfSpan,
                content = { A101Text(text = title) }
            )
        }
        // Header products go to ProductListItemLambda together with the section id, related
        // products and the category callbacks. That lambda is wrapped in composableLambdaInstance
        // so it can serve as a restartable composable item body.
        if (!headerProducts.isNullOrEmpty()) {
            scope.item(
                span = ItemSpanLambda.thirdSpan,
                content = composableLambdaInstance(-977868783, true, ProductListItemLambda(sectionId, headerProducts, relatedProducts, categoryName, onOpenCategory, onAddToCart, onItemClick)) as @Composable LazyGridItemScope.() -> Unit
            )
        }
        // The result header is skipped only when all four conditions fail: paging items exist but
        // hold no items, totalCount is exactly 0, and products is null or empty. For example,
        // pagingItems with 0 items, totalCount 0 and products null hides it. With totalCount null
        // the header is kept, since null != 0.
        if (pagingItems == null || pagingItems.itemCount != 0 || totalCount != 0 || !products.isNullOrEmpty()) {
            scope.item(span = ItemSpanLambda.quarterSpan) {
                // query goes into the header's first parameter, so a non-empty query selects the
                // category-suffix text there. The composition's LocalContext is used when no
                // context was supplied.
                SearchResultHeaderItem(query, totalCount, products, initialProductCount, pagingItems, context ?: LocalContext.current, showNotAvailableProducts, onShowNotAvailableProductsChanged)
            }
        }
        // A non-empty products list takes precedence over paging, and paged items are not added
        // when it has entries.
        if (!products.isNullOrEmpty()) {
            val list: List<Any?> = products.toImmutableList()
            // Key and span are null, and SearchResultItemsDefault4 fills the content-type slot,
            // built from SearchResultItemsDefault1 and the list.
            scope.items(
                list.size,
                null,
                null,
                SearchResultItemsDefault4(SearchResultItemsDefault1, list),
                composableLambdaInstance(699646206, true, SearchResultItemsDefault5(list, relatedProducts, products, onFavoriteClick, collapsedState, onAddToCart, onItemClick)) as @Composable LazyGridItemScope.(Int) -> Unit
            )
        } else if (pagingItems.isNotNull()) {
            val itemCount = pagingItems?.itemCount.orZero()
            val key = pagingItems?.itemKey()
            scope.items(
                count = itemCount,
                key = key,
                itemContent = composableLambdaInstance(1378453731, true, DashboardRouteLambda(pagingItems, relatedProducts, hasNextPage, onFavoriteClick, collapsedState, onAddToCart, onItemClick)) as @Composable LazyGridItemScope.(Int) -> Unit
            )
            // Only the append state is checked, so refresh or prepend loads add no loading row.
            // When present, the row sits after the last paged item.
            val append = pagingItems?.loadState?.append
            if (append !is LoadState.Error && append is LoadState.Loading) {
                // The loading item uses the default span and has no key.
                scope.item {
                    A101Text(
                        text = stringResource(R.string.loading_more),
                        modifier = Modifier,
                        color = colorResource(R.color.dark_gray),
                        style = TextStyle(textAlign = TextAlign.Center)
                    )
                }
            }
        }
    }
}
