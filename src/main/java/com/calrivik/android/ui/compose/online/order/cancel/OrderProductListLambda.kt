package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

class OrderProductListLambda(
    val state: OnlineOrderCancelViewState,
    val onEvent: (OnlineOrderCancelEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(it: LazyListScope) {
        // Read once so the count and the item content use the same list.
        val mappedList = state.mappedProductList
        // Without a key, Compose identifies rows by position rather than by a stable id.
        it.items(count = mappedList.size) { index ->
            ItemsIndexedItemLambda(mappedList, state, onEvent).invoke(this, index)
        }
    }
}
