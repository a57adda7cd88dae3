/*
 * Adds one lazy-list item per image URL, each drawn by LightBoxPagerItemLambda with the shared
 * pager state, scope and enabled flag.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope

internal class LightBoxPagerRow(
    private val list: ImmutableList<String>,
    private val pagerState: PagerState,
    private val scope: CoroutineScope,
    private val isEnabled: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // With a null key, items are keyed by position, so when the list changes, slots are
            // reused by index.
            items(
                count = list.size,
                key = null,
                contentType = LightBoxPagerIndexedKey(list),
                itemContent = { LightBoxPagerItemLambda(list, pagerState, scope, isEnabled)(this, it) }
            )
        }
    }
}
