/*
 * Fills the return screen's lazy list with one row per mapped product, drawing each row from the
 * current view state and routing row actions to onEvent.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

internal class OnlineOrderReturnListBuilder(
    private val listState: MutableState<LazyListState>,
    private val state: OnlineOrderReturnViewState,
    private val onEvent: (OnlineOrderReturnEvent) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val mappedProductList = state.mappedProductList
        // With a null key the rows are keyed by position, so per-row state follows the index
        // rather than the product; the content-type and row-content arguments both read the same
        // mapped list whose size sets the count, keeping indices in range.
        scope.items(
            mappedProductList.size,
            null,
            OnlineOrderReturnScreenItemsIndexed2(mappedProductList),
            composableLambdaInstance(
                -1091073711,
                true,
                OnlineOrderReturnScreenItemsIndexed3(
                    mappedProductList,
                    state,
                    onEvent,
                    listState
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
