/*
 * Fills a lazy row with at most three order item entries, then appends an overflow count cell when
 * the order has more.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyListScope
import kotlinx.collections.immutable.ImmutableList

class MyOrderItemsImagesRowLambda(
    private val orderItems: ImmutableList<*>,
) : Function1<LazyListScope, kotlin.Unit>{
    override fun invoke(scope: LazyListScope) {
        val visibleItems = orderItems.take(3)

        scope.items(
            count = visibleItems.size,
            key = null,
            contentType = MyOrderItemsItemsDefault3(MyOrderItemsContentTypeDefault1, visibleItems),
            itemContent = MyOrderItemsItemsDefault4(visibleItems),
            )

        // This threshold matches take(3) above; for example five items give three entries plus a
        // +2 cell, while exactly three add nothing.
        if (orderItems.size > 3) {
            scope.item(
                content = MyOrderItemsOverflowCountItemLambda(orderItems),
                )
        }
    }
}
