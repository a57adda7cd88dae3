/*
 * Adds one unkeyed lazy item per list entry to a LazyListScope, and a null list counts as empty,
 * so no items are added.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.lazy.LazyListScope

class OnlineOrderReturnProgressRowScope(private val items: List<*>?) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The same non-null list drives the count and both helpers, so they all see one size.
        val safeItems = items ?: emptyList()
        scope.items(
            count = safeItems.size,
            key = null,
            contentType = OnlineOrderReturnOnProgressItemsDefault3(OnlineOrderReturnOnProgressItemsDefault1, safeItems),
            itemContent = OnlineOrderReturnOnProgressItemsDefault4(safeItems)
        )
    }
}
