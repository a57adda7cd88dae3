/*
 * Provides a suspend (CoroutineScope) -> Unit block that calls setScrolling(false) on the captured
 * LazyListState. It pairs with ScrollingOnCoroutine.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollingOffCoroutine(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    /**
     * Marks [listState] as not scrolling.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.apply {
            setScrolling(false)
        }
    }
}
