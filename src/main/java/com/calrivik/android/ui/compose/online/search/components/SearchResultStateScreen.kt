/*
 * Shows search results as a three-column grid of product cards, fed either by a fixed
 * `productList` or by a `LazyPagingItems` source. `SearchResultStateScreen` first decides whether
 * to show the not-found state. It then builds a column holding an optional sort/filter header, two
 * visibility-tracking effects and the grid. One `LazyGridState` drives the header shadow, the
 * divider's visibility and the tracking of which items are on screen. A remembered
 * `isProductClicked` flag is shared by every card in both grid sections. `PaginationHandler` is a
 * standalone helper that calls `onLoadMore` whenever the grid reaches its last item.
 */
package com.calrivik.android.ui.compose.online.search.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.paging.compose.itemKey
import com.calrivik.android.data.mapper.wawlabsOnlineMapper
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.orFalse
import com.calrivik.android.common.extensions.shadow
import com.calrivik.android.common.extensions.visibility
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.data.remote.model.output.WawlabsOnlineResDetail
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.filter

/**
 * Five identical sample products whose ids are their indices "0" to "4"; the preview passes them
 * as `headerProducts`.
 */
val products = List(5) {
    Product(
        id = it.toString(),
        attributes = Attributes(name = "Apple iPhone 13 256 GB Cep Telefonu Beyaz Ultra"),
        images = listOf(Image("url", "PRODUCT")),
        price = Price("11.699,00", "10.699,00", null, null),
        promotion = null,
        alternativePromotion = null,
        campaigns = null,
        categories = null,
        stock = null
    )
}


/**
 * Turns scroll position into load-more calls. It watches the given grid state and calls
 * `onLoadMore` each time the last item comes into view.
 */
@Composable
fun PaginationHandler(
    lazyListState: LazyGridState,
    onLoadMore: () -> Unit,
) {
    // True once the last item of the grid is visible
    val shouldLoadMore = remember {
        derivedStateOf {
            // On an empty grid, the visible list is empty, so the index falls back to 0 and 0 >= 0
            // - 1 holds, so an empty grid counts as "at the end". With 20 items and item 19
            // visible, 19 >= 19 is true.
            val lastVisibleItemIndex = lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
            lastVisibleItemIndex >= lazyListState.layoutInfo.totalItemsCount - 1
        }
    }

    // The key is the remembered state object, which stays the same, so the effect starts once.
    // `snapshotFlow` emits only when the boolean changes, and the filter keeps the true values. So
    // `onLoadMore` runs once per false-to-true transition, not once per scroll frame.
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }
            .filter { it }
            .collect { onLoadMore() }
    }
}

/** UI composable for search results with pagination and sort support. */
@SuppressLint("StateFlowValueCalledInComposition")
@Composable
fun SearchResultStateScreen(
    modifier: Modifier = Modifier,
    sortBadge: @Composable BoxScope.() -> Unit = {},
    filterBadge: @Composable BoxScope.() -> Unit = {},
    onQueryChange: (String) -> Unit = {},
    onSearchSubmit: (String) -> Unit = {},
    onFilterChange: (String) -> Unit = {},
    onSortClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
    onClear: () -> Unit = {},
    title: String? = null,
    subtitle: String? = null,
    productList: ImmutableList<Product>? = null,
    pagingItems: LazyPagingItems<WawlabsOnlineResDetail>? = null,
    selectedProductIds: ImmutableList<String>? = null,
    emptyMessage: String? = null,
    totalCount: Int? = null,
    query: String? = null,
    index: Int = 0,
    onLoadMore: (() -> Unit)? = null,
    showSortAndFilter: Boolean = true,
    headerProducts: ImmutableList<Product>? = null,
    onFavoriteClick: (id: String, name: String) -> Unit = { _, _ -> },
    isSearchActive: Boolean = false,
    hasError: Boolean = false,
    isFeatured: Boolean? = null,
    isChecked: Boolean? = null,
    sortLabel: String? = null,
    backgroundColor: Color = colorResource(R.color.ultra_light_gray),
    onItemClick: (Boolean) -> Unit = {},
    onVisibleResultsChange: (List<WawlabsOnlineResDetail>) -> Unit = {},
    onVisibleProductsChange: (List<Product>) -> Unit = {},
    onItemsShown: () -> Unit = {},
    onEmptyResult: () -> Unit = {},
) {
    val context = LocalContext.current
    // Only this function writes this flag, and nothing here sets it back to false. So only the
    // first card tap in either grid section reaches `onSearchSubmit` while this screen stays in
    // composition.
    var isProductClicked by remember { mutableStateOf(false) }

    // Shows the not-found state when the paged source has finished its refresh with zero items, or
    // when `hasError` is set. For example, with `itemCount` 0 and refresh still `Loading`, the
    // branch is skipped, so an in-flight first load is not reported as empty.
    if ((pagingItems != null && pagingItems.itemCount == 0 && pagingItems.loadState.refresh is LoadState.NotLoading) || hasError) {
        // Keyed on `Unit`, so `onEmptyResult` fires once each time this branch enters composition,
        // not on every recomposition.
        LaunchedEffect(Unit) {
            onEmptyResult()
        }
        SearchNotFoundStateScreen(
            modifier = Modifier,
            title = stringResource(R.string.no_search_result_title),
            subtitle = stringResource(R.string.no_search_result_desc),
            onButtonClick = onClear
        )
    }
    Column(modifier = modifier.fillMaxSize()) {
        val gridState = rememberLazyGridState()
        // `derivedStateOf` limits recomposition to the moments the boolean flips, rather than
        // every scroll offset change.
        val isScrolled by remember { derivedStateOf { gridState.firstVisibleItemIndex > 0 } }
        val spacedByValue = 8.dp
        // The header is hidden when a paged source has no items. With only `productList` supplied,
        // `pagingItems` is null, so the header shows whenever `showSortAndFilter` is true.
        if ((showSortAndFilter) && (pagingItems == null || pagingItems.itemCount != 0)) {
            val headerModifier = Modifier.fillMaxWidth()
            SortByAndFilter(
                modifier = (if (isScrolled) {
                    // The shadow appears once the first visible item index passes 0. The divider
                    // below is hidden exactly when this shadow is drawn, so only one separator
                    // shows at a time.
                    headerModifier.shadow(color = Color(0x1A000000), borderRadius = 10.dp, blurRadius = 8.dp)
                } else {
                    headerModifier
                }).background(color = Color.White),
                title = title.orEmpty(),
                subtitle = subtitle.orEmpty(),
                sortBadge = sortBadge,
                filterBadge = filterBadge,
                onSortClick = onSortClick,
                onFilterClick = onFilterClick,
            )
            A101Divider(
                modifier = Modifier.visibility(!isScrolled),
            )
        }

        // The paged-source tracking below only applies when a snapshot list is present, which
        // follows from `pagingItems` being non-null.
        if (pagingItems?.itemSnapshotList.isNotNull()) {
            // Together these flags cap reporting at two calls: one for the first visible page and
            // one for the first scroll that shows more items than before.
            var isInitialResultsTracked by remember { mutableStateOf(false) }
            var isScrolledResultsTracked by remember { mutableStateOf(false) }
            var trackedResultCount by remember { mutableIntStateOf(0) }
            // Search results currently visible in the grid
            val visibleResults by remember(gridState, pagingItems) {
                derivedStateOf {
                    // Grid indices are looked up in the paging snapshot. `getOrNull` drops indices
                    // beyond the snapshot, and `mapNotNull` drops null entries for items not yet
                    // loaded.
                    gridState.layoutInfo.visibleItemsInfo.mapNotNull {
                        pagingItems?.itemSnapshotList?.getOrNull(it.index)
                    }
                }
            }
            // Restarts whenever the derived visible list changes. For example, 6 items visible at
            // first triggers a report and stores 6. A later 9 beats 6 and triggers the second
            // report. After that, changes only update the count.
            LaunchedEffect(visibleResults) {
                if (visibleResults.isEmpty()) return@LaunchedEffect
                if (!isInitialResultsTracked) {
                    isInitialResultsTracked = true
                    onVisibleResultsChange(visibleResults)
                    // `onItemsShown` is tied only to the first report and only when a search is
                    // active.
                    if (isSearchActive) onItemsShown()
                } else if (!isScrolledResultsTracked && visibleResults.size > trackedResultCount) {
                    isScrolledResultsTracked = true
                    onVisibleResultsChange(visibleResults)
                }
                // The count is updated on every non-empty change, so the growth test compares
                // against the most recent size, not the first one.
                trackedResultCount = visibleResults.size
            }
        }

        // Same two-step reporting for the fixed product list, but with no size check. The second
        // report fires on the first change of the visible list after the initial one, including a
        // shrink.
        if (!productList.isNullOrEmpty()) {
            var isInitialProductsTracked by remember { mutableStateOf(false) }
            var isScrolledProductsTracked by remember { mutableStateOf(false) }
            // Products currently visible in the grid
            val visibleProducts by remember(gridState, productList) {
                derivedStateOf {
                    gridState.layoutInfo.visibleItemsInfo.mapNotNull { productList.getOrNull(it.index) }
                }
            }
            LaunchedEffect(visibleProducts) {
                if (visibleProducts.isEmpty()) return@LaunchedEffect
                if (!isInitialProductsTracked) {
                    isInitialProductsTracked = true
                    onVisibleProductsChange(visibleProducts)
                } else if (!isScrolledProductsTracked) {
                    isScrolledProductsTracked = true
                    onVisibleProductsChange(visibleProducts)
                }
            }
        }
        // Fixed three columns with 8dp spacing both ways. Product-list cards come first, then the
        // paged cards, all in one index space.
        LazyVerticalGrid(
            state = gridState,
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(spacedByValue),
            horizontalArrangement = Arrangement.spacedBy(spacedByValue),
        ) {
            if (!productList.isNullOrEmpty()) {
                // The image lookups compare `imageType` exactly and case-sensitively. When no
                // image matches, the URL becomes an empty string.
                items(productList) { product ->
                    val imageUrl = product.images
                        ?.firstOrNull { it.imageType == "product" }
                        ?.url.orEmpty()

                    val badgeUrl = product.images
                        ?.firstOrNull { it.imageType == "badge" }
                        ?.url.orEmpty()

                    val canAddToCart = product.attributes?.canBeAddedOnListing == true
                    val inStock = product.inStock
                    val productName = product.attributes?.name.orEmpty()
                    val normalStr = product.price?.normalStr.orEmpty()
                    val discountedStr = product.price?.discountedStr.orEmpty()
                    // The product counts as selected when its id appears in `selectedProductIds`.
                    // A product with a null id never matches, because the list holds non-null
                    // strings.
                    val isSelected = !selectedProductIds?.firstOrNull { it == product.id }.isNullOrEmpty()
                    val promotions = product.promotions?.toImmutableList()
                    val variantCount = product.variantCount
                    val discountRateText = product.price?.discountRateText
                    val priceWillActivateAtUnixTime = product.attributes?.priceWillActivateAtUnixTime
                    val priceWillActivateAt = product.attributes?.priceWillActivateAt
                    val isKurban = product.isKurban.orFalse()
                    val dynamicBadges = product.dynamicBadges?.toImmutableList()

                    // The first positional lambda opens the product through `onSearchSubmit`. The
                    // second passes the id to `onFilterChange`. `onAddToBasket` forwards the id
                    // and name to `onFavoriteClick`.
                    A101CategoryCard(
                        {
                            // Checking and setting the flag here means a rapid double tap submits
                            // only once.
                            if (!isProductClicked) {
                                isProductClicked = true
                                onSearchSubmit(product.id.orEmpty())
                            }
                        },
                        { onFilterChange(product.id.orEmpty()) },
                        imageUrl,
                        productName,
                        normalStr,
                        discountedStr,
                        canAddToCart,
                        onAddToBasket = { onFavoriteClick(product.id.orEmpty(), productName) },
                        isUnavailable = inStock == false,
                        isFavorite = isSelected,
                        promotions = promotions?.filterNotNull()?.toImmutableList(),
                        expiryDate = priceWillActivateAtUnixTime,
                        badges = dynamicBadges
                    )
                }
            }
            // The paged results, drawn as the cards above once each page has loaded.
            if (pagingItems != null) {
                // `itemKey` keys each cell by the result id, so cell state follows its item when
                // pages are inserted. Reading `pagingItems[index]` is also what tells the Paging
                // library to fetch further pages as cells come into view.
                items(pagingItems.itemCount, key = pagingItems.itemKey { it.id }) { index ->
                    val product = pagingItems[index]?.let { wawlabsOnlineMapper(it) } ?: return@items
                    val productName = product.attributes?.name.orEmpty()
                    A101CategoryCard(
                        {
                            if (!isProductClicked) {
                                isProductClicked = true
                                onSearchSubmit(product.id.orEmpty())
                            }
                        },
                        { onFilterChange(product.id.orEmpty()) },
                        product.images?.firstOrNull { it.imageType == "product" }?.url.orEmpty(),
                        productName,
                        product.price?.normalStr.orEmpty(),
                        product.price?.discountedStr.orEmpty(),
                        product.attributes?.canBeAddedOnListing == true,
                        onAddToBasket = { onFavoriteClick(product.id.orEmpty(), productName) },
                        isUnavailable = product.inStock == false,
                        isFavorite = selectedProductIds?.contains(product.id.orEmpty()) == true,
                        promotions = product.promotions?.filterNotNull()?.toImmutableList(),
                        expiryDate = product.attributes?.priceWillActivateAtUnixTime,
                        badges = product.dynamicBadges?.toImmutableList()
                    )
                }
            }
        }
    }
}

/** Sort or filter control row for search results. */
@Composable
fun SortByAndFilter(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    sortBadge: @Composable BoxScope.() -> Unit = {},
    filterBadge: @Composable BoxScope.() -> Unit = {},
    filterIcon: Painter = painterResource(R.drawable.ic_filter_20),
    sortIcon: Painter = painterResource(R.drawable.ic_sortby_20),
    onSortClick: () -> Unit = {},
    onFilterClick: () -> Unit = {},
) {
    // Lays out the sort item, a thin divider and the filter item, with the two items taking equal
    // weight.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // The sort item shows `subtitle` as its label and accessibility description, while the
        // filter item shows `title`. Callers must pass them in that order.
        SortByAndFilterItem(
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = subtitle.orEmpty() },
            function = sortBadge,
            label = subtitle,
            painter = sortIcon,
            onClick = onSortClick,
        )
        // A horizontal `Divider` turned 90 degrees so it acts as a short vertical separator. Its
        // weight of 0.1 keeps it narrow next to the two weight-1 items.
        Divider(
            modifier = Modifier
                .rotate(90f)
                .width(20.dp)
                .padding(vertical = 10.dp)
                .weight(0.1f),
            thickness = 1.dp,
            color = colorResource(R.color.light_gray),
        )
        SortByAndFilterItem(
            modifier = Modifier
                .weight(1f)
                .semantics { contentDescription = title.orEmpty() },
            function = filterBadge,
            label = title,
            painter = filterIcon,
            onClick = onFilterClick,
        )
    }
}

/**
 * One clickable header entry: an optional icon followed by a text label, with caller-supplied
 * badge content attached to the label.
 */
@Composable
fun SortByAndFilterItem(
    modifier: Modifier = Modifier,
    function: @Composable BoxScope.() -> Unit = {},
    label: String? = null,
    painter: Painter? = null,
    onClick: () -> Unit = {},
) {
    // The whole row is the tap target, using `clickableWithoutRipple`, so no ripple shows on
    // press.
    Row(
        modifier = modifier.clickableWithoutRipple { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // With no painter, only the badged label is drawn and no icon gap is left.
        if (painter != null) {
            Icon(
                painter = painter,
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
            )
        }
        // `BadgedBox` draws the caller's badge content over the corner of the label text.
        BadgedBox(
            badge = function,
        ) {
            Text(text = label.orEmpty())
        }

    }
}

/**
 * Previews the screen with ten sample products in the fixed list and the five shared samples as
 * header products. A bare `Badge` is passed for the sort entry.
 */
@Composable
private fun SearchResultStateScreenPreview() {
    val previewProducts = List(10) {
        Product(
            id = it.toString(),
            attributes = Attributes("Apple iPhone 13 256 GB Cep Telefonu", null, null, null, null, null, null, 1, 1),
            images = listOf(Image("url", "PRODUCT")),
            price = Price("11.699,00", "10.699,00", null, null),
            promotion = null,
            alternativePromotion = null,
            campaigns = null,
            categories = null,
            stock = null,
        )
    }
    SearchResultStateScreen(
        sortBadge = { Badge() },
        onQueryChange = {},
        onFilterChange = {},
        onSortClick = {},
        onFilterClick = {},
        title = "Filtrele",
        subtitle = "S\u0131rala",
        productList = previewProducts.toImmutableList(),
        totalCount = 10,
        headerProducts = products.toImmutableList(),
    )
}

/**
 * Previews the header row on its own with both icons passed explicitly.
 */
@Composable
private fun SortByAndFilterPreview() {
    SortByAndFilter(
        title = "Filtrele",
        subtitle = "S\u0131rala",
        sortIcon = painterResource(R.drawable.ic_sortby_20),
        filterIcon = painterResource(R.drawable.ic_filter_20),
        onSortClick = {},
        onFilterClick = {},
    )
}
