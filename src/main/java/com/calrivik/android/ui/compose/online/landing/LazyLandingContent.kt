/*
 * Builds the lazy list of the online landing screen from one view state. A non-empty items list
 * adds one row per item, rendered by OnlineLandingItemContent, and then a cart recommendation
 * section for each lpUcuzundaUcuzuCartRecom item. A SEO description row is appended last in every
 * case.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope

import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import com.calrivik.android.ui.compose.online.landing.components.lpUcuzundaUcuzuCartRecom

import kotlinx.collections.immutable.toImmutableList

class LazyLandingContent(
    private val state: OnlineLandingViewState,
    private val onItemClick: (OnlineLandingEvent) -> Unit,
    private val onAddToBasket: (AddToBasketEvent) -> Unit,
    private val columnScope: ColumnScope
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // Both null and empty items skip every row, which leaves only the SEO item.
        if (!state.items.isNullOrEmpty()) {
            val immutableItems = state.items.toImmutableList()
            // Keys come from entryId of each item, and Compose lazy lists need unique keys, so two
            // items with the same entry id would fail at layout.
            scope.items(
                count = immutableItems.size,
                key = { index -> LandingStateReducer().entryId(immutableItems[index]) },
                itemContent = { index ->
                    OnlineLandingItemContent(
                        items = immutableItems,
                        viewState = state,
                        onItemClick = onItemClick,
                        onAddToBasket = onAddToBasket
                    )(this, index)
                }
            )

            // Each matching item adds its own section after all rows, with its brandItems and its
            // displayName or an empty title. hasMore is shared from the state.
            state.items.filter { it.type == "lpUcuzundaUcuzuCartRecom" }.forEach {
                val immutableItem = it.brandItems.toImmutableList()
                val title = it.displayName.orEmpty()

                lpUcuzundaUcuzuCartRecom(
                    scope = scope,
                    items = immutableItem,
                    title = title,
                    onProductDetailClick = ProductDetailClickHandler(onItemClick),
                    hasMore = state.hasMore,
                    onLoadMore = LoadMoreAction(onItemClick)
                )
            }

            // These types emit no additional content here.
            state.items?.map {

                when (it.type) {
                    "lpUcuzundaUcuzuCartRecom" -> {

                    }

                    "lpRecomCartSlider" -> {

                    }

                    "lpSubtitleCategoryBanner" -> {

                    }

                    else -> {}
                }
            }
        }
        scope.item(content = SeoDescriptionItem(state, columnScope).content)
    }
}
