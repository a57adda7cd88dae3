/*
 * Shows the persona last-visited products as a divider followed by a ProductListSection, or shows
 * nothing when that list is empty. Product callbacks are wrapped in the LastVisited handler
 * classes. Those classes tag item and add-to-basket events with this section's fixed code before
 * passing them to the caller's two callbacks.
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
fun LazyItemScope.PersonaLastVisitedProductsSection(
    state: BasketEmptyStateViewState,
    onItemClick: (BasketEmptyStateEvent) -> Unit,
    onAddToBasketClick: (AddToBasketEvent) -> Unit
) {

    // With an empty list, neither the divider nor the section is emitted.
    if (state.personaLastVisitedProducts.isNotEmpty()) {

        A101Divider(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillWidthOfParent(40.dp)
        )

        // The item and favourite handlers both send BasketEmptyStateEvent, so both wrap
        // onItemClick and are rebuilt only when it changes.
        val itemClickHandler = remember(onItemClick) { LastVisitedItemClickHandler(onItemClick) }
        val favClickHandler = remember(onItemClick) { LastVisitedFavClickHandler(onItemClick) }
        val backgroundColor = colorResource(id = R.color.white)
        val addToBasketClickHandler = remember(onAddToBasketClick) {
            LastVisitedAddToBasketClickHandler(onAddToBasketClick)
        }

        // favList comes from the shared state, so favourite marks here follow the same list the
        // popular section reads.
        ProductListSection(
            sectionName = state.personaLastVisitedTitle,
            items = state.personaLastVisitedProducts,
            favProductList = state.favList,
            onItemClick = itemClickHandler,
            onFavClick = favClickHandler,
            backgroundColor = backgroundColor,
            onAddToBasketClick = addToBasketClickHandler
        )
    }
}
