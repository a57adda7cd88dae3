/*
 * Builds the category screen's lazy list from the category tree and view state. Fixed slots hold
 * the campaign slider, brands, see-all row and persona section, and one row is added per tree
 * item. Every click becomes an OnlineCategoriesEvent: favorite clicks go to onEvent1 and the rest
 * to onEvent.
 */
package com.calrivik.android.ui.compose.online.category

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import com.calrivik.android.data.remote.model.output.superapp.CategoryGetTree
import com.calrivik.android.ui.compose.online.product.ProductListSection

class CategoryLazyListContent(
    private val tree: CategoryGetTree?,
    private val onEvent: (OnlineCategoriesEvent) -> Unit,
    private val context: Context,
    private val state: OnlineCategoriesViewState,
    private val onEvent1: (OnlineCategoriesEvent) -> Unit
) : (LazyListScope) -> Unit {
    /**
     * Item order sets screen order: campaign slider, brands, the see-all row, one entry per tree
     * item, then the persona recommendations.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            CampaignSliderItem(tree = tree, onEvent = onEvent).invoke(this)
        }
        scope.item {
            // A brand click opens that brand's redirectUrl as a deeplink.
            CategoryBrandsItem(
                category = tree,
                onBrandClick = { brand -> onEvent(OnlineCategoriesEvent.OnDeeplinkClick(brand.redirectUrl)) }
            ).invoke(this)
        }
        // A null tree or a null items list both give an empty list, so no category rows are added
        // below.
        val items = tree?.items?.map { it }.orEmpty()

        scope.item {
            // SeeAllItem's invoke is an extension on LazyItemScope, so with() brings it into
            // reach; the receiver is this item's scope.
            with(SeeAllItem(context, state, tree, onEvent)) { invoke() }
        }

        if (items.isNotEmpty()) {
            // Each row sends OnSubCategoryClick with its own item's id, so three tree items give
            // three rows.
            scope.itemsIndexed(items) { _, item ->
                CategoryListItem(
                    title = item.displayName,
                    onClick = { onEvent(OnlineCategoriesEvent.OnSubCategoryClick(item.id)) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 16.dp)
                )
            }
        }

        // The persona recommendations close the list, when there are any.
        scope.item {
            // This item slot is always added, but it draws nothing when the list is null or empty.
            val products = state.personaRecommendationList
            if (!products.isNullOrEmpty()) {
                ProductListSection(
                    title = state.personaComponentTitle,
                    recommendationProducts = products,
                    favList = state.favList,
                    onProductClick = ProductClickHandler(onEvent, state),
                    onFavoriteClick = { productId, _ -> onEvent1(OnlineCategoriesEvent.OnFavClick(productId)) },
                )
            }
        }
    }
}
