/*
 * Renders one pager page as a fixed-height, two-column grid of product cards that joins the
 * parent's nested scrolling through the given connection. The class is a composable function
 * object that a pager calls with its scope and a page index. Its invoke reads that page's brand
 * from the landing item to size the grid, and it builds the grid content as an
 * LpExploreTabRecomGridItems instance. That content is remembered against every input, so it is
 * rebuilt only when the landing item, page, product list, any callback or the compact flag
 * changes.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

import kotlinx.collections.immutable.ImmutableList

/**
 * HorizontalPager sayfası: o sayfadaki markanın ürünlerini 2 sütunlu grid'de gösterir.
 * Grid yüksekliği ürün sayısına göre hesaplanır.
 */
internal class LPExploreTabRecomPageContent(
    private val landingItem: LandingItem,
    private val nestedScrollConnection: NestedScrollConnection,
    private val contentPadding: PaddingValues,
    private val products: ImmutableList<LandingProduct>,
    private val onProductClick: (LandingProduct, Int) -> Unit,
    private val onFavoriteClick: (LandingProduct) -> Unit,
    private val onAddToCart: (LandingProduct) -> Unit,
    private val isCompact: Boolean?,
) : @Composable (PagerScope, Int) -> Unit {
    /**
     * The page must be a valid index into landingItem.brandItems, because the height lookup
     * indexes that list directly and throws for an out-of-range page; the same page is passed to
     * the grid items.
     */
    @Composable
    override fun invoke(
        pagerScope: PagerScope,
        page: Int,
    ) {
        // Height is (product count / 2, rounded up) * 255 dp, so 6 products give 765 dp
        // and 5 give 765 dp too. It counts this page's brand products, not the products argument.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .height(((landingItem.brandItems[page].landingProducts?.size.orZero() + 1) / 2 * 255).dp)
                .nestedScroll(nestedScrollConnection)
,
            contentPadding = contentPadding,
            horizontalArrangement = Arrangement.spacedBy(14.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
            content = remember(
                landingItem,
                page,
                products,
                onProductClick,
                onFavoriteClick,
                onAddToCart,
                isCompact,
                calculation = {
                    LpExploreTabRecomGridItems(
                        landingItem = landingItem,
                        page = page,
                        products = products,
                        onProductClick = onProductClick,
                        onFavoriteClick = onFavoriteClick,
                        onAddToCart = onAddToCart,
                        isCompact = isCompact
                    )
                }
            ),
        )
    }
}
