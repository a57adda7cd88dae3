/*
 * Adds one lazy item per list entry without keys, so items are tracked by position, and helpers
 * built from the list supply content type and content.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.foundation.lazy.LazyListScope

class OnlineOrderReturnProgressColumnScope(private val items: List<*>) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = items.size,
            key = null,
            contentType = OnlineOrderReturnOnProgressItemListDefault2(items),
            itemContent = OnlineOrderReturnOnProgressItemListDefault3(items, items)
        )
    }
}
