/*
 * Shows favourited products as a three-column grid of product cards and reports which products are
 * on screen. Grid scroll state and two one-shot flags live in remembered state. A derived state
 * maps the visible grid indices back to products, and an effect passes that list to
 * onProductsChanged. Each card's clicks go to the caller's callbacks with the product id, or an
 * empty string when the id is null.
 */
package com.calrivik.android.ui.compose.online.favorites

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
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
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101CategoryCard
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.theme.A101Theme

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun OnlineFavoritesList(
    onProductClick: (String) -> Unit,
    onFavClick: (String) -> Unit,
    onAddToBasketClick: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    products: ImmutableList<Product>? = null,
    favoriteIds: ImmutableList<String>? = null,
    canBeAddedOnBasket: Boolean? = null,
    onCheckedChange: ((Boolean) -> Unit) = {},
    onProductsChanged: ((List<Product>) -> Unit) = {}
) {
    val listState = rememberLazyGridState()
    // Set once the first visible-product list has been reported. Together with animFadeDone it
    // limits onProductsChanged to two calls while this composable stays in composition.
    var productExposed by remember { mutableStateOf(false) }
    var animFadeDone by remember { mutableStateOf(false) }

    // Visibility tracking runs only when there are products. With a null or empty list the grid
    // stays empty and nothing is reported.
    if (!products.isNullOrEmpty()) {
        // Products whose grid cells are currently on screen
        val visibleItem by remember(listState, products) {
            derivedStateOf {
                // Grid indices are mapped back into the current list. getOrNull drops any index
                // that no longer exists in it, so a shrinking list cannot throw here.
                listState.layoutInfo.visibleItemsInfo.mapNotNull { products.getOrNull(it.index) }
            }
        }
        // Restarts whenever the visible list changes by equality. The first run reports the
        // initial visible set and the next change reports once more. Every later change finds both
        // flags set and is ignored.
        LaunchedEffect(visibleItem) {
            if (!productExposed) {
                productExposed = true
                onProductsChanged(visibleItem)
            } else if (!animFadeDone) {
                animFadeDone = true
                onProductsChanged(visibleItem)
            }
        }
    }
    // Fixed three columns, so ten products fill four rows and the last row holds one card.
    LazyVerticalGrid(
        modifier = modifier,
        columns = GridCells.Fixed(3),
        state = listState,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
        content = {
            items(products.orEmpty()) { item ->
                val modifier = Modifier.animateItemPlacement()
                // The basket button shows only when canBeAddedOnListing is true and the id is
                // absent from favoriteIds, which is the same lookup that fills the heart. For
                // example, favoriteIds = ["5"] hides the button on product "5". An inStock of null
                // counts as available, because only an explicit false marks the card unavailable.
                A101CategoryCard(
                    onClick = { onProductClick(item.id.orEmpty()) },
                    onFavClick = { onFavClick(item.id.orEmpty()) },
                    image = item.images
                        ?.firstOrNull { it.imageType == "product" }
                        ?.url.orEmpty(),
                    name = item.attributes?.name.orEmpty(),
                    normalStr = item.price?.normalStr.orEmpty(),
                    discountedStr = item.price?.discountedStr.orEmpty(),
                    isLarge = false,
                    modifier = modifier,
                    onAddToBasket = { onAddToBasketClick(item.id.orEmpty(), item.attributes?.name.orEmpty()) },
                    basketButtonVisible = (item.attributes?.canBeAddedOnListing ?: false) &&
                        favoriteIds?.firstOrNull { it == item.id }.isNullOrEmpty(),
                    promotions = item.promotions?.filterNotNull()?.toImmutableList(),
                    expiryDate = item.attributes?.priceWillActivateAtUnixTime,
                    isUnavailable = item.inStock == false,
                    badges = item.dynamicBadges?.toImmutableList(),
                    // The heart takes the product off the favourites again.
                    isFavorite = !favoriteIds?.firstOrNull { it == item.id }.isNullOrEmpty(),
                    showFavorite = true
                )
            }
        }
    )
}

/**
 * Renders ten products with ids "0" to "9" and no favoriteIds, so every card shows its basket
 * button and an empty heart.
 */
@Preview
@Composable
private fun OnlineFavoritesListPreview() {
    val products = List(10) { index ->
        Product(
            index.toString(),
            Attributes(
                "Apple iPhone 13 256 GB Cep Telefonu", null, null, null, null, null, null, 1, 1,
                canBeAddedOnListing = true
            ),
            listOf(Image("url", "PRODUCT")),
            Price("11.699,00", "10.699,00", null, null),
            null, null, null, null, null
        )
    }.toImmutableList()
    A101Theme {
        OnlineFavoritesList(
            onProductClick = {},
            onFavClick = {},
            onAddToBasketClick = { _, _ -> },
            products = products
        )
    }
}
