/*
 * Shows search results as a three-column product grid and reports which products are on screen as
 * the user scrolls. A derived list maps the grid's visible item indices back to products, and an
 * effect passes that list to onProductsSelected once something has first become visible. For the
 * ONLINE channel, a row above the grid holds the not-in-stock checkbox and a share action. When
 * nothing matches an unfiltered search, the grid shows the query text in a full-width row instead
 * of cards.
 */
package com.calrivik.android.ui.compose.dashboard.search

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.core.designsystem.component.A101Checkbox
import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.data.remote.model.output.DashboardSearchProduct
import com.calrivik.android.ui.compose.dashboard.bottombar.getDashboardBottomBarNotchHeightDp
import com.calrivik.android.ui.compose.theme.A101Theme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Nullable products and resultCount have separate meanings: the empty-result row needs resultCount
 * to be exactly 0, so a null count never shows it.
 */
@Composable
fun DashboardSearchStateScreen(
    modifier: Modifier = Modifier,
    onQueryChange: (String) -> Unit = {},
    products: ImmutableList<DashboardSearchProduct>? = null,
    resultCount: Int? = null,
    suggestions: ImmutableList<String>? = null,
    onSearchSubmit: (String) -> Unit = {},
    query: String = "",
    isFiltered: Boolean = false,
    channel: SearchServiceChannels? = null,
    onProductsSelected: (List<DashboardSearchProduct>) -> Unit = {},
    dontShowNotInStock: Boolean = false,
    onDontShowChanged: (Boolean) -> Unit = {},
    onShare: () -> Unit = {},
) {
    // Created outside the branch because both the visibility tracking and the grid read the same
    // state.
    val gridState = rememberLazyGridState()
    // Captured here because the semantics lambdas below are not composable, so stringResource
    // cannot be called inside them.
    val context = LocalContext.current

    // The flags are remembered inside this branch, so they are dropped when products become null
    // or empty and start over at false when results come back.
    if (!products.isNullOrEmpty()) {
        var isInitialItemsSent by remember { mutableStateOf(false) }
        var hasFinishedLoading by remember { mutableStateOf(false) }

        // Products currently shown on screen, recomputed while the grid scrolls
        val visibleProducts by remember(gridState, products) {
            // Grid indices match product indices one to one, because the query row is added only
            // when products are empty and this branch never runs then; getOrNull skips any index
            // outside the list.
            derivedStateOf {
                gridState.layoutInfo.visibleItemsInfo.mapNotNull { info -> products.getOrNull(info.index) }
            }
        }

        // Keys are compared with equals, so the effect restarts only when the set of visible
        // products actually changes. For example, on the first pass the layout is not measured yet
        // and the list is empty, so nothing is sent. After layout shows products 0 to 8, both
        // flags become true and all nine are reported. From then on, every change is reported,
        // including an empty list.
        LaunchedEffect(visibleProducts) {
            // Latches once: it is set only while still false, so later empty lists cannot clear
            // it.
            if (!hasFinishedLoading) {
                hasFinishedLoading = visibleProducts.isNotEmpty()
            }
            if (hasFinishedLoading && !isInitialItemsSent) {
                isInitialItemsSent = true
            }
            if (isInitialItemsSent) {
                onProductsSelected(visibleProducts)
            }
        }
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the ONLINE channel gets the stock filter and share row; any other value, including
        // null, shows the grid alone.
        if (channel == SearchServiceChannels.ONLINE) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Checked state is owned by the caller: toggling only calls onDontShowChanged,
                    // and the box reflects the new value once dontShowNotInStock is passed back
                    // in.
                    A101Checkbox(
                        checked = dontShowNotInStock,
                        onCheckedChange = onDontShowChanged,
                        modifier = Modifier.semantics {
                            contentDescription = context.getString(R.string.dont_show_not_in_stock_products)
                        },
                    )
                    A101Text(
                        text = stringResource(R.string.dont_show_not_in_stock_products),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .semantics {
                                contentDescription = context.getString(R.string.dont_show_not_in_stock_products)
                            },
                        color = colorResource(R.color.black),
                    )
                }

                // The click area covers both the icon and the label, and the padding is inside it,
                // so it enlarges the touch target.
                Row(
                    modifier = Modifier
                        .clickable { onShare() }
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = "Icon Description",
                        modifier = Modifier.size(20.dp),
                    )
                    A101Text(
                        text = stringResource(R.string.share_title),
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .semantics {
                                contentDescription = context.getString(R.string.share_title)
                            },
                        color = colorResource(R.color.black),
                    )
                }
            }
        }

        // Three fixed columns with 8 dp gaps; the bottom padding adds the value from
        // getDashboardBottomBarNotchHeightDp to the 12 dp base.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            state = gridState,
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 12.dp,
                end = 16.dp,
                bottom = 12.dp + getDashboardBottomBarNotchHeightDp(),
            ),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // All three conditions are required: for example, with products empty, resultCount 0
            // and isFiltered false the query text is shown, but with isFiltered true or
            // resultCount null the grid stays blank.
            if (products.isNullOrEmpty() && resultCount == 0 && !isFiltered) {
                // maxLineSpan makes this row span all three columns.
                item(span = { GridItemSpan(maxLineSpan) }) {
                    A101Text(
                        text = query,
                        style = TextStyle(
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                        ),
                        color = colorResource(R.color.black),
                    )
                }
            }
            // When products is null, orEmpty yields no cards, so the grid then contains at most
            // the query row.
            items(items = products.orEmpty()) { item ->
                A101CategoryCard(
                    image = item?.imageUrl.orEmpty(),
                    name = item?.name.orEmpty(),
                    normalStr = item?.priceStr.orEmpty(),
                    discountedStr = item?.discountedPriceStr.orEmpty(),
                    isLarge = false,
                    onClick = ProductSelectAction(products, item, onQueryChange),
                    onFavClick = {},
                    onAddToBasket = {},
                    basketButtonVisible = item?.inStock ?: true,
                    brandLogo = item?.discountedRateStr,
                    badgeLabel = item?.priceWillActivateAt,
                    promotions = item?.promotions?.toImmutableList(),
                    expiryDate = item?.priceWillActivateAtUnixTime,
                    badges = item?.dynamicBadges?.toImmutableList(),
                    campaignText = item?.attributes?.installmentHadiBadgeText,
                    quantity = if (channel == SearchServiceChannels.ONLINE) item?.variantCount.orZero() else null,
                    imageUrlOverride = if (channel == SearchServiceChannels.ONLINE) {
                        // Uses the URL of the first image typed "badge", or an empty string when
                        // there is none. Other channels use the product's badge image, and they
                        // pass a null variant count rather than zero.
                        item?.images?.firstOrNull { it.imageType == "badge" }?.url.orEmpty()
                    } else {
                        // May be null, unlike the ONLINE branch, which always yields a string.
                        item?.badgeImageUrl
                    },
                )
            }
        }
    }
}

@Preview
@Composable
private fun DashboardSearchStateScreenPreview() {
    // Six products that share every field except the fourth positional argument, which takes the
    // index.
    val products = List(6) { index ->
        DashboardSearchProduct(
            20.0,
            "20",
            null,
            index.toString(),
            "https://via.placeholder.com/150",
            "Product 1",
            23.0,
            "23",
            "https://via.placeholder.com/150",
            variantCount = 2,
        )
    }.toImmutableList()
    A101Theme {
        // Only products is set, so channel stays null and the ONLINE row is not shown.
        // LaunchedEffect does not run in a static preview, so onProductsSelected is not called
        // here.
        DashboardSearchStateScreen(products = products)
    }
}
