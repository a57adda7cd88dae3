/*
 * Adds one HpBrandItem per list entry to a lazy list, giving each the shared click callback. Null
 * entries are passed through unchanged.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import kotlinx.collections.immutable.ImmutableList

class LazyRowBrandItems(
    private val onClick: (Redirection?) -> Unit,
    private val items: ImmutableList<Redirection?>
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.items(items) { item ->
            HpBrandItem(item, onClick)
        }
    }
}
