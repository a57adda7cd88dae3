package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

class OrderProductListLambda(
    val state: OnlineOrderCancelViewState,
    val onEvent: (OnlineOrderCancelEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // Read once so the count and the item content use the same list.
        val mappedList = state.mappedProductList
        // A null key makes Compose identify rows by position rather than by a stable id.
        it.items(
            count = mappedList.size,
            key = null,
            contentType = ProductItemKey(mappedList),
            itemContent = composableLambdaInstance(
                -1091073711,
                true,
                ProductItemContent(mappedList, state, onEvent)
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
