/*
 * When invoked, launches a pager scroll coroutine chosen by the action code: 0 steps back with
 * wrap-around, while 1, 2 and other codes delegate to the named helpers.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PagerScrollLauncher(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val lazyListStates: List<LazyListState>,
    private val action: Int,
) : () -> Unit {
    /**
     * Takes the list states before the pager state and forwards both in the primary constructor's
     * order.
     */
    constructor(
        scope: CoroutineScope,
        lazyListStates: List<LazyListState>,
        pagerState: PagerState,
        action: Int,
    ) : this(scope, pagerState, lazyListStates, action)

    override fun invoke() {
        when (action) {
            0 -> scope.launch {
                // Önceki sayfaya geç; ilk sayfadaysa son sayfaya dön, ardından listeyi başa al
                var page = pagerState.currentPage - 1
                if (page < 0) {
                    page = pagerState.pageCount - 1
                }
                pagerState.scrollToPage(page)
                // lazyListStates needs one entry per page, otherwise this index throws; from page
                // 0 of 4, the pager moves to page 3 and list 3 returns to its top.
                lazyListStates[page].scrollToItem(0)
            }

            1 -> scope.launch {
                PagerAutoScrollEffect(pagerState, lazyListStates)
            }

            2 -> scope.launch {
                PrevPageScrollCoroutineAlt(pagerState, lazyListStates)
            }

            else -> scope.launch {
                NextPageScrollCoroutineAlt(pagerState, lazyListStates)
            }
        }
    }
}
