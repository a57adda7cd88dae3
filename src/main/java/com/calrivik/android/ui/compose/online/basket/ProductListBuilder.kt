/*
 * Fills a lazy list with the basket's products: the product list is passed through
 * mapProductWithInsurance, then one item per entry is registered with key, content-type and
 * content lambdas built over that same list.
 */
package com.calrivik.android.ui.compose.online.basket

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import com.calrivik.android.ui.checkout.MultiCaseActionLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.collections.immutable.toImmutableList

class ProductListBuilder(
    private val viewState: OnlineBasketViewState,
    private val scope : CoroutineScope,
    private val expandedState : MutableState<Boolean>,
    private val onItemClick: (OnlineBasketEvent) -> Unit,
    private val onActionClick: (OnlineBasketEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // One toggle action is created per invocation and shared by every item's content, all
        // acting on the same expandedState.
        val toggleExpandAction = MultiCaseActionLambda(5, scope, expandedState)

        // The mapped list is made immutable so all item lambdas index the same snapshot, and its
        // size is the item count.
        val products = viewState.productList
            .mapProductWithInsurance()
            .toImmutableList()

        lazyListScope.items(
            count = products.size,
            key = OnlineBasketLambdas.insuranceSkuSelector?.let {
                OnlineBasketItemsIndexed1(it, products)
            },
            contentType = OnlineBasketItemsIndexed2(products),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                OnlineBasketItemsIndexed3(
                    products,
                    viewState,
                    onItemClick,
                    onActionClick,
                    scope,
                    toggleExpandAction
                )
            )
        )
    }
}
