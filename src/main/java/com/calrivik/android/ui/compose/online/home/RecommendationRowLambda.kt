/*
 * Fills a lazy list with two consecutive runs of items. The first run holds the entries of the
 * component at itemIndex in recommendationsState; it is keyed through the shared ItemFirst id
 * selector and reports clicks through onProductClick. The second run holds every element of
 * itemFirst.items without keys, and it receives the favourite states in productList and the
 * favourite, add-to-basket and item-click callbacks. The first run reflects whatever list the
 * state holds when invoke runs.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.calrivik.android.data.remote.model.output.superapp.ItemFirst
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent
import kotlinx.collections.immutable.ImmutableList
import kotlin.jvm.internal.Lambda

class RecommendationRowLambda(
    private val itemIndex: Int,
    private val itemFirst: ItemFirst,
    private val recommendationsState: MutableState<List<Any>>,
    private val onProductClick: (id: String) -> Unit,
    private val productList: ImmutableList<FavoriteState>,
    private val onFavClick: (OnlineHomeEvent.OnProductFavClick) -> Unit,
    private val onAddToBasket: (AddToBasketEvent.OnAddToBasketClick) -> Unit,
    private val onItemClick: (input: String, url: String) -> Unit,
) : Lambda<Unit>(1), Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // An out-of-range itemIndex yields null and then an empty list. For example, index 3 in a
        // two-element state adds no items instead of throwing. An element that is not a List fails
        // the cast.
        val componentState = recommendationsState.value.getOrNull(itemIndex) as List<Any>? ?: emptyList()
        // takeIf { true } always keeps the selector instance, so the key is always a
        // RecommendationIndexedKeyLambda over componentState.
        p1.items(
            count = componentState.size,
            key = OnlineHomeSingletonLambda.itemIdSelectorInstance.takeIf { true }
                ?.let { RecommendationIndexedKeyLambda(it, componentState) },
            contentType = RecommendationIndexedTypeLambda(componentState),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                RecommendationIndexedItemLambda(componentState, onProductClick, itemFirst),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
        // This run is appended after the first, and the item indices seen by its content lambdas
        // start again at 0.
        val itemsOfAll = itemFirst.items
        p1.items(
            count = itemsOfAll.size,
            key = null,
            contentType = RecommendationItemsTypeLambda(RecommendationItemsNoKeyLambda, itemsOfAll),
            itemContent = composableLambdaInstance(
                -632812321,
                true,
                RecommendationItemsContentLambda(itemsOfAll, productList, onFavClick, onAddToBasket, onItemClick),
            ) as @Composable LazyItemScope.(Int) -> Unit,
        )
    }
}
