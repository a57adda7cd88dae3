/*
 * Renders the product list screen in its light and dark previews from state built in memory: five
 * sample products plus a recommendation list. The callbacks passed in are handlers that do
 * nothing.
 */
package com.calrivik.android.ui.compose.online.category.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.calrivik.android.data.remote.model.output.Attributes
import com.calrivik.android.data.remote.model.output.Image
import com.calrivik.android.data.remote.model.output.Price
import com.calrivik.android.data.remote.model.output.Product
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketViewState
import kotlinx.collections.immutable.toImmutableList

@PreviewLightDark
@Composable
private fun ProductListPreview() {
    val personaRecommendationItems = recommendedProducts.toImmutableList()

    // Builds products with ids "0" to "4". Every item shares one title, one image and one price,
    // so only the id differs, and the five trailing fields stay null.
    val items = (0..4).map { index ->
        Product(
            index.toString(),
            Attributes(
                title = "Apple iPhone 13 256 GB Cep Telefonu Beyaz Ultra",
            ),
            listOf(
                Image(
                    productImageUrl = "url",
                    type = "PRODUCT"
                )
            ),
            Price("11.699,00", "10.699,00", null, null),
            null,
            null,
            null,
            null,
            null
        )
    }.toImmutableList()

    val viewState = ProductListViewState(
        items = items,
        personaRecommendationItems = personaRecommendationItems
    )

    // Both callbacks are ProductListReducer cases that return Unit without reading their argument,
    // so tapping in the preview changes nothing. The basket state is the default one.
    ProductListScreen(
        uiState = viewState,
        onEvent = ProductListReducer.onProductListEvent,
        addToBasketUiState = AddToBasketViewState(),
        onAddToBasketEvent = ProductListReducer.onAddToBasketEvent
    )
}
