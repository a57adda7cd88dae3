/*
 * Shows the persona popular products as a divider followed by a ProductListSection when that list
 * has items. It mirrors PersonaLastVisitedProductsSection but uses ItemClickHandler,
 * FavClickHandler and AddToBasketClickHandler. As a result, events from this section carry the
 * other fixed code.
 */
package com.calrivik.android.ui.compose.online.basket.empty

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.common.extensions.fillWidthOfParent
import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.product.ProductListSection

@Composable
fun LazyItemScope.PersonaPopularProductsSection(
    state: BasketEmptyStateViewState,
    onItemClick: (BasketEmptyStateEvent) -> Unit,
    onAddToBasketClick: (AddToBasketEvent) -> Unit
) {

    // When the popular list is empty, nothing is drawn, including the divider.
    if (state.personaPopularProducts.isNotEmpty()) {

        A101Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillWidthOfParent(40.dp)
        )

        // The handlers are keyed on onItemClick, so a new caller callback yields fresh handler
        // instances, while an unchanged one reuses them across recompositions.
        val itemClickHandler = remember(onItemClick) { ItemClickHandler(onItemClick) }
        val favClickHandler = remember(onItemClick) { FavClickHandler(onItemClick) }
        val backgroundColor = colorResource(id = R.color.white)
        // This handler has its own key because add-to-basket events go to a separate callback.
        val addToBasketClickHandler = remember(onAddToBasketClick) {
            AddToBasketClickHandler(onAddToBasketClick)
        }

        ProductListSection(
            sectionName = state.personaPopularProductsTitle,
            items = state.personaPopularProducts,
            favProductList = state.favList,
            onItemClick = itemClickHandler,
            onFavClick = favClickHandler,
            backgroundColor = backgroundColor,
            onAddToBasketClick = addToBasketClickHandler
        )
    }
}
