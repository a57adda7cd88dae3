/*
 * Supplies a suspending effect body that keeps the selected product and the list's scroll position
 * in step with the cart count. A count of zero selects and scrolls to the last product. A count
 * from one up to one less than the product count selects the product at count minus one. Any other
 * count leaves both states unchanged.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct

import kotlinx.coroutines.CoroutineScope

class CartItemScrollEffect(
    private val products: List<LandingProduct>?,
    private val listState: LazyListState,
    private val cartCount: State<Int?>,
    private val selectedProductId: MutableState<String?>,
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        p1: CoroutineScope,
    ) {
        // A null count fails this equality check, so null never takes the zero branch.
        if (cartCount.value == 0) {
            selectedProductId.value = products?.lastOrNull()?.id
            // For a null or empty list, lastIndex is -1, so coerceAtLeast keeps the target at 0
            // and the selection becomes null.
            listState.animateScrollToItem(products.orEmpty().lastIndex.coerceAtLeast(0))
        } else if (
            cartCount.value.orZero() > 0 &&
                cartCount.value.orZero() < products?.size.orZero()
        ) {
            // With a count of 2 and five products, products[1] is selected and the list scrolls to
            // index 1; counts at or above the size do nothing.
            selectedProductId.value =
                products?.getOrNull(cartCount.value.orZero() - 1)?.id
            // animateScrollToItem suspends until the animation ends, so the effect completes only
            // after the list has settled.
            listState.animateScrollToItem(cartCount.value.orZero() - 1)
        }
    }
}
