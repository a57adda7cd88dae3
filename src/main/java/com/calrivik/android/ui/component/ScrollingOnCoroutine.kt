/*
 * Provides a suspend (CoroutineScope) -> Unit block that calls setScrolling(true) on the captured
 * LazyListState. It pairs with ScrollingOffCoroutine.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollingOnCoroutine(private val listState: LazyListState) : suspend (CoroutineScope) -> Unit {
    /**
     * Marks [listState] as scrolling.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        listState.apply {
            setScrolling(true)
        }
    }
}
